package com.dorvinor.library.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import com.dorvinor.library.task.BackgroundTask;

import com.dorvinor.library.CONFIG;

import org.json.JSONObject;

public abstract class BaseTask extends BackgroundTask{
	
	protected Context mContext;
	protected int mRequestType;

	protected RESTClient mSmhRestClientUsage;
	
	/**
	 * 
	 * @param aContext The current app context (such as an Activity)
	 * @param aRequestType Index of the request URL in CONFIG.URL_MAP
	 */
	public BaseTask( Context aContext,  int aRequestType) {
		mContext = aContext;
		mRequestType = aRequestType;

		mSmhRestClientUsage = new RESTClient(mContext);
	}

	@Override
	protected JSONObject doInBackground(Object... params) {
		// Notified by the REST callback once the response has been parsed.
		Object lockObj = new Object();
		
		Object bnParams = params[0];

		requestObj(bnParams, mRequestType, lockObj);
		Log.e("Params", bnParams.toString());

		synchronized (lockObj) {
			try {
				lockObj.wait(CONFIG.TIME_OUT_RETRIEVE_TASK);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		JSONObject result = mSmhRestClientUsage.getResultJson();
		return result;
	}
	
	protected  abstract void requestObj(Object object, int aInt, Object lockObj);
}
