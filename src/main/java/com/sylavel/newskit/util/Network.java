package com.sylavel.newskit.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * Whether the device has a connection now, read from the connectivity service on each call.
 */
public class Network {

    private final Application application;

    @Inject
    public Network(Application application) {
        this.application = application;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
