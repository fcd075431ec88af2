/*
 * Shows a Sound Cloud embed for one URL inside a WebView. bind builds an oEmbed endpoint from a
 * string resource and the URL and fetches it through the frame. SoundCloudSubscriber reads the
 * reply's height and html, sizes the row to that height and loads the html. Three views switch
 * between the loading, player and error states, and link navigations go to other apps instead of
 * loading in the WebView. The player is paused when the row disappears or turns invisible, the
 * fetch is disposed on unbind, and onDestroyView also blanks and destroys the WebView.
 */
package com.sylavel.newskit.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.SoundCloudFrameParams;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class SoundCloudFrame extends Frame<SoundCloudFrameParams> {

    private static final String VIEW_TYPE_SOUND_CLOUD = "SoundCloudFrame.VIEW_TYPE_SOUND_CLOUD";

    public SoundCloudFrame(
        Context context,
        SoundCloudFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_SOUND_CLOUD;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<SoundCloudFrame> {

        private final WebView webView;
        private final View loading;
        private final View errorView;

        /**
         * The pending oEmbed fetch. It is null before the first bind and after unbind or
         * onDestroyView.
         */
        private Disposable disposable;

        @SuppressLint("SetJavaScriptEnabled")
        public ViewHolder(View itemView) {
            super(itemView);

            webView = itemView.findViewById(R.id.web_view);
            loading = itemView.findViewById(R.id.loading);
            errorView = itemView.findViewById(R.id.error);

            // JavaScript is enabled, which the script run by pause needs. The user agent rewrite
            // removes each case-insensitive android token up to its semicolon and any spaces after
            // it; for example, "Mozilla/5.0 (Linux; Android 10; K)" becomes "Mozilla/5.0 (Linux;
            // K)".
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);

            // strip the Android platform token from the default user agent
            settings.setUserAgentString(settings.getUserAgentString().replaceAll("(?i)android[^;]*;[ ]*", ""));

            webView.setWebViewClient(new WebViewClient() {
                // A finished page reveals the player. The spinner becomes INVISIBLE while the
                // error view becomes GONE.
                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    ViewHolder.this.webView.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Only failures of the main page switch to the error state. Failed
                    // sub-resources such as images or scripts are ignored.
                    if (!webResourceRequest.isForMainFrame()) {
                        return;
                    }
                    ViewHolder.this.webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }

                // Every URL load the WebView would start by itself is handed to an outside
                // activity through ACTION_VIEW. Returning true keeps the WebView on the embed. If
                // no activity can take the link, it is only logged.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (Util.isIntentSafe(intent, webView.getContext())) {
                        webView.getContext().startActivity(intent);
                    } else {
                        timber.log.Timber.e("No activity available to handle this intent");
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        /**
         * Puts the base script resource in front of a widget pause call on the first iframe in the
         * page. evaluateJavascript exists from KitKat on, so older versions run the same script as
         * a javascript: URL. The result is not read in either case.
         */
        private void pause() {
            String js = itemView.getContext().getResources().getString(R.string.sound_cloud_base_script) +
                "SC.Widget(document.querySelector('iframe')).pause();";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(js, null);
            } else {
                webView.loadUrl("javascript:" + js);
            }
        }

        /**
         * Cancels any pending fetch so its callbacks cannot touch the views, then blanks and
         * destroys the WebView. A destroyed WebView cannot be used again, so this holder must not
         * be bound afterwards.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if(null != disposable) {
                disposable.dispose();
            }
            disposable = null;
            webView.loadUrl("about:blank");
            webView.invalidate();
            webView.destroy();
        }

        /**
         * Pauses on every disappearance. onVisibilityChange pauses only when visibility turns
         * false.
         */
        @Override
        public void onDisappear() {
            super.onDisappear();
            pause();
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);
            if (!visible) {
                pause();
            }
        }

        /**
         * Disposes the fetch so a late reply cannot resize the row or load into a holder that may
         * be rebound. Unlike onDestroyView, this keeps the WebView for reuse.
         */
        @Override
        public void unbind() {
            super.unbind();
            if(null != disposable) {
                disposable.dispose();
            }
            disposable = null;
            webView.invalidate();
        }

        /**
         * getUrl must not return null, since isEmpty is called on it. An empty URL shows the error
         * state with no fetch. Otherwise the loading state stays and the WebView remains INVISIBLE
         * until onPageFinished or a main-page error.
         */
        @Override
        public void bind(SoundCloudFrame frame) {
            super.bind(frame);

            final String url = frame.getParams().getUrl();
            if (url.isEmpty()) {
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);

                // The URL is passed as the format argument of the endpoint resource.
                final String endpoint = itemView.getContext().getString(
                    R.string.sound_cloud_base_oembed_url,
                    url
                );

                final SoundCloudSubscriber subscriber = new SoundCloudSubscriber();

                // Only the three callbacks are passed, so the returned disposable belongs to this
                // subscription and is what unbind and onDestroyView dispose.
                disposable = frame.fetchUrlAsString(endpoint)
                    .subscribe(
                        subscriber::onNext,
                        subscriber::onError,
                        subscriber::onComplete
                    );
            }
        }


        /**
         * Handles the oEmbed response. A failed fetch shows the error view.
         */
        class SoundCloudSubscriber extends io.reactivex.observers.DisposableObserver<Frame.StringResponse> {
            private SoundCloudSubscriber() {
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.d(e);
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {

            }

            /**
             * Shows the error state and leaves the row size unchanged if the body is not JSON or
             * lacks an integer "height" or a string "html". The height is in dp: 166 at density
             * 3.0 becomes 498 px. The html is loaded against the base URL resource, then
             * requestLayout asks for a new layout pass.
             */
            @SuppressLint("JavascriptInterface")
            @Override
            public void onNext(Frame.StringResponse response) {
                Context context = itemView.getContext();
                final int height;
                final String html;
                try {
                    JSONObject json = new JSONObject(response.getBody());
                    height = Util.dpToPx(context, json.getInt("height"));
                    html = json.getString("html");
                } catch (Exception e) {
                    timber.log.Timber.d(e);
                    webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }

                // set the height of the itemView to be equal to the Sound Cloud embed

                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height = height;
                itemView.setLayoutParams(layoutParams);

                webView.loadDataWithBaseURL(
                    context.getString(R.string.sound_cloud_base_url),
                    html,
                    "text/html",
                    null,
                    null
                );

                requestLayout();
            }
        }
    }

    /**
     * Serves only VIEW_TYPE_SOUND_CLOUD rows, inflated from sound_cloud_frame, which must contain
     * web_view, loading and error.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<SoundCloudFrame.ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SOUND_CLOUD};
        }

        @Override
        public ViewHolder makeViewHolder(
            LayoutInflater inflater,
            ViewGroup parent,
            String viewType) {
            return new ViewHolder(
                inflater.inflate(
                    R.layout.sound_cloud_frame,
                    parent,
                    false
                )
            );
        }
    }

    /**
     * Registers SoundCloudFrame under the type key "soundcloud" for SoundCloudFrameParams. Each
     * make call builds a new frame.
     */
    public static class Factory implements FrameFactory<SoundCloudFrameParams> {

        @Override
        public Class<SoundCloudFrameParams> paramClass() {
            return SoundCloudFrameParams.class;
        }

        @Override
        public Frame make(
            Context context,
            SoundCloudFrameParams params) {
            return new SoundCloudFrame(
                context,
                params
            );
        }

        @Override
        public String typeKey() {
            return "soundcloud";
        }
    }
}
