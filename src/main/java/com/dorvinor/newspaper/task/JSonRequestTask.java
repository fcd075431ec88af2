/*
 * Sends a JSON request: the task's single parameter must be a JSONObject, which is passed with the
 * request type to the client's JSON call.
 */
package com.dorvinor.newspaper.task;

import android.content.Context;

import org.json.JSONObject;

public class JSonRequestTask extends BaseTask {

	public JSonRequestTask(Context context, int requestType) {
		super(context, requestType);
	}

	@Override
	protected void requestObj(Object obj, int requestType, Object l) {
		mSmhRestClientUsage.requestJSONObj((JSONObject) obj, mRequestType, l);
	}
}
