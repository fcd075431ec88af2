/*
 * Embeds a post by fetching the JSON at the params URL, reading its width and html fields, and
 * loading that HTML into a WebView. The Factory and ViewHolderFactory connect the frame to its
 * params type and layout. bind parses the URL and subscribes to frame.fetchUrlAsString.
 * InstagramSubscriber.onNext then sizes the WebView and loads the markup with a base URL built
 * from that URL's scheme and host. unbind and onDestroyView dispose the subscription, and links
 * tapped in the page open in another activity.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.InstagramFrameParams;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class InstagramFrame extends Frame<InstagramFrameParams> {

    private static final String VIEW_TYPE_INSTAGRAM = "InstagramFrame.VIEW_TYPE_INSTAGRAM";

    public InstagramFrame(Context context, InstagramFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_INSTAGRAM;
    }

    @Override
    public void setFrameTextStyle() {

    }

    public static class Factory implements FrameFactory<InstagramFrameParams> {

        @Override
        public Class<InstagramFrameParams> paramClass() {
            return InstagramFrameParams.class;
        }

        @Override
        public Frame make(Context context, InstagramFrameParams params) {
            return new InstagramFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "instagram";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_INSTAGRAM};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.instagram_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<InstagramFrame> {

        private final WebView embedWebView;
        /**
         * The parsed params URL, also read by onNext to build the base URL. It is null when the
         * URL is missing or HttpUrl.parse rejects it, and in that case nothing is fetched.
         */
        private HttpUrl url;
        /**
         * The subscription for the current fetch. unbind and onDestroyView dispose and clear it,
         * so a late response can't load into a holder that has moved on.
         */
        private io.reactivex.disposables.Disposable disposable;

        public ViewHolder(View itemView) {
            super(itemView);
            embedWebView = (WebView) itemView.findViewById(R.id.instagram_webview);
            embedWebView.setFocusable(false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            if (disposable != null) disposable.dispose();
            disposable = null;
            embedWebView.invalidate();
            embedWebView.stopLoading();
            embedWebView.destroy();
        }

        @Override
        public void unbind() {
            super.unbind();

            if (disposable != null) disposable.dispose();
            disposable = null;
            embedWebView.invalidate();
        }

        @Override
        public void bind(InstagramFrame frame) {
            super.bind(frame);
            embedWebView.getSettings().setJavaScriptEnabled(true);
            embedWebView.setVerticalScrollBarEnabled(false);
            embedWebView.setHorizontalScrollBarEnabled(false);

            String url = com.annimon.stream.Optional.ofNullable(frame.getParams())
                .map(InstagramFrameParams::getUrl)
                .orElse(null);

            // HttpUrl.parse returns null for a malformed URL instead of throwing.
            this.url = url != null ? HttpUrl.parse(url) : null;

            if (this.url != null) {
                // No scheduler is chosen here, so the threading comes from whatever
                // fetchUrlAsString returns; onNext changes views, so it must be delivered on the
                // main thread.
                io.reactivex.Observable<StringResponse> observable = frame.fetchUrlAsString(this.url.toString());
                InstagramSubscriber subscriber = new InstagramSubscriber();
                // The subscriber's methods are passed as callbacks, so cancellation goes through
                // the returned disposable rather than the subscriber itself.
                disposable = observable.subscribe(subscriber::onNext, subscriber::onError, subscriber::onComplete);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        class InstagramSubscriber extends io.reactivex.observers.DisposableObserver<StringResponse> {

            private InstagramSubscriber() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.d(e);
            }

            @Override
            public void onNext(StringResponse stringResponse) {
                // Guards against a later bind having set url to null.
                if (url == null) {
                    timber.log.Timber.d(new IllegalStateException("onNext called with a null url"));
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(stringResponse.getBody());

                    // The JSON width is converted with Util.dpToPx. If the item is narrower than
                    // the result (say 900px against 960px), the WebView fills its parent;
                    // otherwise it takes the exact target width.
                    int targetWidth = Util.dpToPx(embedWebView.getContext(), jsonObject.getInt("width"));

                    if (itemView.getMeasuredWidth() < targetWidth) {
                        embedWebView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        embedWebView.getLayoutParams().width = targetWidth;
                    }

                    // The scheme and host are joined by the resource_delimiter string, so relative
                    // references in the html resolve against the fetched URL's host.
                    String baseUrl = url.scheme() + itemView.getContext().getString(R.string.resource_delimiter) + url.host();
                    embedWebView.loadDataWithBaseURL(baseUrl, jsonObject.getString("html"), "text/html", null, null);
                    embedWebView.setVisibility(View.VISIBLE);
                    embedWebView.invalidate();

                    // Every navigation from the embed becomes an ACTION_VIEW intent, and the
                    // method returns true, so the WebView keeps the loaded markup. When no
                    // activity can handle the intent, the tap is only logged.
                    embedWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                            if (Util.isIntentSafe(intent, embedWebView.getContext())) {
                                embedWebView.getContext().startActivity(intent);
                            } else {
                                timber.log.Timber.e("No activity available to handle this intent");
                            }
                            return true;
                        }
                    });

                    // Requests a new layout so that the new width and content take effect.
                    requestLayout();

                } catch (Exception exception) {
                    timber.log.Timber.d(exception);
                }
            }
        }
    }
}
