/*
 * Checks in the background whether the network may be used now, honouring the stored Wi-Fi-only
 * preference: a connected or connecting Wi-Fi link always allows it, and a mobile link allows it
 * unless the caller needs the network and the preference is set.
 */
package com.dorvinor.newspaper.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.AsyncTask;
import android.util.Log;

public class NetworkCheckTask extends AsyncTask<Boolean, Void, Boolean> {

	Context context;
	
	public NetworkCheckTask(Context activity) {
		context = activity;
	}

	@Override
	protected Boolean doInBackground(Boolean... params) {
		
		Boolean result = false;
		// The first parameter is unboxed, so calling execute with no argument or with null throws.
		final boolean needNetwork = params[0];
		
	    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	    boolean iswifionly = prefs.getBoolean("iswifionly", false);
	    Log.v("iswifi", "" + !iswifionly);

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
 
		NetworkInfo info_3g = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
		State mobileNet = info_3g == null ? null : info_3g.getState();
		
		NetworkInfo info_wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI); 
		State wifiNet = info_wifi == null ? null : info_wifi.getState();

		if (mobileNet != null && (State.CONNECTED == mobileNet || State.CONNECTING == mobileNet)) {
			// With needNetwork true and Wi-Fi-only on, a mobile link alone gives false; if either
			// flag is false, it gives true.
			if (!needNetwork || !iswifionly) {
				result = true;
			}
		}
		if (wifiNet != null && (State.CONNECTED == wifiNet || State.CONNECTING == wifiNet)) {
			result = true;
		}
		
		return result;
	}
}
