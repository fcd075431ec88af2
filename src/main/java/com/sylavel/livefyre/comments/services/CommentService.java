/*
 * Wraps the static streamhub clients so callers can authenticate a user, load an article's
 * bootstrap data, poll its stream, vote and post comments, with every result delivered
 * asynchronously to the JsonHttpResponseHandler passed in. The only state kept is the Context,
 * used for the connectivity check, and the most recent StreamClient, which updateContent creates
 * and closeStreaming shuts down; closeStreaming does nothing until updateContent has run.
 */
package com.sylavel.livefyre.comments.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylavel.livefyre.comments.parsers.ContentParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import livefyre.streamhub.AdminClient;
import livefyre.streamhub.BootstrapClient;
import livefyre.streamhub.LFSActions;
import livefyre.streamhub.StreamClient;
import livefyre.streamhub.WriteClient;

import org.json.JSONException;

public class CommentService {
	/**
	 * Holds only the client from the latest updateContent call; an earlier client is dropped
	 * without being closed.
	 */
	private StreamClient streamClient;
	Context context;

	public CommentService(Context context) {
		this.context = context;
	}
	
	public void authenticateUser(String siteId, String domain, String token,
			String userEmail, JsonHttpResponseHandler responseHandler) {
		try {
			// An encoding failure is only logged here, so the handler gets no callback on that
			// path.
			AdminClient.authenticateUser(siteId, null, token, userEmail, responseHandler);
		} catch (UnsupportedEncodingException e) {
			Log.v("CommentsService", "error in user authentication", e);
		}
	}
	
	public void fetchContentMeta(String network, String articleId, JsonHttpResponseHandler responseHandler) {
		try {
			BootstrapClient.getInit(network, articleId, responseHandler);
		} catch (UnsupportedEncodingException e) {
			Log.v("CommentsService", "error in bootstrap init", e);
		}
	}

	public void updateContent(String network, String siteId,
			JsonHttpResponseHandler responseHandler) {
		try {
			// A fresh client is built on every call and replaces the stored one.
			streamClient = new StreamClient();
			streamClient.pollStreamEndpoint(network, siteId, responseHandler);
		} catch (IOException e) {
			Log.v("CommentsService", "error in streamClient pollStreamEndpoint", e);
			// Status 0 and null headers route errors from setting up the poll into the caller's
			// ordinary failure callback.
			responseHandler.onFailure(0, null, e.toString(), e);
		} catch (JSONException e) {
			Log.v("CommentsService", "error in streamClient pollStreamEndpoint", e);
			responseHandler.onFailure(0, null, e.toString(), e);
		}
	}

	public void modifyContent(String network, String articleId, String bsCookie,
			RequestParams params, JsonHttpResponseHandler responseHandler) {
		// The content id comes from the entry ContentParser.ContentMap holds for articleId, so
		// that entry must be loaded before a vote is posted.
		WriteClient.postAction(network, ContentParser.ContentMap.get(articleId).getId(), bsCookie, LFSActions.VOTE,
				params, responseHandler);
	}

	public void postComment(String network, String articleId, String bsCookie,
			HashMap<String, Object> params, JsonHttpResponseHandler responseHandler) {
		try {
			WriteClient.postContent(network, articleId, bsCookie, params,
					responseHandler);
		} catch (IOException e) {
			Log.v("CommentsService", "error in postComment", e);
			responseHandler.onFailure(0, null, e.toString(), e);
		}
	}
	
	protected boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		boolean isAvailable = false;
		// A null value means there is no active network, which counts as unavailable.
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			isAvailable = true;
		}
		return isAvailable;
	}
	
	public void closeStreaming() {
		if (streamClient != null){
			streamClient.closeStreaming();
		}
	}
}
