/*
 * Issue retrieval for starting a download. After the parent handles the reply, which may set the
 * item's URL from its file field, the item, the raw reply and the key "result" go to
 * service.startDownload.
 */
package com.dorvinor.newspaper.service;

import com.dorvinor.newspaper.model.NewsFeedObj;

import org.json.JSONObject;

class StartDownloadTask extends RetrieveIssueTask
{
	final DownloadService service;
	
	public StartDownloadTask(MagazineDownloadService service, NewsFeedObj newsFeedObjParam)
	{
		super(service, newsFeedObjParam);
		this.service = service;
	}

	public StartDownloadTask(NewspaperDownloadService service, NewsFeedObj newsFeedObjParam) {
		super(service, newsFeedObjParam);
		this.service = service;
	}

	@Override
	protected void onPostExecute(JSONObject jsonObject)
	{
		// Must run first so the URL is set before startDownload sees the item.
		super.onPostExecute(jsonObject);
		service.startDownload(newsFeedObjParam, jsonObject, "result");
	}

}
