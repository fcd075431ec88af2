/*
 * Fills in the newspaper-specific parts of DownloadService: refresh and retrieve build a JSON body
 * with the device id and email, with retrieve also adding the feed item's id, and the factory
 * methods supply the tasks the base class runs to start or resume a download or to log in.
 */
package com.dorvinor.newspaper.service;

import android.app.Activity;

import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.task.BaseTask;

import org.json.JSONException;
import org.json.JSONObject;

public class NewspaperDownloadService extends DownloadService {

	@Override
	public synchronized void startRefresh() {
		JSONObject json = new JSONObject();
		try {
			json.put("deviceid", mDeviceId);
			json.put("email", mEmail);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		startRefresh(json, new RefreshNewsFeedTask(this));
	}

	@Override
	public void startRetrieve(NewsFeedObj newsFeedObjParam, BaseTask task) {
		JSONObject json = new JSONObject();
		try {
			json.put("deviceid", mDeviceId);
			json.put("email", mEmail);
			json.put("id", newsFeedObjParam.getId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The caller owns the task, and an AsyncTask can be executed only once, so each call needs
		// a fresh task.
		task.execute(json);
	}
	@Override
	protected BaseTask getStartDownloadTask(NewsFeedObj newsFeedObjParam) {
		return new StartDownloadTask(this, newsFeedObjParam);
	}

	@Override
	protected BaseTask getResumeDownloadTask(NewsFeedObj newsFeedObjParam) {
		return new ResumeDownloadTask(this, newsFeedObjParam);
	}

	@Override
	protected BaseTask getLoginTask(Activity context) {
		return new LoginTask(this, context);
	}

}
