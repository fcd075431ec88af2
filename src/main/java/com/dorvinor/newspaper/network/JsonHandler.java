package com.dorvinor.newspaper.network;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dorvinor.newspaper.util.LOG;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

/**
 * Hands a JSON reply to SMHRestClientUsage and wakes the thread waiting on lockObj.
 */
public class JsonHandler extends JsonHttpResponseHandler
{
	final SMHRestClientUsage usage;
	
	Object lockObj;
	
	public JsonHandler(SMHRestClientUsage usage, Object lockObj)
	{
		super();
		this.usage = usage;
		this.lockObj = lockObj;
	}
	
	// Stores the result and wakes up the threads waiting on lockObj.
	@Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) 
	{
		// Set before notifyAll so a woken waiter sees this reply.
		usage.resultJson = jsonObject;
		
		synchronized(lockObj)
		{
			lockObj.notifyAll();
		}
    }
	
	/**
	 * Failure logs and wakes the threads waiting on lockObj. resultJson keeps its old value.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
	{
		super.onFailure(statusCode, headers, throwable, errorResponse);
		LOG.d("SMHRestClientUsage", "the failure info is %s, json info is %s", throwable.toString(), String.valueOf(errorResponse));
		synchronized(lockObj)
		{
			lockObj.notifyAll();
		}
	}
}
