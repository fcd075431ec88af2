package com.sylavel.newskit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** Whether the device has a connection now, read from the connectivity service. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * A date in the app config's format as relative text ("3 minutes ago"); an empty string for
     * null, empty or unparseable input.
     */
    public static String getRelativeDateString(String dateString, String dateFormat) {
        if (dateString == null || dateString.isEmpty()) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(dateFormat, Locale.US).parse(dateString);
            return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            timber.log.Timber.w("Failed to parse date %s", dateString);
            return "";
        }
    }
}
