/*
 * Posts an issue request with request type 1 and reads the reply. A result of 1 copies the file
 * field into the item's URL, 0 passes the reply to remindError, and a null reply shows the
 * server-down dialog.
 */
package com.dorvinor.newspaper.service;

import android.util.Log;

import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.task.JSonRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

class RetrieveIssueTask extends JSonRequestTask
{
	final DownloadService service;
	protected NewsFeedObj newsFeedObjParam = null;
	
	public RetrieveIssueTask(MagazineDownloadService service, NewsFeedObj newsFeedObjParam)
	{
		super(DownloadService.mInstance, 1);
		this.service = service;
		this.newsFeedObjParam = newsFeedObjParam;
	}

	public RetrieveIssueTask(NewspaperDownloadService service, NewsFeedObj newsFeedObjParam) {
		super(DownloadService.mInstance, 1);
		this.service = service;
		this.newsFeedObjParam = newsFeedObjParam;
	}
	
	@Override
	protected void onPostExecute(JSONObject jsonObject)
	{
		if (jsonObject == null)
		{
			service.showServerDownErrorDialog();
		}
		else
		{
			Log.e("jsonObject", jsonObject.toString());
			try
			{
				int resultValue = jsonObject.getInt("result");
				
				// Results other than 0 and 1 change nothing here, and a JSONException from a
				// missing key is only printed.
				if (resultValue == 1)
				{ // will be successful.
					 
					 // getString throws when "file" is missing, which leaves the URL unchanged.
					 String zipUrl = jsonObject.getString("file");
					 newsFeedObjParam.setUrl(zipUrl);
					 
				}
				else if (resultValue ==  0)
				{ // failed, but still get the meaningful information.
					service.remindError(jsonObject);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		
		
	}
}
