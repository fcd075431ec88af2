/*
 * Callbacks HomePresenter drives on its screen; it calls each of them except
 * openWalkthroughDialog.
 */
package com.sylavel.theaustralian.ui.collection;

import android.os.Bundle;

import com.sylavel.newskit.data.NetworkData;

public interface HomeView {

    void reloadPublication();
    void setEditionHeaderDate(String date);
    void openWalkthroughDialog();
    void setupToolbar(Bundle savedInstanceState);
    void onFirstLaunch();
    void handleNetworkConnection(NetworkData networkData);
}
