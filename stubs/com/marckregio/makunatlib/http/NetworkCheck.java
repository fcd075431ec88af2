// Stand-in for the makunatlib utility library (not served by any registry): only what the app calls.
package com.marckregio.makunatlib.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

/**
 * Stand-in for the makunatlib utility library's (not served) network check: an AsyncTask whose
 * result is whether the device has a connected network. Callers override onPostExecute.
 */
public class NetworkCheck extends AsyncTask<Boolean, Void, Boolean> {
	private final Context context;

	public NetworkCheck(Context context) {
		this.context = context;
	}

	@Override
	protected Boolean doInBackground(Boolean... params) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
