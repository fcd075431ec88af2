/*
 * Embeds a web page in a frame, showing a loading view until the page finishes and an error view
 * if the main page fails. The Factory builds the frame from its params, and the ViewHolderFactory
 * inflates its layout. The ViewHolder configures its WebView once, in the constructor. bind resets
 * the views and loads params.getUrl(), then sizes the view to 16:9 when the layout height is
 * intrinsic. It either lets taps reach the page (inline) or covers the page with a click
 * interceptor that opens a player intent. Visibility changes pause and resume the WebView, and
 * onDestroyView destroys it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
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
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.HuluFrameParams;

public class HuluFrame extends Frame<HuluFrameParams> {

    private static final String VIEW_TYPE_HULU = "HuluFrame.VIEW_TYPE_HULU";

    public HuluFrame(Context context, HuluFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_HULU;
    }

    @Override
    public void setFrameTextStyle() {

    }

    public static class Factory implements FrameFactory<HuluFrameParams> {

        @Override
        public Class<HuluFrameParams> paramClass() {
            return HuluFrameParams.class;
        }

        @Override
        public Frame make(Context context, HuluFrameParams params) {
            return new HuluFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "hulu";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_HULU};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.hulu_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<HuluFrame> {

        private final WebView webView;
        private final View loading;
        private final View errorView;
        private final View clickInterceptor;
        /**
         * Set by onReceivedError for the main frame and reset in bind. onPageFinished checks it
         * because that callback can still fire after a failed load, and revealing the WebView then
         * would replace the error view.
         */
        private boolean loadFailed;

        public ViewHolder(View itemView) {
            super(itemView);

            webView = (WebView) itemView.findViewById(R.id.web_view);
            loading = itemView.findViewById(R.id.loading);
            errorView = itemView.findViewById(R.id.error);
            clickInterceptor = itemView.findViewById(R.id.click_interceptor);

            webView.setFocusable(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // Configured once per holder; these settings stay on this WebView across every later
            // load.
            WebSettings settings = webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setJavaScriptEnabled(true);

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (loadFailed) {
                        return;
                    }

                    webView.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Failures of subresources such as images or scripts are ignored; only a
                    // failure of the page itself switches to the error view.
                    if (!request.isForMainFrame()) {
                        return;
                    }
                    loadFailed = true;

                    webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    clickInterceptor.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Sets the height to 9/16 of the measured width; for example, a 1080px-wide view gets
         * (int)(1080 × 0.5625) = 607px. It needs a measured width, which is why bind posts it
         * rather than calling it directly.
         */
        public void adjustHeightToAspectRatio() {
            android.view.ViewGroup.LayoutParams lp = webView.getLayoutParams();
            // Aspect ratio 16:9
            lp.height = (int) (webView.getMeasuredWidth() * .5625f);
            webView.setLayoutParams(lp);
            webView.invalidate();
            requestLayout();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            webView.invalidate();
            webView.stopLoading();
            // destroy leaves the WebView unusable, so it happens only when the view is destroyed;
            // unbind merely invalidates it.
            webView.destroy();
        }

        @Override
        public void onVisibilityChange(boolean value) {
            super.onVisibilityChange(value);

            // Resumes or pauses the page's extra processing as the frame enters or leaves view.
            if (value) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        @Override
        public void unbind() {
            super.unbind();

            webView.invalidate();
        }

        @Override
        public void bind(HuluFrame huluFrame) {
            super.bind(huluFrame);

            // Resets to the loading state on every bind, because a recycled holder may still show
            // the previous frame's page or error.
            webView.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            clickInterceptor.setVisibility(View.VISIBLE);
            loadFailed = false;

            HuluFrameParams params = huluFrame.getParams();
            Context context = itemView.getContext();
            webView.loadUrl(params.getUrl());

            // Only a layout with an intrinsic height for the current orientation gets the computed
            // 16:9 height.
            if (huluFrame.getLayoutByOrientation(context.getResources().getConfiguration().orientation)
                    .getHeight().isIntrinsic()) // We want 16:9
            {
                webView.post(this::adjustHeightToAspectRatio);
            }

            // Non-inline frames keep the interceptor over the page, so a tap opens the player
            // through the frame's intent helper instead of reaching the embed. Inline frames hide
            // the interceptor and clear its listener, so a recycled holder keeps no old handler.
            if (!params.getInline()) {
                clickInterceptor.setVisibility(View.VISIBLE);
                clickInterceptor.setOnClickListener(v -> {
                    String url = params.getUrl();
                    Intent intent = null;
                    if (url != null) {
                        intent = huluFrame.getIntentHelper().createHuluPlayerIntent(url, null);
                    }
                    // Nothing happens when the URL is null or the helper returns no intent.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                });
            } else {
                clickInterceptor.setVisibility(View.GONE);
                clickInterceptor.setOnClickListener(null);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }
    }

}
