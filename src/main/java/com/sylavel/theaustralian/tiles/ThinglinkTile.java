/*
 * Shows a Thinglink card in a web view whose height is scaled to the tile's width. The constructor
 * builds the card URL and scene id from the params and subscribes to the app's orientation
 * manager. initView creates the web view and calls loadData, which fetches the card HTML and the
 * scene's dimensions together, sizes the web view and loads the HTML on the main thread. Each
 * orientation event reruns loadData and cancels any load still in flight. onDestroyView releases
 * the web view and both subscriptions, after which loadData returns at once because webView is
 * null.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import androidx.core.util.Pair;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.models.ThinglinkParams;
import com.sylavel.theaustralian.utils.TextUtils;
import com.sylavel.theaustralian.widget.TAUSWebView;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ThinglinkTile extends Tile<ThinglinkParams> {

    private String url;
    private String sceneId;
    private TAUSWebView webView;
    private Subscription orientationSub;
    private Subscription loadDataSub;

    public ThinglinkTile(Context context, ThinglinkParams params) {
        super(context, params);
        // url and sceneId stay null when params or its content is null.
        if (params != null && params.content != null) {
            url = "https://www.thinglink.com/card/" + params.content.id;
            sceneId = params.content.id;
        }

        // This subscription starts before initView has run, but loadData returns early while
        // webView is null, so early orientation events do nothing.
        orientationSub = ((TAUSApp) context.getApplicationContext())
                .component()
                .orientationManager()
                .subscribe(o -> loadData());
    }

    @Override
    protected View initView() {

        webView = new TAUSWebView(context);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.v("url " + url + " | " + ThinglinkTile.this.url);
                // Returning true keeps the web view from loading any address other than the card
                // URL itself, so links inside the card do not navigate the tile.
                return !url.equals(ThinglinkTile.this.url);
            }
        });

        loadData();
        // Re-subscribes when the view is rebuilt after onDestroyView has cancelled the orientation
        // subscription.
        if (orientationSub == null || orientationSub.isUnsubscribed())
            orientationSub = ((TAUSApp) context.getApplicationContext()).component().orientationManager().subscribe(o -> loadData());

        return webView;
    }

    /**
     * Emits the card height in pixels for the current tile width, or 0 when the request, the JSON
     * or the layout params cannot be used. Example: a scene 800 wide and 600 high on a 1080 px
     * screen with 40 px of margins gives tileWidth 1040 and height 600 * 1040 / 800 = 780. Only
     * the first response is used.
     */
    private Observable<Integer> getHeight(String sceneId) {
        return fetchUrlAsString("https://api.thinglink.com/api/scene/" + sceneId)
                .take(1)
                .map(r -> {

                    int height = 0;
                    Resources resources = context.getResources();
                    boolean isPortrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                    // A failed cast or null layout params throws inside map, and onErrorReturn
                    // turns that into a height of 0.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view().getLayoutParams();
                    int margins = lp.leftMargin + lp.rightMargin;

                    // Width available to the card is the current screen width,
                    // minus the horizontal margins.
                    int tileWidth = isPortrait
                            ? resources.getDisplayMetrics().widthPixels - margins
                            : resources.getDisplayMetrics().widthPixels - margins;

                    try {

                        // Process the response
                        JSONObject json = new JSONObject(r.body).getJSONObject("results");
                        // A width of 0 throws ArithmeticException in the division below, which is
                        // caught and leaves the height at 0.
                        int srcHeight = json.getInt("height");
                        int srcWidth = json.getInt("width");
                        Timber.v("tileWidth %s ", tileWidth);
                        // Scale to cardView
                        height = (srcHeight * tileWidth / srcWidth);

                    } catch (Exception e) {
                        Timber.e(Log.getStackTraceString(e));
                    }

                    return height;
                })
                .onErrorReturn(throwable -> 0);
    }

    private Observable<String> getWebData() {
        return fetchUrlAsString(url).map(stringResponse -> stringResponse.body);
    }

    /**
     * Does nothing before initView or after onDestroyView. Offline, or without a usable url, the
     * web view is hidden instead of loaded.
     */
    private void loadData() {
        if (webView == null) {
            return;
        }

        if (!Utils.isOnline(context) || TextUtils.isBlank(url)) {
            webView.setVisibility(View.GONE);
            return;
        }

        // Cancelling the previous load keeps two responses from racing to resize and fill the view
        // after quick orientation changes.
        if (loadDataSub != null && !loadDataSub.isUnsubscribed()) {
            loadDataSub.unsubscribe();
        }
        // combineLatest emits only after both the HTML and the height have arrived, pairing them
        // as first and second.
        loadDataSub = Observable.combineLatest(
                getWebData(),
                getHeight(sceneId),
                Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            // The tile may have been destroyed in the meantime
                            if (webView == null) {
                                return;
                            }

                            // A height of 0 means the scene size was unknown, so the web view
                            // sizes itself to its content.
                            int height = data.second != 0 ? data.second : ViewGroup.LayoutParams.WRAP_CONTENT;
                            ViewGroup.LayoutParams wvParams = webView.getLayoutParams();

                            // Keep cardView width - adjust height
                            if (wvParams == null) {
                                // When the web view has no layout params yet, its width is taken
                                // from the tile view's current width.
                                wvParams = new ViewGroup.MarginLayoutParams(view().getWidth(), height);
                            } else {
                                wvParams.height = height;
                            }
                            webView.setLayoutParams(wvParams);

                            if (webView.getVisibility() == View.GONE) {
                                webView.setVisibility(View.VISIBLE);
                            }

                            // Using url as the base URL resolves relative links in the card HTML
                            // against the card address.
                            webView.loadDataWithBaseURL(url, data.first, "text/html", "utf-8", null);
                        },
                        e -> {
                            // Hide the webView when loading fails
                            webView.setVisibility(View.GONE);
                        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling webView makes any pending result callback and later loadData call return without
        // touching the destroyed view.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        if (orientationSub != null && !orientationSub.isUnsubscribed()) {
            orientationSub.unsubscribe();
        }

        if (loadDataSub != null && !loadDataSub.isUnsubscribed()) {
            loadDataSub.unsubscribe();
        }
    }

    public static class Factory implements TileFactory<ThinglinkParams> {

        @Override
        public Tile make(Context context, ThinglinkParams params) {
            return new ThinglinkTile(context, params);
        }

        @Override
        public String typeKey() {
            return "thinglink";
        }

        @Override
        public Class<ThinglinkParams> paramClass() {
            return ThinglinkParams.class;
        }
    }
}
