package com.dorvinor.newspaper.service;

import android.content.DialogInterface;
import android.util.Log;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.task.JSonRequestTask;
import com.dorvinor.newspaper.util.LOG;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RefreshNewsFeedTask extends JSonRequestTask {

	final NewspaperDownloadService service;
	
	public RefreshNewsFeedTask(NewspaperDownloadService service) {
		super(DownloadService.mInstance, 0);
		this.service = service;
	}
	
	@Override
	protected void onPostExecute(JSONObject jsonRoot) {
		Log.e("JsonRoot", String.valueOf(jsonRoot));
		if (jsonRoot == null) {
			service.showServerDownErrorDialog();
		} else {
			try {
				int returnValue = jsonRoot.getInt("result");
				if (returnValue == 1) {
					List<NewsFeedObj> newsFeedList = new ArrayList<NewsFeedObj>();
					JSONArray issues = jsonRoot.getJSONArray("issues");
					for (int idx = 0; idx < issues.length(); idx++) {
						JSONObject metaData = issues.getJSONObject(idx);
						JSONObject issue = metaData.getJSONObject("issue");
						
						NewsFeedObj newsFeed = new NewsFeedObj();
						newsFeed.setIdx(idx);
						newsFeed.setItemThumbPath(issue.optString("cover"));
						newsFeed.setItemFileSize(issue.optString("size"));
						newsFeed.setPagesCount(Integer.parseInt(issue.optString("pages")));
						newsFeed.setDate(issue.optString("date"));
						newsFeed.setDisplayDate(issue.optString("displaydate"));
						newsFeed.setId(issue.optString("id"));
						newsFeedList.add(newsFeed);
					}
					service.sendRefreshBroadCast(true);
					service.refreshNewFeedList(newsFeedList, new ArrayList<>());
					
					try {
						final String displayBoxMessage = jsonRoot.getString("displayBox");
						service.showDialog(null, displayBoxMessage, service.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								service.sendRefreshBroadCast(true);
							}
						}, null, null, null, null);
					} catch (JSONException e) {
						LOG.d("DownloadService", "No display box to show.");
					}
				} else if (returnValue == 0) {
					service.remindError(jsonRoot);
				} else {
					service.sendRefreshBroadCast(false);
					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
