/*
 * Shows a web page whose address comes from params.infogram, loading it lazily the first time the
 * tile appears. A lifecycle hook does that single load. A WebViewClient resizes the tile's height
 * whenever the page's zoom changes. An orientation subscription calls loadData, which resets the
 * tile width and records the content height that the zoom handler multiplies. onDestroyView ends
 * the subscription and destroys the web view.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.sylavel.newskit.tile.LifecycleHooks;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.models.InfogramTileParams;
import com.sylavel.theaustralian.widget.TAUSWebView;

import rx.Subscription;

public class InfogramTile extends Tile<InfogramTileParams> {
    /**
     * This is the base height for zoom-based resizing, set in loadData; while it is zero,
     * onScaleChanged does nothing.
     */
    private int originalHeight = 0;

    private TAUSWebView webView;

    private String url;
    /**
     * Lets the appear hook load only once; initView resets it, so a rebuilt view loads again.
     */
    private boolean loaded;

    private Subscription subscription;

    private OrientationManager orientationManager;

    public InfogramTile(Context context, InfogramTileParams params) {
        super(context, params);
        // Empty when params or params.infogram is null, which initView treats the same as being
        // offline.
        url = params == null || params.infogram == null ? "" : params.infogram.url;
        orientationManager = ((TAUSApp) context.getApplicationContext()).component().orientationManager();
    }

    private int getTileWidth() {
        // For a 1080-pixel-wide screen with 16-pixel margins on each side, this returns 1048.
        int margins = getLeftMargin() + getRightMargin();

        return context.getResources().getDisplayMetrics().widthPixels - margins;
    }

    private void loadData() {
        // Orientation events that arrive before the web view sits in a FrameLayout, or after it is
        // destroyed, change nothing.
        if (webView != null && webView.getParent() != null && webView.getParent() instanceof FrameLayout) {
            int width = getTileWidth();

            view().getLayoutParams().width = width;

            originalHeight = webView.getContentHeight();
        }
    }

    @Override
    protected View initView() {
        loaded = false;
        webView = new TAUSWebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // Offline or without an address, the view is hidden and no load hook is added, though the
        // client and orientation subscription below are still set up.
        if (!Utils.isOnline(context) || url.isEmpty()) {
            webView.setVisibility(View.GONE);
        } else {
            // Load the page only once, when the tile first appears
            lifecycleHooks.addAction(new LifecycleHooks.Hook() {
                @Override
                public void appear() {
                    webView.loadUrl(params.infogram.url);
                    loaded = true;
                }

                @Override
                public void disappear() {
                }

                @Override
                public boolean shouldExecute() {
                    return !loaded;
                }
            });
        }


        webView.setWebViewClient(new WebViewClient() {
            boolean pageFinished = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                if (!pageFinished || originalHeight == 0) {
                    return;
                }

                ViewGroup.LayoutParams params = view().getLayoutParams();
                // With originalHeight 800 and a new scale of 1.5, the tile becomes 1200 pixels
                // tall.
                params.height = (int) (originalHeight * newScale);
                view().setLayoutParams(params);

            }
        });

        subscription = orientationManager.subscribe(orientation -> loadData());


        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unsubscribing first stops orientation events from reaching loadData during teardown.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    public static class Factory implements TileFactory<InfogramTileParams> {

        @Override
        public Class<InfogramTileParams> paramClass() {
            return InfogramTileParams.class;
        }

        @Override
        public String typeKey() {
            return "infogram";
        }

        @Override
        public Tile make(Context context, InfogramTileParams p) {
            return new InfogramTile(context, p);
        }
    }
}
