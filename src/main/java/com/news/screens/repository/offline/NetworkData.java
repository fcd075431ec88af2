/*
 * Holds a snapshot of connectivity state, built either from Android's NetworkInfo or from explicit
 * values. Its fields are set only by the constructors and are read through getters.
 */
package com.news.screens.repository.offline;

import android.net.NetworkInfo;

public class NetworkData {
    private boolean available;
    private boolean connected;
    private boolean failover;
    private boolean roaming;
    private int type;
    private int subtype;

    public NetworkData(NetworkInfo networkInfo) {
        // A null NetworkInfo, as when no network is active, maps to every flag false and to type
        // and subtype 0.
        if (networkInfo == null) {
            this.available = false;
            this.connected = false;
            this.failover = false;
            this.roaming = false;
            this.type = 0;
            this.subtype = 0;
        } else {
            this.available = networkInfo.isAvailable();
            this.connected = networkInfo.isConnected();
            this.failover = networkInfo.isFailover();
            this.roaming = networkInfo.isRoaming();
            // Type and subtype are copied from NetworkInfo as raw ints.
            this.type = networkInfo.getType();
            this.subtype = networkInfo.getSubtype();
        }
    }

    /**
     * Builds a snapshot directly from the given values, without reading any NetworkInfo.
     */
    public NetworkData(final boolean available, final boolean connected, final boolean failover, final boolean roaming,
                       final int type, final int subtype) {
        this.available = available;
        this.connected = connected;
        this.failover = failover;
        this.roaming = roaming;
        this.type = type;
        this.subtype = subtype;
    }

    public int getNetworkSubtype() {
        return subtype;
    }

    public int getNetworkType() {
        return type;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isFailover() {
        return failover;
    }

    public boolean isRoaming() {
        return roaming;
    }
}
