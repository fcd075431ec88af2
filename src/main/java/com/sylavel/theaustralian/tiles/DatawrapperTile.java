/*
 * Displays a Datawrapper-style web page at full width, with a height that follows its content. The
 * constructor resolves the URL, treating a missing one as empty; initView loads it when online and
 * hides the view otherwise. Only that URL may load, and the web view is destroyed in
 * onDestroyView. Factory builds tiles for DatawrapperParams under "datawrapper".
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.models.DatawrapperParams;
import com.sylavel.theaustralian.widget.TAUSWebView;

public class DatawrapperTile extends Tile<DatawrapperParams> {
    private String url;
    private TAUSWebView webView;

    public DatawrapperTile(Context context, DatawrapperParams params) {
        super(context, params);
        url = params != null && params.iFrame != null && params.iFrame.url != null ? params.iFrame.url : "";
    }

    @Override
    protected View initView() {
        webView = new TAUSWebView(context);
        // With a wide viewport the WebView uses the width set by the page's viewport meta tag
        // instead of its own width.
        webView.getSettings().setUseWideViewPort(true);
        // WRAP_CONTENT height lets the loaded page decide how tall the tile becomes.
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Unlike the other web tiles in this package, no touch-interception request is made here.
        if (Utils.isOnline(context) && !url.isEmpty()) {
            webView.loadUrl(url);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The qualified field is compared because the parameter has the same name. Any
                    // other target returns true and is not followed.
                    if (url.equals(DatawrapperTile.this.url)) {
                        return false;

                    } else {
                        return true;
                    }
                }
            });

        } else {
            webView.setVisibility(View.GONE);
        }

        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            // Nulling the reference guards against a second destroy on repeat calls.
            webView = null;
        }
    }

    public static class Factory implements TileFactory<DatawrapperParams> {
        @Override
        public Tile make(Context context, DatawrapperParams params) {
            return new DatawrapperTile(context, params);
        }

        @Override
        public Class<DatawrapperParams> paramClass() {
            return DatawrapperParams.class;
        }

        @Override
        public String typeKey() {
            return "datawrapper";
        }
    }
}
