/*
 * Issue retrieval for resuming a download. After the parent handles the reply, which may set the
 * item's URL from its file field, the item, the raw reply and the key "result" go to
 * service.resumeDownload.
 */
package com.dorvinor.newspaper.service;

import com.dorvinor.newspaper.model.NewsFeedObj;

import org.json.JSONObject;

class ResumeDownloadTask extends RetrieveIssueTask
{
	final DownloadService service;
	
	public ResumeDownloadTask(MagazineDownloadService service, NewsFeedObj newsFeedObjParam)
	{
		super(service, newsFeedObjParam);
		this.service = service;
	}

	public ResumeDownloadTask(NewspaperDownloadService service, NewsFeedObj newsFeedObjParam) {
		super(service, newsFeedObjParam);
		this.service = service;
	}

	@Override
	protected void onPostExecute(JSONObject jsonObject)
	{
		// Must run first so the URL is set before resumeDownload sees the item.
		super.onPostExecute(jsonObject);
		service.resumeDownload(newsFeedObjParam, jsonObject, "result");
	}
}
