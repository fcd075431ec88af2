/*
 * Reads the device's connectivity and SIM state from Android system services and turns it into a
 * plain label, a NetworkData snapshot, an availability flag and a carrier name. Every method asks
 * the system service again on each call, so no state is kept between calls. isNetworkAvailable is
 * built on getLatestNetworkData.
 */
package com.sylavel.theaustralian.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.annimon.stream.Optional;
import com.brightcove.player.util.StringUtil;
import com.sylavel.newskit.data.NetworkData;

public class NetworkUtils {

    /**
     * Returns "wi-fi" for Wi-Fi, for no active network, for non-mobile types and for mobile
     * subtypes not listed below (for example LTE), so "wi-fi" also means "unknown".
     */
    public static String getConnectionType(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, and that case falls through to the default
        // return.
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network != null) {
            int type= network.getType();
            int subType = network.getSubtype();
            if (type == ConnectivityManager.TYPE_WIFI){
                return "wi-fi";
            } else if (type == ConnectivityManager.TYPE_MOBILE){
                // UMTS, CDMA, HSUPA, HSDPA and HSPA give "3g", GPRS gives "gprs" and EDGE gives
                // "edge". Any other subtype leaves the switch and ends at the default.
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        return "3g";
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return "gprs";
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return "edge";
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return "3g";
                }
            }
        }
        return "wi-fi";
    }

    public static NetworkData getLatestNetworkData(Context context) {
        // Wraps whatever the system reports as the active network, including null when there is
        // none, and leaves the interpretation to NetworkData.
        return new NetworkData(((ConnectivityManager) context.getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo());
    }

    /** Whether a network is available now (the offline snackbar of the article screen). */
    public static boolean isNetworkAvailable(Context context) {
        return getLatestNetworkData(context).isAvailable();
    }

    public static String getNetworkCarrier(Context context) {
        // A null or empty SIM operator name becomes "no sim".
        return Optional.ofNullable(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName())
                .filter(carrier -> !StringUtil.isEmpty(carrier))
                .orElse("no sim");
    }
}
