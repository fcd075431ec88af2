/*
 * Tracks connectivity as a stream of NetworkData. The constructor seeds a BehaviorSubject with the
 * current active network, and each connectivity-change broadcast pushes a new snapshot built from
 * the intent's NetworkInfo. Subscribers to networkEvents() get the latest value at once, then each
 * later change.
 */
package com.sylavel.newskit.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.sylavel.newskit.NKApp;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class NetworkReceiver extends BroadcastReceiver {

    private final BehaviorSubject<NetworkData> networkEvents;
    private Context context;

    public NetworkReceiver(Context context){
        // The context must be set before getLatestNetworkData runs below, and its application
        // context must be an NKApp for the injection cast.
        this.context = context;
        ((NKApp) context.getApplicationContext()).component().inject(this);

        networkEvents = BehaviorSubject.create(getLatestNetworkData());
    }

    public NetworkData getLatestNetworkData(){
        ConnectivityManager cm =
                (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network becomes a NetworkData reporting unavailable.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        NetworkData networkData = new NetworkData(activeNetwork);
        return networkData;
    }

    public Observable<NetworkData> networkEvents(){
        // Exposed read-only so callers cannot push events into the subject.
        return networkEvents.asObservable();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {

                // If the extra is missing, the null NetworkInfo gives an all-false snapshot.
                NetworkInfo networkInfo = (NetworkInfo) bundle.getParcelable("networkInfo");

                Log.d("NetworkReceiver", "Network state changed. networkInfo = " + networkInfo);

                networkEvents.onNext(new NetworkData(networkInfo));
            }
        }
    }
}
