package com.dorvinor.newspaper.service;

import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.task.JSonRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

class RetrieveIssueTask extends JSonRequestTask {
	
	final NewspaperDownloadService service;
	protected NewsFeedObj newsFeedObjParam = null;
	
	public RetrieveIssueTask(NewspaperDownloadService service, NewsFeedObj newsFeedObjParam) {
		super(DownloadService.mInstance, 1);
		this.service = service;
		this.newsFeedObjParam = newsFeedObjParam;
	}

	@Override
	protected void onPostExecute(JSONObject jsonRoot) {
		if (jsonRoot != null) {
		    try {
				int returnValue = jsonRoot.getInt("result");
				if (returnValue == 1) {
					String filePath = jsonRoot.getString("file");
					newsFeedObjParam.setUrl(filePath);
				} else if (returnValue == 0) {
					service.remindError(jsonRoot);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			service.showServerDownErrorDialog();
		}
	}
}
