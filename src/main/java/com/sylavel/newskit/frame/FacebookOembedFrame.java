/*
 * Shows a Facebook oEmbed reply in a WebView inside a screen frame. Factory builds the frame from
 * its params, and ViewHolderFactory makes a ViewHolder for its single view type. On bind the
 * holder fetches the params URL as a string through the frame, parses the body as JSON, and loads
 * its "html" field into the WebView with the params URL as base. A new WebViewClient then requests
 * layout when the page finishes. The fetch is held in one Disposable that unbind and onDestroyView
 * dispose, and onDestroyView also destroys the WebView.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FacebookOembedFrameParams;

import io.reactivex.disposables.Disposable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookOembedFrame extends Frame<FacebookOembedFrameParams> {

    private static final String VIEW_TYPE_FACEBOOK_OEMBED = "FacebookOembedFrame.VIEW_TYPE_FACEBOOK_OEMBED";

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookOembedFrame> {

        private final WebView webView;

        private Disposable disposable;

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        /**
         * Holds the fetch callbacks; bind calls its methods from lambdas rather than subscribing
         * it directly.
         */
        class FacebookOembedSubscriber extends io.reactivex.observers.DisposableObserver<StringResponse> {

            private FacebookOembedSubscriber() {
            }

            @Override
            public void onNext(StringResponse r) {
                // The frame can be gone by the time the reply arrives; the reply is then dropped
                // with a warning.
                final FacebookOembedFrame frame = getFrame();
                if (frame == null) {
                    timber.log.Timber.w("onNext called when frame is null.");
                    return;
                }

                try {
                    // A body that is not JSON, or that lacks "html", throws JSONException, which
                    // is logged and leaves the WebView as it was.
                    JSONObject object = new JSONObject(r.getBody());
                    webView.loadDataWithBaseURL(frame.getParams().getUrl(), object.getString("html"),
                            "text/html", null, null);
                    // Replaces the client set in the constructor, so after the first reply its
                    // logging stops and each page finish calls requestLayout.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            requestLayout();
                        }
                    });
                } catch (JSONException e) {
                    timber.log.Timber.d(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                timber.log.Timber.d(error);
            }

            @Override
            public void onComplete() {
                // Nothing to do.
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            webView = (WebView) itemView.findViewById(R.id.facebook_web_view);
            // Focus and scroll bars are turned off on the embedded view, and JavaScript is enabled
            // for the loaded html.
            webView.setFocusable(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);

            // Set a WebViewClient that only overrides onPageFinished and onReceivedError.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    timber.log.Timber.d("FB finished");
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    timber.log.Timber.e("Error on FB webview: %d, %s", errorCode, description);
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (disposable != null) disposable.dispose();
            disposable = null;
            // After disposing, the WebView is stopped and destroyed, so it must not be used again
            // afterwards.
            webView.invalidate();
            webView.stopLoading();
            webView.destroy();
        }

        @Override
        public void unbind() {
            super.unbind();
            // Unlike onDestroyView, this keeps the WebView alive so that the holder can be bound
            // again.
            if (disposable != null) disposable.dispose();
            disposable = null;
            webView.invalidate();
        }

        @Override
        public void bind(FacebookOembedFrame facebookOembedFrame) {
            super.bind(facebookOembedFrame);

            // requireNonNull throws NullPointerException at bind when the params carry no URL.
            io.reactivex.Observable<StringResponse> observable = facebookOembedFrame.fetchUrlAsString(
                                                        Objects.requireNonNull(
                                                            facebookOembedFrame.getParams().getUrl()));

            FacebookOembedSubscriber facebookOembedSubscriber = new FacebookOembedSubscriber();

            // Keeps the Disposable so that unbind and onDestroyView can cancel the fetch; errors
            // reach onError, which only logs.
            disposable = observable.subscribe(
                    pogonString -> {
                        facebookOembedSubscriber.onNext(pogonString);
                    },
                    throwable -> {
                        facebookOembedSubscriber.onError(throwable);
                    },
                    () -> {
                        facebookOembedSubscriber.onComplete();
                    });
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_FACEBOOK_OEMBED,
            };
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.facebook_oembed_frame, parent, false));
        }
    }

    public static class Factory implements FrameFactory<FacebookOembedFrameParams> {
        @Override
        public String typeKey() {
            return "facebook";
        }

        @Override
        public Class<FacebookOembedFrameParams> paramClass() {
            return FacebookOembedFrameParams.class;
        }

        @Override
        public Frame make(Context context, FacebookOembedFrameParams params) {
            // Builds the frame from FacebookOembedFrameParams values; the frame itself only keeps
            // those params.
            return new FacebookOembedFrame(context, params);
        }
    }

    public FacebookOembedFrame(Context context, FacebookOembedFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_FACEBOOK_OEMBED;
    }

    @Override
    public void setFrameTextStyle() {

    }
}
