// Stand-in for the makunatlib utility library (not served by any registry): only what the app calls.
package com.marckregio.makunatlib.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in for the makunatlib utility library's (not served) runtime-permission helper: asks the
 * user for the storage permission that the reader's downloads need, when it is not granted yet.
 */
public class Permissions {
	private static final int REQUEST_STORAGE = 1;
	private final Activity activity;

	public Permissions(Activity activity) {
		this.activity = activity;
	}

	public void checkStoragePermission() {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity,
					new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
		}
	}
}
