/*
 * Sends a plain request: the task's single parameter must be a String, which is handed with the
 * request type to the client's string call.
 */
package com.dorvinor.newspaper.task;

import android.content.Context;

public class StringRequestTask extends BaseTask {

	public StringRequestTask(Context context, int requestType) {
		super(context, requestType);
	}

	@Override
	protected void requestObj(Object obj, int requestType, Object l) {
		mSmhRestClientUsage.requestStringObj((String) obj, mRequestType, l);
	}
}
