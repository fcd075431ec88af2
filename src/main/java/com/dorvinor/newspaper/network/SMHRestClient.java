/*
 * Sends each request through one shared synchronous HTTP client, after turning a relative path
 * into a full URL on CONFIG.BASE_URL. The response handler passed in receives the reply.
 */
package com.dorvinor.newspaper.network;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.dorvinor.newspaper.CONFIG;

import cz.msebera.android.httpclient.HttpEntity;

public class SMHRestClient 
{
  /**
   * SyncHttpClient runs the request on the calling thread, so each get or post returns only after
   * the exchange ends. A user agent set here applies to all later calls.
   */
  private static SyncHttpClient client = new SyncHttpClient();
 
  public static void setUserAgent(String userAgent) {
	  client.setUserAgent(userAgent);
  }
  
  public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) { 
	  client.get(getAbsoluteUrl(url), params, responseHandler); 
  }
 
  public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) { 
	  client.post(getAbsoluteUrl(url), params, responseHandler); 
  }
  
  public static void post(Context context, String relativeUrl, HttpEntity entity, 
		  String contentType, AsyncHttpResponseHandler responseHandler) {
	  client.post(context, getAbsoluteUrl(relativeUrl), entity, contentType, responseHandler);
  }
  
  // Relative urls are resolved against CONFIG.BASE_URL.
  private static String getAbsoluteUrl(String relativeUrl) 
  {
      // Example: "issues" becomes CONFIG.BASE_URL + "issues", while a value that already starts
      // with http or https is kept as it is; null is passed on unchanged.
      if(relativeUrl != null && !relativeUrl.startsWith("http"))
          relativeUrl = CONFIG.BASE_URL + relativeUrl;
      Log.e("RelativeURL", relativeUrl);
      return relativeUrl;
  }
  
}
