/*
 * Factory registers the frame under the type key "webview" and makes one WebViewFrame per params,
 * and ViewHolderFactory inflates a ViewHolder for its single view type. Each bind resets the web
 * view's client, touch handling, force-dark mode and content from the current frame, so a recycled
 * holder carries nothing over from its previous frame. The holder ties the web view's own pause
 * and resume to partial visibility, and unbind stops any load still running.
 */
package com.sylavel.newskit.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.WebViewFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import javax.inject.Inject;

/**
 * Shows a web page, loaded from the params' URL or, with asHtml, from their inline HTML (base64
 * encoded when isBase64Encoded). A link opens the web view screen, or loads in place when the
 * frame is embedded. A scrollable frame keeps its touches from the list around it.
 */
public class WebViewFrame extends Frame<WebViewFrameParams> {

    /**
     * The one view type this frame reports; getViewType and ViewHolderFactory.getViewTypes must
     * return the same string for the registry to pair frame and holder.
     */
    private static final String VIEW_TYPE_WEB_VIEW = "WebViewFrame.VIEW_TYPE_WEB_VIEW";

    /**
     * False here and protected, so only a subclass can change it; while true, openLink loads links
     * in this web view instead of opening a new screen.
     */
    protected boolean embedded = false;

    protected final Injected injected = new Injected();

    public static class Injected {
        @Inject
        VersionChecker versionChecker;
        @Inject
        UiModeHelper uiModeHelper;
    }

    /**
     * The application context must implement HasNewsKitComponent or the cast throws; injection
     * fills Injected before any bind reads versionChecker or uiModeHelper.
     */
    public WebViewFrame(Context context, WebViewFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(injected);
    }

    public boolean isEmbedded() {
        return embedded;
    }

    @Override
    public void setFrameTextStyle() {
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_WEB_VIEW;
    }

    public static class Factory implements FrameFactory<WebViewFrameParams> {

        @Override
        public Class<WebViewFrameParams> paramClass() {
            return WebViewFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "webview";
        }

        @Override
        public Frame make(Context context, WebViewFrameParams params) {
            return new WebViewFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_WEB_VIEW};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup viewGroup, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.taus_web_view, viewGroup, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<WebViewFrame> {
        final WebView webView;
        final ProgressBar progressBar;

        @SuppressLint("SetJavaScriptEnabled")
        public ViewHolder(View view) {
            super(view);
            this.webView = view.findViewById(R.id.web_view);
            this.progressBar = view.findViewById(R.id.progress_bar);
            // Set once per holder, since these settings stay with the web view across every later
            // bind.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setDomStorageEnabled(true);
        }

        @Override
        public void bind(final WebViewFrame frame) {
            super.bind(frame);
            WebViewFrameParams params = frame.getParams();
            progressBar.setVisibility(View.VISIBLE);

            // setForceDark exists only from Android Q, so on older versions force dark is left
            // unset and the page keeps its own colours.
            if (frame.injected.versionChecker.isQOrNewer()) {
                webView.getSettings().setForceDark(frame.injected.uiModeHelper.isDarkModeOn()
                        ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
            }

            // A new client on each bind captures the current frame, so links follow this frame's
            // embedded flag; onPageFinished hides the spinner made visible above.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return openLink(frame, view, request.getUrl().toString());
                }

                // The String overload is the older callback that earlier WebView versions call;
                // both overloads send the link to openLink.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return openLink(frame, view, url);
                }
            });
            if (params.isScrollable()) {
                // Stops the parent from intercepting this gesture so the page can scroll;
                // returning false still lets the web view handle the touch itself.
                webView.setOnTouchListener((v, event) -> {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                });
            } else {
                // Cleared on a frame that is not scrollable so a recycled holder does not keep the
                // previous frame's listener.
                webView.setOnTouchListener(null);
            }

            String value = params.getValue();
            // With no value nothing is loaded for this bind, so the spinner is hidden directly
            // instead of waiting on onPageFinished.
            if (value == null) {
                progressBar.setVisibility(View.GONE);
            } else if (params.isAsHtml() && params.isBase64Encoded()) {
                // With the "base64" encoding, loadData decodes value itself; this path sets no
                // base URL.
                webView.loadData(value, "text/html", "base64");
            } else if (params.isAsHtml()) {
                // With a null base URL the HTML loads as about:blank; UTF-8 is the encoding given
                // for value.
                webView.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null);
            } else {
                webView.loadUrl(value);
            }
        }

        /**
         * Returns true on both paths, so the WebView never navigates by itself: an embedded frame
         * loads url in place, any other starts the intent, and a null intent leaves the link
         * ignored.
         */
        private boolean openLink(WebViewFrame frame, WebView view, String url) {
            if (frame.isEmbedded()) {
                view.loadUrl(url);
            } else {
                Intent intent = frame.getIntentHelper().createWebViewIntent(url, null, null, true, false, true, null);
                if (intent != null) {
                    view.getContext().startActivity(intent);
                }
            }
            return true;
        }

        @Override
        public void unbind() {
            super.unbind();
            // Stops a page load still in progress once the holder leaves its frame.
            webView.stopLoading();
        }

        /**
         * This and needsVisibleObserver return true so the registry delivers lifecycle and
         * visibility callbacks, which onPartiallyVisibilityChange relies on.
         */
        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        @Override
        public void onPartiallyVisibilityChange(boolean partiallyVisible) {
            super.onPartiallyVisibilityChange(partiallyVisible);
            // WebView.onPause pauses what the web view can pause, such as animations, while the
            // frame is fully off screen; onResume restarts it once any part shows again.
            if (partiallyVisible) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }
    }
}
