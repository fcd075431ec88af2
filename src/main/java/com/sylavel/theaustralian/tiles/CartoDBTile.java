/*
 * Shows a web page from the tile params inside a TAUSWebView sized to one screen dimension. The
 * constructor resolves the URL once; initView either loads it and keeps the page on that URL, or
 * hides the view when offline or when the URL is empty; onDestroyView releases the web view. The
 * nested Factory creates these tiles from CartoDBTileParams under the key "cartodb".
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.models.CartoDBTileParams;
import com.sylavel.theaustralian.widget.TAUSWebView;

public class CartoDBTile extends Tile<CartoDBTileParams> {
    private String url;
    private TAUSWebView webView;

    public CartoDBTile(Context context, CartoDBTileParams params) {
        super(context, params);
        // Falls back to an empty URL when params, iFrame or its url is missing, so `initView`
        // hides the view instead of loading.
        url = params != null && params.iFrame != null && params.iFrame.url != null ? params.iFrame.url : "";
    }

    @Override
    protected View initView() {
        webView = new TAUSWebView(context);
        // The height is taken from getWebViewHeight, so the tile's size is fixed before any
        // content arrives.
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getWebViewHeight()));

        if (Utils.isOnline(context) && !url.isEmpty()) {
            webView.loadUrl(url);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The parameter shadows the field, which is why the qualified name is needed.
                    // Returning false lets the WebView load only the tile's own URL; any other
                    // navigation returns true and is dropped.
                    if (url.equals(CartoDBTile.this.url)) {
                        return false;

                    } else {
                        return true;
                    }

                }
            });

            webView.requestDisallowInterceptTouchEventFromClass(ViewPager.class, Container.class);

        } else {
            webView.setVisibility(View.GONE);
        }

        return webView;
    }

    private int getWebViewHeight() {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Portrait uses widthPixels and any other orientation uses heightPixels. A screen
        // reporting 1080x1920 in portrait gives 1080, and 1920x1080 in landscape also gives 1080.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? dm.widthPixels : dm.heightPixels;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            // Clearing the field makes a second call skip this block and drops the destroyed view.
            webView = null;
        }
    }

    public static class Factory implements TileFactory<CartoDBTileParams> {
        @Override
        public Tile make(Context context, CartoDBTileParams params) {
            return new CartoDBTile(context, params);
        }

        @Override
        public Class<CartoDBTileParams> paramClass() {
            return CartoDBTileParams.class;
        }

        @Override
        public String typeKey() {
            return "cartodb";
        }
    }
}
