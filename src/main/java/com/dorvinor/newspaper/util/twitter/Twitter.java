package com.dorvinor.newspaper.util.twitter;

import android.os.Bundle;

/**
 * The Twitter sign-in's callbacks.
 */
public class Twitter {
	/** The OAuth callback URL the sign-in page returns to. */
	public static final String CALLBACK_URI = "twittersignin://callback";

	public interface DialogListener {
		/** values holds "access_token" and "secret_token". */
		void onComplete(Bundle values);

		void onTwitterError(TwitterError e);

		void onError(DialogError e);

		void onCancel();
	}
}
