/*
 * Posts a request body to the endpoint CONFIG.URL_MAP[urlId] and lets a JsonHandler store the JSON
 * reply in resultJson. The body is built from a JSON object, a list of form pairs or a raw string.
 * Callers pass a lock object that the handler notifies when a reply or a failure arrives, then
 * read the reply through getResultJson.
 */
package com.dorvinor.newspaper.network;

import android.content.Context;

import com.dorvinor.newspaper.CONFIG;

import java.io.UnsupportedEncodingException;
import java.util.List;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.entity.StringEntity;
import org.json.JSONObject;

public class SMHRestClientUsage 
{
	private static final String TAG = "SMHRestClientUsage";
	
	private Context context = null;
	
	/**
	 * Package-private so JsonHandler can write it; it starts as null and nothing here resets it
	 * between requests.
	 */
	JSONObject resultJson = null;
	
	public SMHRestClientUsage(Context context)
	{
		this.context = context;
		
		String[] urls = CONFIG.URL_MAP;
	}
	
	/**
	 * The request methods and getResultJson share this object's monitor, so while one post runs on
	 * the synchronous client, another request or result read on the same instance waits. An urlId
	 * outside CONFIG.URL_MAP throws ArrayIndexOutOfBoundsException.
	 */
	public synchronized void requestJSONObj(JSONObject jsonObjParam, int urlId, Object lockObj)
	{	
		
		StringEntity s = null;
		try 
		{
			s = new StringEntity(jsonObjParam.toString(), "UTF8");
		}
		catch (java.nio.charset.UnsupportedCharsetException e) 
		{
			e.printStackTrace();
		}
		
		// Callers waiting on lockObj are woken by a JSON reply or by a failure.
		SMHRestClient.post(context, CONFIG.URL_MAP[urlId], s, "application/json", new JsonHandler(this, lockObj));
	}
	
	public synchronized void requestFormObj(List<NameValuePair> urlFormParams, int urlId, Object lockobj)
	{		
		UrlEncodedFormEntity s = null;
		try
		{
			s = new UrlEncodedFormEntity(urlFormParams);
		} 
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		SMHRestClient.post(context, CONFIG.URL_MAP[urlId], s, "application/x-www-form-urlencoded", new JsonHandler(this, lockobj));
	}
	
	public synchronized void requestStringObj(String payloadData, int urlId, Object lockObj)
	{		
		StringEntity s = null;
		try
		{
			s = new StringEntity(payloadData);
		} 
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		SMHRestClient.post(context, CONFIG.URL_MAP[urlId], s, "application/x-www-form-urlencoded", new JsonHandler(this, lockObj));
	}
	

	
	public synchronized JSONObject getResultJson()
	{
		return this.resultJson;
	}
	

}
