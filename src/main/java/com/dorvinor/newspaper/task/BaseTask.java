/*
 * Turns an asynchronous client call into a blocking one on the AsyncTask worker thread: the
 * subclass starts the request with the first parameter and a fresh lock object, the thread waits
 * on that lock, and the client's stored result JSON becomes the task's result.
 */
package com.dorvinor.newspaper.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.network.SMHRestClientUsage;

import org.json.JSONObject;

public abstract class BaseTask extends AsyncTask<Object, Void, JSONObject> {
	protected Context mContext;
	protected SMHRestClientUsage mSmhRestClientUsage;
	protected int mRequestType;
	
	public BaseTask(Context context, int requestType) {
		mContext = context;
		mRequestType = requestType;
		mSmhRestClientUsage = new SMHRestClientUsage(mContext);
	}

	public BaseTask(NewsFeedObj obj) {
	}
	
	@Override
	protected JSONObject doInBackground(Object... params) {
		final Object l = new Object();
		final Object obj = params[0];
		
		requestObj(obj, mRequestType, l);
		Log.e("Params", obj.toString());
		// Wait up to 20 seconds for the request to finish
		synchronized (l) {
			try {
				// Returns on a notify or after 20 seconds; on timeout or interrupt, the client's
				// current result is returned anyway.
				l.wait(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		return mSmhRestClientUsage.getResultJson();
	}

	protected abstract void requestObj(final Object obj, final int requestType, final Object l);
}
