/*
 * Shows a Whooshkaa episode, preferring a native player view and falling back to a web view of the
 * iframe URL. initView takes the last path segment of that URL as the episode id. With an id it
 * returns a WhooshkaView at once and fills it from the episode API; without one it loads the
 * iframe URL in a fixed-height web view. When the API request or its parsing fails, the native
 * view is swapped for the web view inside wrapperView, and the view field follows. onDisappear
 * pauses the native player or destroys the web fallback, and onDestroyView cancels the request and
 * pauses native media.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.annimon.stream.Optional;
import com.google.gson.Gson;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.frames.params.WhooshkaEpisode;
import com.sylavel.theaustralian.models.WhooshkaTileParams;
import com.sylavel.theaustralian.widget.TAUSWebView;
import com.sylavel.theaustralian.widget.WhooshkaView;

import java.net.URI;
import java.net.URISyntaxException;

import rx.Observable;
import rx.Subscription;

public class WhooshkaTile extends Tile<WhooshkaTileParams> {

    /**
     * Holds whichever view is shown, so the lifecycle methods can tell the native player from the
     * web fallback.
     */
    private View view;

    private Subscription subscription;

    public WhooshkaTile(Context context, WhooshkaTileParams params) {
        super(context, params);
    }

    private View displayWhooshkaViaWeb() {

        WebView webView = new TAUSWebView(context);
        // The height is 150 dp converted to pixels, for example 300 px at a display density of
        // 2.0.
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, context.getResources().getDisplayMetrics())));

        webView.loadUrl(params.iFrame.url);
        return webView;
    }

    /**
     * Display Whooshka Player
     */
    final View fetchWhooshkaDataViaApi(final String episodeId) {

        // The view is returned at once; episode data fills it in when the request completes, or
        // the web view takes its place in the tile when the request or its parsing fails.
        WhooshkaView view = new WhooshkaView(context);
        subscription = fetchUrlAsString("https://api.whooshkaa.com/episodes/" + episodeId)
                .map(stringResponse -> stringResponse.body)
                .map(response -> new Gson().fromJson(response, WhooshkaEpisode.class))
                .subscribe(
                        view::setData,
                        t -> {
                            // Runs after initView has returned, so the fallback replaces the
                            // native view in wrapperView and is recorded in view for later
                            // lifecycle calls.
                            wrapperView.removeView(view);
                            wrapperView.addView(this.view = displayWhooshkaViaWeb());
                        }
                );
        return view;

    }

    @Override
    protected View initView() {

        // A missing iframe URL or episode id ends the chain empty, and orElseGet builds the web
        // view instead.
        view = Optional.ofNullable(params)
                .map(param -> param.iFrame.url)
                .map(this::getEpisodeId)
                .filter(episodeId -> episodeId != null)
                .map(this::fetchWhooshkaDataViaApi)
                .orElseGet(this::displayWhooshkaViaWeb);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (view instanceof WhooshkaView) {
            ((WhooshkaView) view).pauseMedia();
        }
    }

    @Override
    public void onDisappear() {
        super.onDisappear();
        if (view instanceof WhooshkaView) { // Native view
            ((WhooshkaView) view).pauseMedia();
        } else if (view instanceof WebView) { // Web fallback
            ((WebView) view).removeAllViews();
            ((WebView) view).destroy();
            // Clearing view after destroy keeps the destroyed web view from being touched again.
            view = null;
        }
    }

    /**
     * Returns the last non-empty path segment, or null when the URL cannot be parsed. Example: a
     * path of "/episodes/abc/" splits into "", "episodes" and "abc", since trailing empty strings
     * are dropped, giving "abc".
     */
    final String getEpisodeId(final String url) {

        String episodeId = null;

        try {
            String pathurl = new URI(url).getPath();
            String[] split = pathurl.split("/");
            episodeId = split[split.length-1];
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return episodeId;
    }

    public static class Factory implements TileFactory<WhooshkaTileParams> {

        @Override
        public Tile make(Context context, WhooshkaTileParams params) {
            return new WhooshkaTile(context, params);
        }

        @Override
        public String typeKey() {
            return "whooshkaa";
        }

        @Override
        public Class<WhooshkaTileParams> paramClass() {
            return WhooshkaTileParams.class;
        }
    }
}
