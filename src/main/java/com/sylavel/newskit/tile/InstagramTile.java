/*
 * Builds a tile that embeds an Instagram post. The tile URL is formatted into the
 * instagram_base_url resource, and that address is fetched as a string when the tile appears. The
 * JSON reply supplies a width and an html snippet, which are shown in a WebView. initView
 * registers a lifecycle hook that subscribes to the fetch on appear and unsubscribes on disappear,
 * but only while the loaded flag is false. The nested subscriber sets that flag once the stream
 * completes or fails, so later appearances do not fetch again. Links tapped inside the embed are
 * sent out through an ACTION_VIEW intent.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.model.InstagramTileParams;

import java.util.Locale;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class InstagramTile extends Tile<InstagramTileParams> {

    private static final String TAG = InstagramTile.class.getSimpleName();
    WebView embedWebView;
    ViewGroup container;
    private String url;
    /**
     * Set to true by the subscriber on completion or error; while false, the hook fetches again on
     * every appearance.
     */
    private boolean loaded;

    public InstagramTile(Context context, InstagramTileParams params) {
        super(context, params);
        url = params.url;
    }

    @Override
    protected View initView() {
        // Reset on each view build, so a rebuilt view fetches its embed again.
        loaded = false;
        container = new LinearLayout(context);
        // Keeps focus away from the WebView and any other child of the container.
        container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        embedWebView = new WebView(context);
        container.addView(embedWebView);
        ((LinearLayout) container).setGravity(Gravity.CENTER);

        // JavaScript is enabled for the html snippet that the subscriber loads later.
        embedWebView.getSettings().setJavaScriptEnabled(true);
        embedWebView.setVerticalScrollBarEnabled(false);
        embedWebView.setHorizontalScrollBarEnabled(false);


        // The resource string is a format pattern with the tile URL as its single argument;
        // Locale.US keeps the formatting independent of the device locale.
        String formatUrlString = String.format(Locale.US, context.getString(R.string.instagram_base_url), url);

        // Created once here but subscribed anew on every appear for as long as nothing has loaded.
        Observable<StringResponse> observable = fetchUrlAsString(formatUrlString);
        lifecycleHooks.addAction(new LifecycleHooks.Hook() {

            // Holds the latest subscription so that disappear can cancel a fetch still in flight.
            Subscription sub;

            @Override
            public boolean shouldExecute() {
                return !loaded;
            }

            @Override
            public void appear() {
                // Each appear replaces the stored subscription with a new one.
                sub = observable.subscribe(new InstagramSubscriber());
            }

            @Override
            public void disappear() {
                // Null when disappear runs before any appear.
                if (sub != null) {
                    sub.unsubscribe();
                }
            }
        });

        return container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The WebView is destroyed and both fields are cleared, so the tile keeps no reference to
        // the discarded view.
        embedWebView.destroy();
        embedWebView = null;
        container = null;

    }

    /**
     * Works directly on the embedWebView and container fields, so it relies on the views that
     * initView built.
     */
    private class InstagramSubscriber extends HttpSubscriberString {


        @Override
        public void onCompleted() {
            super.onCompleted();
            // onError sets the same flag, so a failed fetch is not retried on the next appearance
            // either.
            loaded = true;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loaded = true;
        }

        @Override
        public void onNext(StringResponse stringResponse) {

            try {

                // The body must be JSON with an integer width and a string html; bad JSON or a
                // missing key throws and ends in onAppError.
                JSONObject jObj = new JSONObject(stringResponse.body);


                int viewWidth = jObj.getInt("width");

                ViewGroup.LayoutParams layoutParams = embedWebView.getLayoutParams();
                // The reported width is passed through Util.dpToPx and then capped by the
                // container's current width, so the embed never asks for more room than the
                // container has.
                layoutParams.width = Math.min(Util.dpToPx(
                        embedWebView.getContext(),
                        viewWidth),
                        container.getWidth());

                // Relative references in the snippet resolve against the instagram_base_url
                // resource, here used unformatted.
                embedWebView.loadDataWithBaseURL(
                        context.getString(R.string.instagram_base_url),
                        jObj.getString("html"),
                        "text/html", null, null);

                // Any navigation the page starts is opened with ACTION_VIEW, and returning true
                // keeps the WebView on the embed.
                embedWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                });

                // This is the Tile method; it does not change this class's loaded field, which
                // only onCompleted and onError set.
                setLoaded();

            } catch (Exception ex) {
                // Any parse or view failure is reported together with the raw response.
                onAppError(ex, stringResponse);
            }
        }
    }

    /**
     * Creates InstagramTile from InstagramTileParams and answers to the type key "instagram".
     */
    public static class Factory implements TileFactory<InstagramTileParams> {

        @Override
        public Tile make(Context context, InstagramTileParams params) {
            return new InstagramTile(context, params);
        }

        @Override
        public Class<InstagramTileParams> paramClass() {
            return InstagramTileParams.class;
        }

        @Override
        public String typeKey() {
            return "instagram";
        }
    }
}
