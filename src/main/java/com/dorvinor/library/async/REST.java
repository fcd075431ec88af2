/*
 * Sends POST requests, either a ready form or a JSONObject as a UTF-8 JSON body, through one
 * shared OkHttpClient. The answer reaches the caller's OkHttp callback on OkHttp's own thread, not
 * the main thread.
 */
package com.dorvinor.library.async;

import com.dorvinor.library.intface.OkHttp;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The reader library's HTTP posts: a form or a JSON body sent to a server address, the answer
 * handed to the caller's OkHttp on OkHttp's thread.
 */
class REST {
	/**
	 * A single static client for every post, so connections and threads are pooled across calls.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient();
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	static void postOkForm(String url, RequestBody form, OkHttp answer) {
		post(new Request.Builder().url(url).post(form).build(), answer);
	}

	static void postOkHttp(String url, JSONObject json, OkHttp answer) {
		post(new Request.Builder().url(url).post(RequestBody.create(JSON, json.toString())).build(), answer);
	}

	private static void post(Request request, final OkHttp answer) {
		CLIENT.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				answer.onFailure(call.request(), e);
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					answer.onResponse(response);
				} catch (Exception e) {
					// An exception thrown by the caller's onResponse becomes an onFailure call,
					// wrapped in an IOException when it is not one already, instead of escaping on
					// OkHttp's thread.
					answer.onFailure(call.request(), e instanceof IOException ? (IOException) e : new IOException(e));
				} finally {
					// Closed whether or not the handler succeeds, so the body must be read inside
					// onResponse, not after it returns.
					response.close();
				}
			}
		});
	}
}
