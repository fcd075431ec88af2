/*
 * Embeds the page at params.url in a web view with a horizontal progress bar laid over it, or
 * inflates a fallback layout when the device is offline. Before loading, identifyCacheMode reads a
 * private preferences file to choose between serving the cached copy and clearing the cache to
 * fetch afresh. A finished fresh load marks the url as cached and clears the shared update flag.
 * onDestroyView clears and destroys the web view.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sylavel.newskit.R;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.models.ReadymagWebViewTileParams;
import com.sylavel.theaustralian.widget.TAUSWebView;

public class ReadymagWebViewTile extends Tile<ReadymagWebViewTileParams> {
    /**
     * This is one flag shared by all urls; while it is missing or true, every url is fetched
     * again.
     */
    private static final String READY_MAG_NEED_UPDATE = "ready_mag_need_update";

    TAUSWebView tausWebView;

    public ReadymagWebViewTile(Context context, ReadymagWebViewTileParams params) {
        super(context, params);
    }

    // Uses the cached page when it was loaded before and no update is pending; otherwise reloads from the network
    private void identifyCacheMode() {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ready_mag_expire_period", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        // Only an existing flag set to false counts as valid; a missing flag falls back to true,
        // which means an update is needed.
        boolean cacheIsValid = (prefs.contains(READY_MAG_NEED_UPDATE)
                ? prefs.getBoolean(READY_MAG_NEED_UPDATE, true) : true) == false;

        // Both must hold: no update is pending, and an earlier finished load marked this url.
        if (cacheIsValid && prefs.contains(params.url)
                && prefs.getBoolean(params.url, false)) {
            tausWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            tausWebView.setWebViewClient(new WebViewClient());
        } else {
            // Passing true also removes cached files on disk, so the coming load has to use the
            // network.
            tausWebView.clearCache(true);

            tausWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The marks are written only from onPageFinished, through the editor captured
                    // above.
                    editor.putBoolean(params.url, true);
                    editor.putBoolean(READY_MAG_NEED_UPDATE, false);
                    editor.apply();
                }
            });

            tausWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    @Override
    protected View initView() {
        View view;

        if (Utils.isOnline(context)) {
            tausWebView = new TAUSWebView(context);
            // The smallest initial scale, together with overview mode and a wide viewport, starts
            // the page zoomed out to fit the view's width.
            tausWebView.setInitialScale(1);
            tausWebView.getSettings().setLoadWithOverviewMode(true);
            tausWebView.getSettings().setUseWideViewPort(true);
            tausWebView.setHorizontalScrollBarEnabled(true);
            tausWebView.setVerticalScrollBarEnabled(true);

            tausWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            tausWebView.requestDisallowInterceptTouchEventFromClass(ViewPager.class, Container.class, RelativeLayout.class);
            tausWebView.getSettings().setAppCacheEnabled(true);
            tausWebView.getSettings().setAllowFileAccess(true);
            tausWebView.getSettings().setDomStorageEnabled(true);

            tausWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36");

            final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            progressBar.setProgress(0);

            tausWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    progressBar.setProgress(newProgress);

                    // The bar hides at 100 and shows again on any lower value, such as when a new
                    // navigation starts inside the page.
                    if (newProgress >= 100) {

                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });

            // This must run before loadUrl, because it sets the cache mode and the client that
            // records the finished load.
            identifyCacheMode();

            tausWebView.loadUrl(params.url);

            view = new RelativeLayout(context);
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ((RelativeLayout) view).addView(tausWebView);
            ((RelativeLayout) view).addView(progressBar);
        } else {
            // Offline, the web view is never created, so onDestroyView's null check skips the
            // cleanup.
            view = View.inflate(context, 2130968742, null);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (tausWebView != null) {
            tausWebView.removeAllViews();
            tausWebView.clearHistory();
            tausWebView.destroy();
            tausWebView = null;
        }
    }
}
