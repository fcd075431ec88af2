/*
 * Embeds an Instagram post in a tile. When the tile appears, the post URL is sent to the oEmbed
 * endpoint. The returned HTML loses its first max-width rule and is loaded into a
 * JavaScript-enabled WebView, and links tapped inside it open in an external activity. The loaded
 * flag is shared by the lifecycle hook and the subscriber, so the fetch stops being requested once
 * it completes or fails. The WebView is destroyed along with the view.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.sylavel.newskit.data.api.model.InstagramTileParams;
import com.sylavel.newskit.tile.LifecycleHooks;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;

import java.util.Locale;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class TAUSInstagramTile extends Tile<InstagramTileParams> {
    private String url;
    WebView embedWebView;
    /**
     * Reset in initView and set by the subscriber on completion or error. The hook's shouldExecute
     * reads it.
     */
    private boolean loaded;

    /**
     * Pairs the "instagram" type key with InstagramTileParams and builds this tile from them.
     */
    public static class Factory implements TileFactory<InstagramTileParams> {

        @Override public String typeKey() {
            return "instagram";
        }

        @Override public Class<InstagramTileParams> paramClass() {
            return InstagramTileParams.class;
        }

        @Override public Tile make(Context context, InstagramTileParams params) {
            return new TAUSInstagramTile(context, params);
        }
    }

    public TAUSInstagramTile(Context context, InstagramTileParams params) {
        super(context, params);
        url = params.url;
    }

    @Override protected View initView() {
        loaded = false;
        ViewGroup layout = new LinearLayout(context);
        // Keeps the WebView and any other child from taking focus inside the tile.
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        embedWebView = new WebView(context);
        layout.addView(embedWebView);
        embedWebView.getSettings().setJavaScriptEnabled(true);
        embedWebView.setVerticalScrollBarEnabled(false);
        embedWebView.setHorizontalScrollBarEnabled(false);

        // The observable is built once per view and subscribed again on each appear until loaded
        // is set.
        final Observable<StringResponse> observable = fetchUrlAsString(String.format(Locale.US, "https://api.instagram.com/oembed/?url=%s", url));
        lifecycleHooks.addAction(new LifecycleHooks.Hook() {
            Subscription sub;
            @Override public void appear() {
                sub = observable.subscribe(new InstagramSubscriber());
            }

            @Override public void disappear() {
                // sub is still null if the tile disappears before it ever appeared.
                if (sub != null) sub.unsubscribe();
            }

            @Override public boolean shouldExecute() {
                return !loaded;
            }
        });

        return layout;
    }

    @Override public void onDestroyView() {
        // The base teardown runs first, and then the WebView is destroyed. The field is nulled so
        // the destroyed instance is not reused.
        super.onDestroyView();
        if (embedWebView != null) {
            embedWebView.destroy();
            embedWebView = null;
        }
    }

    private class InstagramSubscriber extends HttpSubscriberString {
        @Override public void onCompleted() {
            super.onCompleted();
            // Both completion and error set loaded, so shouldExecute turns false either way.
            loaded = true;
        }

        @Override public void onError(Throwable throwable) {
            super.onError(throwable);
            loaded = true;
        }

        @Override public void onNext(StringResponse stringResponse) {
            try {
                JSONObject jsonObject = new JSONObject(stringResponse.body);
                String embedHtml = jsonObject.getString("html");

                // Strip the embed's max-width declaration so it can fill the tile
                int firstIndexOfWidth = embedHtml.indexOf("max-width");
                // For example, "a max-width:540px; b" gives index 2 and a semicolon at 17, which
                // yields "a ; b". The declaration is removed but its semicolon stays, and with no
                // later semicolon the HTML is left unchanged.
                if (firstIndexOfWidth != -1) {
                    int firstIndexOfSemiColon = embedHtml.indexOf(";", firstIndexOfWidth);
                    if (firstIndexOfSemiColon != -1) {
                        embedHtml = embedHtml.substring(0, firstIndexOfWidth) + embedHtml.substring(firstIndexOfSemiColon, embedHtml.length());
                    }
                }
                embedWebView.loadDataWithBaseURL("https://api.instagram.com/oembed/?url=%s", embedHtml, "text/html", null, null);
                // Returning true stops the WebView from following the link. The URL goes to an
                // ACTION_VIEW intent instead.
                embedWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                });

                setLoaded();

            }
            catch (Exception e) {
                // Any failure, such as a malformed body or a missing "html" key, goes to
                // onAppError together with the response.
                onAppError(e, stringResponse);
            }
        }
    }
}
