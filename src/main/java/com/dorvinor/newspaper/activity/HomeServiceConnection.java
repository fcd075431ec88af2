/*
 * Tracks whether the download service is bound for a NewsLimitedHomeActivity: connecting sets the
 * activity's mBound flag, and disconnecting clears that flag and sets the activity's mService back
 * to null.
 */
package com.dorvinor.newspaper.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class HomeServiceConnection implements ServiceConnection {

	final NewsLimitedHomeActivity activity;

	HomeServiceConnection(NewsLimitedHomeActivity act) {
		activity = act;
	}

	@Override
	public void onServiceConnected(ComponentName className,
			IBinder service) {
		Log.v("ServiceStatus","started");
		activity.mBound = true;
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		activity.mBound = false;
		activity.mService = null;
	}
}
