/*
 * Fetches a URL through Volley and hands the caller a Cache.Entry instead of the raw bytes.
 * parseNetworkResponse builds or reuses the entry and stores it in mCacheEntry. deliverResponse
 * then passes that entry to the success listener, so parsing must run before delivery, which is
 * Volley's order. Failures go to onErrorSFResponse together with the request itself. getHeaders
 * adds custom headers only when addHeaders was set.
 */
package com.sollario.downloads.cache;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.toolbox.HttpHeaderParser;
import com.sollario.downloads.RequestQueueSingleton;
import com.sollario.utilities.Consts;
import com.sollario.utilities.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CacheEntryRequest extends Request<byte[]> {
	/**
	 * Starts as an empty map. The seven-argument constructor replaces it with whatever is passed,
	 * including null, which getHeaders tolerates.
	 */
	HashMap<String, String> headersMap = new HashMap<String, String>();
	private String mUrl;
	private CacheEntrySuccessListener mSuccess;
	private CacheEntryFailureListener mFailure;
	private Cache.Entry mCacheEntry;
	private boolean mSkipCacheCheck;
	private boolean mAddHeaders;
	private String mCustomTag;
	private Priority mPriority = Priority.NORMAL;
	private String mCookies;

	public CacheEntryRequest(String url, boolean addHeaders, CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		// With six arguments this resolves to the cookies overload, so cookies are null and
		// headersMap keeps its empty default.
		this(Method.GET, url, addHeaders, null, success, failure);
	}

	public CacheEntryRequest(String url, boolean addHeaders, HashMap<String,String> headersMap, String cookies, CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		this(Method.GET, url, addHeaders, headersMap, cookies, success, failure);
	}

	public CacheEntryRequest(String url, boolean addHeaders, String cookies, CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		this(Method.GET, url, addHeaders, cookies, success, failure);
	}

	public CacheEntryRequest(int method, String url, boolean addHeaders, String cookies, CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		// Volley also receives the failure listener as its ErrorListener, but deliverError is
		// overridden to call onErrorSFResponse instead.
		super(method, url, failure);
		this.mUrl = url;
		this.mAddHeaders = addHeaders;
		this.mSuccess = success;
		this.mFailure = failure;
		this.mCookies = cookies;
	}

	public CacheEntryRequest(int method, String url, boolean addHeaders, HashMap<String,String> headersMap, String cookies, CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		super(method, url, failure);
		this.mUrl = url;
		this.mAddHeaders = addHeaders;
		this.mSuccess = success;
		this.mFailure = failure;
		this.mCookies = cookies;
		this.headersMap = headersMap;
	}

	/**
	 * The parsed bytes are ignored. The listener gets mCacheEntry, which parseNetworkResponse must
	 * already have filled.
	 */
	@Override
	public void deliverResponse(byte[] response) {
		if (mSuccess != null) {
			mSuccess.onSuccess(mUrl, mCacheEntry);
		}
	}

	@Override
	public void deliverError(VolleyError error) {
		if (Consts.isDebug){
			Log.e("Marlowe","Error detected");
			error.printStackTrace();
		}
		if (mFailure != null){
			// Passing the request itself lets the listener read its cookies, headers flag and
			// package items.
			mFailure.onErrorSFResponse(getUrl(), this, error);
		}
	}

	public String getCookies() {
		return mCookies; 
	}

	public CacheEntryFailureListener getFailureListener() {
		return mFailure;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		if (!mAddHeaders) {
			return super.getHeaders();
		} else {
			// The defaults go in first, so an entry in headersMap with the same key overwrites
			// them. The Cookies header is sent only for a non-empty string.
			Map<String, String> params = new HashMap<String, String>();
			params.put("feed-version", "3.0");
			params.put("Device-Type", RequestQueueSingleton.DEVICE_TYPE);
			if (!TextUtils.isEmpty(mCookies)){
				params.put("Cookies", mCookies);
			}
			if (headersMap != null){
				params.putAll(headersMap);
			}
			return params;
		}
	}

	public Object[] getPackageItems() {
		Object[] packageItems = null;
		try {
			// The slot order is fixed: 0 is skipCacheCheck, 1 is addHeaders and 2 is customTag,
			// with the booleans boxed.
			packageItems = new Object[3];
			packageItems[0] = mSkipCacheCheck;
			packageItems[1] = mAddHeaders;
			packageItems[2] = mCustomTag;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return packageItems;
	}

	@Override
	public Priority getPriority() {
		return mPriority;
	}

	public CacheEntrySuccessListener getSuccessListener() {
		return mSuccess;
	}

	@Override
	public VolleyError parseNetworkError(VolleyError volleyError) {
		if (Consts.isDebug) { 
			Log.e("Marlowe", "Network error");
			volleyError.printStackTrace();
		}
		return super.parseNetworkError(volleyError);
	}

	@Override
	public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
		try {
			ThreadUtils.checkForUiThread();
			//Format response
			Response<byte[]> myResponse = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
			// When HttpHeaderParser yields null, a bare entry is built from the raw data and
			// headers. That entry is not attached to myResponse, so it reaches only the success
			// listener.
			mCacheEntry = myResponse.cacheEntry;
			 
			//Create CacheEntry
			if (mCacheEntry == null) {
				mCacheEntry = new Cache.Entry();
				mCacheEntry.data = response.data;
				mCacheEntry.responseHeaders = response.headers;
				
				//Gets etag from response
				if (mCacheEntry.responseHeaders != null) {
					mCacheEntry.etag = response.headers.get("ETag");
				}
			}
			 
			//Soft TTL of 30 minutes, hard TTL of 7 days
			mCacheEntry.softTtl = System.currentTimeMillis() + (30 * 60 * 1000);
			// The int product 604,800,000 ms stays below Integer.MAX_VALUE, so the hard TTL does
			// not overflow. Both TTLs replace any expiry parsed from the headers.
			mCacheEntry.ttl = System.currentTimeMillis() + (7 * 24 *60 * 60 * 1000);
			
			
			return myResponse;
		} catch (Exception e){
			e.printStackTrace();
			// Any exception during parsing is swallowed, and null is returned in place of a
			// Response.
			return null;
		}

	}

	/**
	 * Sets slots 0 and 2 of getPackageItems; slot 1 comes only from the constructor.
	 */
	public void setPackageItems(boolean skipCacheCheck, String customTag) {
		this.mSkipCacheCheck = skipCacheCheck;
		this.mCustomTag = customTag;
	}

	public void setPriority(Priority priority) {
		this.mPriority = priority;
	}

	public boolean shouldAddHeaders() {
		return mAddHeaders;
	}
	
	public interface CacheEntrySuccessListener {
		public void onSuccess(String key, Cache.Entry cacheEntry);
	}

	public interface CacheEntryFailureListener extends Response.ErrorListener {
		@Override
		public void onErrorResponse(VolleyError error);
		public void onErrorSFResponse(String url, CacheEntryRequest request, VolleyError error);
	}
	
	

}
