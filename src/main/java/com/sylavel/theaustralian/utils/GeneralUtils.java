package com.sylavel.theaustralian.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.sylavel.theaustralian.R;

/**
 * Device checks and the store page of the app.
 */
public class GeneralUtils {
    /**
     * Phones are held in portrait; tablets (the is_tablet resource) turn.
     */
    public static boolean isAllowPortraitOnly(Context context) {
        return !context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static boolean isDeviceInPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Opens the app's page in the store.
     */
    public static void rate(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The device's Android id (the id analytics report the device under). */
    public static String getDeviceId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void hideKeyboard(Context context, android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
