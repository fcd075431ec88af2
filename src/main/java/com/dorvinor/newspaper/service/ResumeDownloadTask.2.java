package com.dorvinor.newspaper.service;

import com.dorvinor.newspaper.model.NewsFeedObj;

import org.json.JSONObject;

class ResumeDownloadTask extends RetrieveIssueTask {
	
	final NewspaperDownloadService service;

	public ResumeDownloadTask(NewspaperDownloadService service, NewsFeedObj newsFeedObjParam) {
		super(service, newsFeedObjParam);
		this.service = service;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
		service.resumeDownload(newsFeedObjParam, result, "result");
	}
}
