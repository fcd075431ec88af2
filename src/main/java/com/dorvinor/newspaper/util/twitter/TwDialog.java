/*
 * Runs Twitter's OAuth sign-in in a dialog that holds a WebView. onCreate fetches a request token
 * off the main thread and loads the authorise URL it returns. The WebView client catches the
 * redirect to the callback URI and passes it to onCallback, which trades the verifier for an
 * access token, again in the background. The shared consumer carries the tokens between these
 * steps, and each outcome goes to the listener.
 */
package com.dorvinor.newspaper.util.twitter;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;

/**
 * Twitter's OAuth 1.0a sign-in in a web view: asks for a request token, shows the authorise page,
 * and on the callback trades the verifier for the access token, which goes to the listener.
 */
public class TwDialog extends Dialog {
	private final OAuthProvider mProvider;
	private final OAuthConsumer mConsumer;
	private final Twitter.DialogListener mListener;
	private WebView mWebView;

	public TwDialog(Context context, OAuthProvider provider, OAuthConsumer consumer, Twitter.DialogListener listener,
			int icon) {
		super(context);
		mProvider = provider;
		mConsumer = consumer;
		mListener = listener;
		setCancelable(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mWebView = new WebView(getContext());
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only the callback redirect is taken over; every other URL loads in the web view
				// as usual.
				if (url.startsWith(Twitter.CALLBACK_URI)) {
					onCallback(Uri.parse(url));
					return true;
				}
				return false;
			}
		});
		setContentView(mWebView);
		new AsyncTask<Void, Void, Object>() {
			@Override
			protected Object doInBackground(Void... params) {
				try {
					return mProvider.retrieveRequestToken(mConsumer, Twitter.CALLBACK_URI);
				} catch (Exception e) {
					// The exception is returned rather than thrown, so onPostExecute on the main
					// thread can tell it from the URL string by its type.
					return e;
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				if (result instanceof String) {
					mWebView.loadUrl((String) result);
				} else {
					mListener.onError(new DialogError("request token", (Exception) result));
				}
			}
		}.execute();
	}

	final void onCallback(Uri uri) {
		final String verifier = uri.getQueryParameter("oauth_verifier");
		// A callback without a verifier is reported as a denial, and the dialog closes.
		if (verifier == null) {
			mListener.onTwitterError(new TwitterError("denied"));
			cancel();
			return;
		}
		new AsyncTask<Void, Void, Exception>() {
			@Override
			protected Exception doInBackground(Void... params) {
				try {
					mProvider.retrieveAccessToken(mConsumer, verifier);
					return null;
				} catch (Exception e) {
					return e;
				}
			}

			@Override
			protected void onPostExecute(Exception error) {
				if (error != null) {
					mListener.onError(new DialogError("access token", error));
					return;
				}
				Bundle values = new Bundle();
				// After retrieveAccessToken the consumer holds the access token and its secret,
				// which the listener receives under these two keys.
				values.putString("access_token", mConsumer.getToken());
				values.putString("secret_token", mConsumer.getTokenSecret());
				mListener.onComplete(values);
			}
		}.execute();
	}
}
