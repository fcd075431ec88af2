/*
 * Snapshot copied from an Android NetworkInfo at construction. A null NetworkInfo leaves every
 * flag false and both type fields 0, so the network reads as unavailable and disconnected.
 */
package com.sylavel.newskit.data;

import android.net.NetworkInfo;

public class NetworkData {
    private boolean isAvailable;
    private boolean isConnected;
    private boolean isFailover;
    private boolean isRoaming;
    private int networkType;
    private int networkSubtype;

    public NetworkData(NetworkInfo networkInfo) {
        if(networkInfo != null) {
            isAvailable = networkInfo.isAvailable();
            isConnected = networkInfo.isConnected();
            isFailover = networkInfo.isFailover();
            isRoaming = networkInfo.isRoaming();
            networkType = networkInfo.getType();
            networkSubtype = networkInfo.getSubtype();
        }
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
