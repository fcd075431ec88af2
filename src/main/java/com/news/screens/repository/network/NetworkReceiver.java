/*
 * Tracks connectivity as NetworkData and republishes it as a stream. The constructor seeds a
 * BehaviorSubject with the state read from the ConnectivityManager, so new subscribers get the
 * current value at once. onReceive then pushes a fresh snapshot for each connectivity-change
 * broadcast that carries extras. getLatestNetworkData walks from the context to the active network
 * info through four singleton function steps, falling back to a null NetworkInfo, which
 * NetworkData turns into all-false flags and zero type and subtype.
 */
package com.news.screens.repository.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.news.screens.repository.offline.NetworkData;

import com.annimon.stream.Optional;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class NetworkReceiver extends BroadcastReceiver {
    private final Context context;
    private final BehaviorSubject<NetworkData> networkSubject;

    public NetworkReceiver(Context context) {
        this.context = context;
        // getLatestNetworkData reads the context field, so that field must be assigned before this
        // line runs.
        networkSubject = BehaviorSubject.createDefault(getLatestNetworkData());
    }

    public NetworkData getLatestNetworkData() {
        // Optional.map gives an empty Optional when a step returns null, so orElse(null) covers a
        // null context, a missing service and no active network alike.
        NetworkInfo networkInfo = (NetworkInfo) Optional.ofNullable(context)
                .map(ConnectivityServiceLookup.INSTANCE)
                .map(ActiveNetworkInfoGetter.INSTANCE)
                .map(ConnectivityCastMapper.INSTANCE)
                .map(NetworkInfoProvider.INSTANCE)
                .orElse(null);

        NetworkData networkData = new NetworkData(networkInfo);
        return networkData;
    }

    public Observable<NetworkData> networkEvents() {
        return networkSubject;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Bundle extras = intent.getExtras();
            // A broadcast without extras is dropped, and the subject keeps the last emitted state.
            if (extras != null) {
                // A missing EXTRA_NETWORK_INFO yields null, which is published as an all-false
                // NetworkData.
                NetworkInfo networkInfo = extras.getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);
                timber.log.Timber.d("Network state changed. networkInfo = %s", networkInfo);
                NetworkData networkData = new NetworkData(networkInfo);

                networkSubject.onNext(networkData);
            }
        }
    }

    /* The steps from a context to its active network's info, for getLatestNetworkData. */

    static final class ConnectivityServiceLookup implements com.annimon.stream.function.Function<Context, Object> {
        static final ConnectivityServiceLookup INSTANCE = new ConnectivityServiceLookup();

        @Override
        public Object apply(Context context) {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
    }

    static final class ActiveNetworkInfoGetter implements com.annimon.stream.function.Function<Object, Object> {
        static final ActiveNetworkInfoGetter INSTANCE = new ActiveNetworkInfoGetter();

        @Override
        public Object apply(Object connectivityService) {
            return ((ConnectivityManager) connectivityService).getActiveNetworkInfo();
        }
    }

    static final class ConnectivityCastMapper implements com.annimon.stream.function.Function<Object, NetworkInfo> {
        static final ConnectivityCastMapper INSTANCE = new ConnectivityCastMapper();

        @Override
        public NetworkInfo apply(Object networkInfo) {
            return (NetworkInfo) networkInfo;
        }
    }

    /**
     * This identity step widens NetworkInfo back to Object, and the cast in getLatestNetworkData
     * then narrows it again.
     */
    static final class NetworkInfoProvider implements com.annimon.stream.function.Function<NetworkInfo, Object> {
        static final NetworkInfoProvider INSTANCE = new NetworkInfoProvider();

        @Override
        public Object apply(NetworkInfo networkInfo) {
            return networkInfo;
        }
    }
}
