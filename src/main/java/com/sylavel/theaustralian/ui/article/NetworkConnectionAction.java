/*
 * Adapts the article activity into an rx Action1, so each NetworkData value it receives is handed
 * straight to the activity's handleNetworkConnection.
 */
package com.sylavel.theaustralian.ui.article;

import com.sylavel.newskit.data.NetworkData;

import rx.functions.Action1;

final class NetworkConnectionAction implements Action1<NetworkData> {
    private final TAUSArticleActivity activity;

    private NetworkConnectionAction(TAUSArticleActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    static Action1<NetworkData> create(TAUSArticleActivity activity) {
        return new NetworkConnectionAction(activity);
    }

    @Override
    public void call(NetworkData networkData) {
        activity.handleNetworkConnection(networkData);
    }
}
