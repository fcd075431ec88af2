/*
 * Runtime-permission handling for the collection activity. Storage permissions guard opening the
 * print edition: if they are held it starts at once; otherwise a request goes out with code 0, and
 * onRequestPermissionsResult starts it when all are granted. The overlay permission goes through
 * the system overlay settings screen with code 1, and onActivityResult rechecks before calling
 * requestSystemAlertWindow.
 */
package com.sylavel.theaustralian.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class TAUSCollectionActivityPermissionsDispatcher {
  private static final int REQUEST_STARTPRINTEDITIONACTIVITY = 0;

  private static final String[] PERMISSION_STARTPRINTEDITIONACTIVITY = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_REQUESTSYSTEMALERTWINDOW = 1;

  private static final String[] PERMISSION_REQUESTSYSTEMALERTWINDOW = new String[]{"android.permission.SYSTEM_ALERT_WINDOW"};

  static void startPrintEditionActivityWithCheck( TAUSCollectionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPRINTEDITIONACTIVITY)) {
      target.startPrintEditionActivity();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTPRINTEDITIONACTIVITY, REQUEST_STARTPRINTEDITIONACTIVITY);
    }
  }

  static void onRequestPermissionsResult( TAUSCollectionActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTPRINTEDITIONACTIVITY:
        // Below target SDK 23, permissions are fixed at install, so if they are still missing the
        // result is ignored rather than read from grantResults.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPRINTEDITIONACTIVITY)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startPrintEditionActivity();
        }
        break;
      default:
        break;
    }
  }

  static void requestSystemAlertWindowWithCheck( TAUSCollectionActivity target) {
    // Either the granted permission or overlay access reported by Settings.canDrawOverlays is
    // enough to proceed.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTSYSTEMALERTWINDOW) || Settings.canDrawOverlays(target)) {
      target.requestSystemAlertWindow();
    } else {
      // The settings page returns no grant result, so the outcome is read again in
      // onActivityResult under request code 1.
      target.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + target.getPackageName())), REQUEST_REQUESTSYSTEMALERTWINDOW);
    }
  }

  static void onActivityResult( TAUSCollectionActivity target, int requestCode) {
    switch (requestCode) {
      case REQUEST_REQUESTSYSTEMALERTWINDOW:
        // The activity's result code is not used; only the current permission state decides.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTSYSTEMALERTWINDOW) || Settings.canDrawOverlays(target)) {
          target.requestSystemAlertWindow();
        }
        break;
      default:
        break;
    }
  }
}
