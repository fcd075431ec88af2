/*
 * Handles the news-feed refresh reply for both download services. The service given to the
 * constructor decides the parse path: the magazine reply carries titles[0] with separate issues
 * and magazines arrays, while the newspaper reply carries one issues array. On either path, a
 * result of 1 hands the built lists to refreshNewFeedList and broadcasts success, 0 passes the
 * reply to remindError, and any other value broadcasts failure. A null reply shows the server-down
 * dialog.
 */
package com.dorvinor.newspaper.service;

import android.content.DialogInterface;
import android.util.Log;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.task.FormRequestTask;
import com.dorvinor.newspaper.util.LOG;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RefreshNewsFeedTask extends FormRequestTask
{
	final DownloadService service;
	
	public RefreshNewsFeedTask(MagazineDownloadService service)
	{
		// Request type 0 and the static DownloadService.mInstance go to FormRequestTask.
		super(DownloadService.mInstance, 0);
		this.service = service;
	}

	public RefreshNewsFeedTask(NewspaperDownloadService service) {
		super(DownloadService.mInstance, 0);
		this.service = service;
	}

	// The newspaper service sends its refresh as JSON, the magazine service as a form.
	@Override
	protected void requestObj(Object obj, int requestType, Object l) {
		// A JSONObject argument is posted as JSON through the inherited SMHRestClientUsage;
		// anything else takes FormRequestTask's own path.
		if (obj instanceof JSONObject) {
			mSmhRestClientUsage.requestJSONObj((JSONObject) obj, mRequestType, l);
		} else {
			super.requestObj(obj, requestType, l);
		}
	}

	@Override
	protected void onPostExecute(JSONObject jsonObject)
	{
		if (service instanceof NewspaperDownloadService) {
			onPostExecuteNewspaper(jsonObject);
			return;
		}
		if (jsonObject == null)
		{
			service.showServerDownErrorDialog();
		}
		else
		{
			try
			{
				// result is read as a string and compared with "1" and "0"; a missing key throws
				// and lands in the outer catch.
				String resultValue = jsonObject.getString("result");
				
				if (resultValue.equals("1"))
				{ // will be successful.
					List<NewsFeedObj> newsFeedObjs = new ArrayList<NewsFeedObj>();
					List<NewsFeedObj> retIssueNewsFeedObjs = new ArrayList<NewsFeedObj>();
					 JSONArray titlesJsonArray = jsonObject.getJSONArray("titles");
					 // Only the first entry of titles is read.
					 JSONObject outJsonObject = titlesJsonArray.getJSONObject(0);

					 // first part, load issues collection.
					 JSONArray issuesJsonArray = outJsonObject.getJSONArray("issues");
					 ((MagazineDownloadService) service).loadNewsFeedObjsFromIssueArray(issuesJsonArray, newsFeedObjs);
					 
					 // second part, load magazines collection.
					 JSONArray magazinesJsonArray = outJsonObject.getJSONArray("magazines");
					 ((MagazineDownloadService) service).loadNewsFeedObjsFromIssueArray(magazinesJsonArray, retIssueNewsFeedObjs);
					 
					 // all is magazines
					 for (NewsFeedObj feedObj : retIssueNewsFeedObjs)
						 feedObj.setMagazine(true);
					 
					 
					 try
					 {
						 // displayBox is optional: getString throws when it is absent, and the
						 // empty catch skips the dialog. When it is present, pressing OK sends the
						 // success broadcast again.
						 String displayBox = jsonObject.getString("displayBox");
						 service.showDialog(null, displayBox, service.getString(R.string.btn_ok), new DialogInterface.OnClickListener()
						 {
							
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								service.sendRefreshBroadCast(true);
							}
						}, null, null, null, null);

					 } catch (JSONException ex)
					 {
					 }
					 
					 // Issues go in as the first list and magazines, all flagged above, as the
					 // second.
					 service.refreshNewFeedList(newsFeedObjs, retIssueNewsFeedObjs);
					 // notify activity the refreshing is successfully.
					 service.sendRefreshBroadCast(true);
					 
				}
				else if (resultValue.equals("0"))
				{ // failed, but still get the meaningful information.
					service.remindError(jsonObject);
				}
				else
				{// failed, notify the refresh error.
					service.sendRefreshBroadCast(false);
				}
			}
			catch (Exception e)
			{
				// Any parse error, a NumberFormatException from a page count included, is only
				// printed, so no refresh broadcast is sent.
				e.printStackTrace();
			}
		}
	}

	// The newspaper service's reply: one flat list of issues.
	private void onPostExecuteNewspaper(JSONObject jsonRoot) {
		Log.e("JsonRoot", String.valueOf(jsonRoot));
		if (jsonRoot == null) {
			service.showServerDownErrorDialog();
		} else {
			try {
				// getInt accepts a number or a numeric string; a missing or non-numeric result
				// throws into the outer catch.
				int returnValue = jsonRoot.getInt("result");
				if (returnValue == 1) {
					List<NewsFeedObj> newsFeedList = new ArrayList<NewsFeedObj>();
					JSONArray issues = jsonRoot.getJSONArray("issues");
					for (int idx = 0; idx < issues.length(); idx++) {
						JSONObject metaData = issues.getJSONObject(idx);
						// getJSONObject throws when an entry lacks "issue", which abandons the
						// whole refresh through the outer catch.
						JSONObject issue = metaData.getJSONObject("issue");
						
						NewsFeedObj newsFeed = new NewsFeedObj();
						newsFeed.setIdx(idx);
						newsFeed.setItemThumbPath(issue.optString("cover"));
						// Only this path records the file size.
						newsFeed.setItemFileSize(issue.optString("size"));
						newsFeed.setPagesCount(Integer.parseInt(issue.optString("pages")));
						newsFeed.setDate(issue.optString("date"));
						newsFeed.setDisplayDate(issue.optString("displaydate"));
						newsFeed.setId(issue.optString("id"));
						newsFeedList.add(newsFeed);
					}
					// Here success is broadcast before the list is stored, and the second list is
					// empty because this reply has no magazines.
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
						// As on the magazine path, a missing displayBox only skips the dialog,
						// here with a log line.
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
