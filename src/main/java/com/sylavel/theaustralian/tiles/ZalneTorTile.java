/*
 * Shows a web page from params.info.url sized to the display height minus the action bar, or
 * inflates a fallback layout when offline. Links followed inside the page load in the same web
 * view. An orientation subscription calls loadData, which resizes the web view and its parent to
 * the current screen and sets the page body's height through a script URL. onDestroyView
 * unsubscribes, blanks the page and destroys the web view.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.models.ZalneTorTileParams;
import com.sylavel.theaustralian.utils.GeneralUtils;
import com.sylavel.theaustralian.widget.TAUSWebView;

import rx.Subscription;

public class ZalneTorTile extends Tile<ZalneTorTileParams> {
    private TAUSWebView mWebView;

    private Subscription subscription;

    private OrientationManager orientationManager;

    public ZalneTorTile(Context context, ZalneTorTileParams params) {
        super(context, params);
        orientationManager = ((TAUSApp) context.getApplicationContext()).component().orientationManager();
    }

    // Resizes the web view and its parent to fill the screen below the action bar
    private void loadData() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1920-pixel-tall display with a 168-pixel action bar gives a height of
        // 1752.
        int height = context.getResources().getDisplayMetrics().heightPixels - GeneralUtils.getActionBarSize(context);

        ViewGroup.LayoutParams lp = mWebView.getLayoutParams();
        lp.height = height;
        lp.width = width;
        mWebView.setLayoutParams(lp);

        ViewParent parent = mWebView.getParent();
        // After this block lp is the parent's params when a parent exists, but both views got the
        // same height, so the script below receives the same value either way.
        if (parent != null) {
            lp = ((View) parent).getLayoutParams();
            lp.height = height;
            lp.width = width;
            ((View) parent).setLayoutParams(lp);
        }

        // Runs script in the loaded page, for example setting the body height to '1752px' from the
        // int height.
        mWebView.loadUrl(String.format("javascript:document.body.style.height='%spx';", lp.height));
    }

    @Override
    protected View initView() {
        View view;

        if (Utils.isOnline(context)) {
            mWebView = new TAUSWebView(context);
            // The starting height uses the same formula as loadData, so the first layout already
            // matches before any orientation event.
            mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDisplayMetrics().heightPixels - GeneralUtils.getActionBarSize(context)));
            mWebView.requestDisallowInterceptTouchEventFromClass(Container.class);

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            mWebView.setInitialScale(1);

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link the page follows is loaded in this same web view.
                    view.loadUrl(url);
                    return true;
                }
            });

            mWebView.loadUrl(params.info.url);
            view = mWebView;

            // The subscription is only made online, so loadData never runs while mWebView is null.
            subscription = orientationManager.subscribe(orientation -> loadData());
        } else {
            view = View.inflate(context, 2130968742, null);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (mWebView != null) {
            // Replaces the current page with a blank one before the view is destroyed.
            mWebView.loadUrl("about:blank");
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    public static class Factory implements TileFactory<ZalneTorTileParams> {

        @Override
        public Class<ZalneTorTileParams> paramClass() {
            return ZalneTorTileParams.class;
        }

        @Override
        public String typeKey() {
            return "mindGames";
        }

        @Override
        public Tile make(Context context, ZalneTorTileParams p) {
            return new ZalneTorTile(context, p);
        }
    }
}
