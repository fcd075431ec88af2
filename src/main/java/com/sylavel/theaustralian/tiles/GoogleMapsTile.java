/*
 * Shows an HTML embed snippet, such as a map iframe, inside a web view tile. The constructor turns
 * any missing params into an empty code. initView loads the snippet only when the device is online
 * and the code is non-empty, and otherwise hides the view. onDestroyView tears the web view down.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.models.GoogleMapsTileParams;
import com.sylavel.theaustralian.widget.TAUSWebView;

/**
 * Tile to show google maps provide by embed code iframes
 */

public class GoogleMapsTile extends Tile<GoogleMapsTileParams> {

    private String code;
    private TAUSWebView webView;

    public GoogleMapsTile(Context context, GoogleMapsTileParams params) {
        super(context, params);
        // Null params, a null iFrame and a null code all become "", so the isEmpty check in
        // initView covers every missing case.
        code = params != null && params.iFrame != null && params.iFrame.code != null ? params.iFrame.code : "";
    }


    @Override
    protected View initView() {
        webView = new TAUSWebView(context);
        if (Utils.isOnline(context) && !code.isEmpty()) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true cancels the navigation, so links tapped inside the embed do
                    // not replace its content. Only a URL equal to the code text would load.
                    return !url.equals(code);
                }
            });

            // Fixed pixel widths are stretched to fit the tile; for example, width="600" becomes
            // width="100%". Only double-quoted numeric widths match.
            code = code.replaceAll("width=\"[0-9]+\"", "width=\"100%\"");
            webView.loadDataWithBaseURL(null, code, "text/html", "UTF-8", null);
            webView.requestDisallowInterceptTouchEventFromClass(ViewPager.class, Container.class);
        } else {
            webView.setVisibility(View.GONE);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Child views are removed before destroy, and the field is cleared so the destroyed
            // view is not used again.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }


    public static class Factory implements TileFactory<GoogleMapsTileParams> {

        @Override
        public Tile make(Context context, GoogleMapsTileParams params) {
            return new GoogleMapsTile(context, params);
        }

        @Override
        public Class<GoogleMapsTileParams> paramClass() {
            return GoogleMapsTileParams.class;
        }

        @Override
        public String typeKey() {
            return "googlemaps";
        }
    }

}
