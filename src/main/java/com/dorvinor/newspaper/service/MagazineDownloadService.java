/*
 * Magazine flavour of the download service. It builds the refresh and retrieve request bodies and
 * supplies the magazine task subclasses that the base DownloadService uses. Refresh replies are
 * parsed by RefreshNewsFeedTask, which calls loadNewsFeedObjsFromIssueArray to turn each issues or
 * magazines array into NewsFeedObj items.
 */
package com.dorvinor.newspaper.service;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.task.BaseTask;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MagazineDownloadService extends DownloadService
{
	 @Override
	  public synchronized void startRefresh()
	  {
		// The refresh body is a single form field named payload whose value is the JSON text, e.g.
		// payload={"appver":...,"osver":...,"deviceid":...}. A JSONException before the add leaves
		// the list empty.
		JSONObject jsonObj = new JSONObject();
		List<NameValuePair> urlFormParams = new ArrayList<NameValuePair>();
		try
		{
			jsonObj.put("appver", CONFIG.APPVER);
			jsonObj.put("osver", Build.VERSION.RELEASE);
			jsonObj.put("deviceid", mDeviceId);
			
			urlFormParams.add(new BasicNameValuePair("payload", jsonObj.toString()));
			
		} catch (JSONException ex)
		{
			ex.printStackTrace();
		}
		
		Log.v("Tester", "startRefresh");
		startRefresh(urlFormParams, new RefreshNewsFeedTask(this));
	    
	  }

	@Override
	protected BaseTask getStartDownloadTask(NewsFeedObj newsFeedObj)
	{
		return new StartDownloadTask(this, newsFeedObj);
	}

	@Override
	protected BaseTask getResumeDownloadTask(NewsFeedObj newsFeedObj)
	{
		return new ResumeDownloadTask(this, newsFeedObj);
	}

	@Override
	protected BaseTask getLoginTask(Activity activity)
	{
		return new LoginTask(this, activity);
	}

	@Override
	public void startRetrieve(NewsFeedObj newsFeedObj, com.dorvinor.newspaper.task.BaseTask task)
	{
		JSONObject jsonObj = new JSONObject();
		List<BasicNameValuePair> urlFormParams = new ArrayList<BasicNameValuePair>();
		try
		{
			// The id, the device id and a fixed email string go in one JSON object, which the task
			// given by the caller executes with.
			jsonObj.put("id", newsFeedObj.getId());
			jsonObj.put("deviceid", mDeviceId);
			jsonObj.put("email", "full@digital");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		task.execute(jsonObj);
	}

	final void loadNewsFeedObjsFromIssueArray(JSONArray issuesArray, List<NewsFeedObj> retNewsFeedObj) throws JSONException
	{
		for (int i = 0; i < issuesArray.length(); i ++)
		{
		    JSONObject outJsonObject  = issuesArray.getJSONObject(i);

		    // optJSONObject returns null when an entry has no "issue" object, and the calls below
		    // then throw NullPointerException.
		    JSONObject issueJsonObject = outJsonObject.optJSONObject("issue");
		    
		    NewsFeedObj newsFeedObj = new NewsFeedObj();
		    // idx is the position within this array, so the issues list and the magazines list
		    // each start at 0.
		    newsFeedObj.setIdx(i);
		    
		    newsFeedObj.setItemThumbPath(issueJsonObject.optString("cover"));
		    // A missing pages value becomes "", and parseInt then throws NumberFormatException,
		    // which is not a JSONException and passes to the caller.
		    newsFeedObj.setPagesCount(Integer.parseInt(issueJsonObject.optString("pages")));
		    newsFeedObj.setDate(issueJsonObject.optString("date"));
		    newsFeedObj.setDisplayDate(issueJsonObject.optString("displaydate"));
		    newsFeedObj.setId(issueJsonObject.optString("id"));
		    
		    retNewsFeedObj.add(newsFeedObj);
		}
	}

}
