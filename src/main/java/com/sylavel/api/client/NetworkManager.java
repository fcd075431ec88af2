package com.sylavel.api.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Class that deals with network, connection and downloading
 */
public class NetworkManager {

    /**
     * Private constructor Since it is a Utility class
     */
    private NetworkManager() { }

    /**
     * Check if the app can download data (check if connected to Wifi)
     * @param context is the context of the application
     * @return if the download is possible
     */
    public static boolean canDownload(final Context context) {
        // Both checks must pass, so an active mobile-data connection alone returns false.
        return isConnectedToInternet(context) && isWifiConnected(context);
    }

    /**
     * Check if the Internet connection is available
     * @param context is the context of the application
     * @return if there is an Internet connection available
     */
    public static boolean isConnectedToInternet(final Context context) {
        boolean result = false;

        // Any exception, such as a SecurityException without network-state permission, leaves the
        // result false instead of propagating.
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null result means there is no default network. A connection still being set up
            // already counts as connected.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                result = true;
            }
        } catch (Exception e) {
            // do nothing
        }

        return result;
    }

    /**
     * Check if we are connected to the Wifi
     * @param context is the context of the application
     * @return if there is an Wifi connection available
     */
    public static boolean isWifiConnected(final Context context) {
        boolean result = false;

        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // This asks for the Wi-Fi network specifically, whichever network is the default. Null
            // means the device reports no Wi-Fi network.
            final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            result = networkInfo == null ? false : networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            // do nothing
        }

        return result;
    }
}
