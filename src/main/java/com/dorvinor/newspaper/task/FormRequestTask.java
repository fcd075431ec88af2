/*
 * Sends a form request: the task's single parameter must be a List, which is passed with the
 * request type to the client's form call.
 */
package com.dorvinor.newspaper.task;

import android.content.Context;

import java.util.List;

public class FormRequestTask extends BaseTask {

	public FormRequestTask(Context context, int requestType) {
		super(context, requestType);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void requestObj(Object obj, int requestType, Object l) {
		mSmhRestClientUsage.requestFormObj((List) obj, mRequestType, l);
	}
}
