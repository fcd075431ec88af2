/*
 * Shows a web page inside a tile: when the view is built, the page at the params' iFrame URL is
 * fetched as text and, on success, loaded into a custom web view with that same URL as its base.
 * The fetch subscription and the web view are both kept in fields so that onDestroyView can cancel
 * a pending fetch and destroy the web view. The nested Factory registers the tile under the
 * "state-of-play" type key.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.models.StateOfPlayTileParams;
import com.sylavel.theaustralian.widget.TAUSWebView;

import rx.Subscription;

public class StateOfPlayTile extends Tile<StateOfPlayTileParams> {

    private static final String TAG = StateOfPlayTile.class.getSimpleName();

    private TAUSWebView webView = null;
    private Subscription subscribe;


    public StateOfPlayTile(Context context, StateOfPlayTileParams params) {
        super(context, params);
    }


    /**
     * Falls back to an empty string when params or its iFrame is null; it is called both to start
     * the fetch and again as the base URL once the response arrives.
     */
    private String getUrl() {
        return (params != null && params.iFrame != null) ? params.iFrame.url : "";
    }

    @Override
    protected View initView() {
        webView = new TAUSWebView(context);

        subscribe = fetchUrlAsString(getUrl())
                .subscribe(response -> {

                            // Using the page's own URL as the base lets relative links and
                            // resources in the fetched HTML resolve against where the page came
                            // from.
                            webView.loadDataWithBaseURL(getUrl(),
                                    response.body,
                                    "text/html; charset=UTF-8",
                                    "utf-8",
                                    null);

                        },
                        throwable -> Log.e(TAG, "Failed to load state of play page", throwable)
                );
        return webView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before the web view is destroyed keeps a late response from loading data
        // into a destroyed view.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            subscribe = null;
        }

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onDisappear() {
        super.onDisappear();
    }


    public static class Factory implements TileFactory<StateOfPlayTileParams> {
        @Override
        public Tile make(Context context, StateOfPlayTileParams params) {
            return new StateOfPlayTile(context, params);
        }

        @Override
        public Class<StateOfPlayTileParams> paramClass() {
            return StateOfPlayTileParams.class;
        }

        @Override
        public String typeKey() {
            return "state-of-play";
        }
    }
}
