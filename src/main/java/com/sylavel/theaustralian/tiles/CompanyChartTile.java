/*
 * Embeds a company chart page in a TAUSWebView. The page loads only when online and when the
 * params supply a URL; otherwise the view is hidden. Navigation is held to that single URL, and
 * the view is destroyed with the tile's view. The nested Factory registers the tile under
 * "company-chart".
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
import com.sylavel.theaustralian.models.CompanyChartTileParams;
import com.sylavel.theaustralian.widget.TAUSWebView;

public class CompanyChartTile extends Tile<CompanyChartTileParams> {
    private String url;
    private TAUSWebView webView;

    public CompanyChartTile(Context context, CompanyChartTileParams params) {
        super(context, params);

        url = params != null && params.iFrame != null && params.iFrame.url != null ? params.iFrame.url : "";
    }

    @Override
    protected View initView() {
        // No layout params are applied, so the view is returned with whatever size its parent
        // assigns by default.
        webView = new TAUSWebView(context);

        if (Utils.isOnline(context) && !url.isEmpty()) {
            webView.loadUrl(url);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // This compares against the field, not the shadowing parameter. Returning
                    // false loads the chart URL itself, while true swallows links to any other
                    // address.
                    if (url.equals(CompanyChartTile.this.url)) {
                        return false;

                    } else {
                        return true;
                    }
                }
            });

            // Only the loaded path makes this touch request, because a hidden view receives no
            // touches.
            webView.requestDisallowInterceptTouchEventFromClass(ViewPager.class, Container.class);

        } else {
            // GONE, rather than INVISIBLE, lets an offline or URL-less tile take up no space.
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
            // After destroy the field is cleared, so repeated calls do nothing.
            webView = null;
        }
    }

    public static class Factory implements TileFactory<CompanyChartTileParams> {
        @Override
        public Tile make(Context context, CompanyChartTileParams params) {
            return new CompanyChartTile(context, params);
        }

        @Override
        public Class<CompanyChartTileParams> paramClass() {
            return CompanyChartTileParams.class;
        }

        @Override
        public String typeKey() {
            return "company-chart";
        }
    }
}
