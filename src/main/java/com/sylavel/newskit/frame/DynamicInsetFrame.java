/*
 * Shows an inset that is either web content or, as a fallback, body text with an image. The frame
 * keeps an exclusion rectangle received through setExclusion and raises newExclusion so
 * needsBinding requests a rebind; bindBody clears that flag once it has applied the rectangle to
 * the body's text style. The holder loads the web content as HTML or as a URL, and switches to the
 * fallback when there is no web content or the main page fails to load. Link taps open externally
 * or in the same web view depending on isEmbedded. Visibility and lifecycle callbacks pause,
 * resume and destroy the web view.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DynamicInsetFrameParams;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicInsetFrame extends Frame<DynamicInsetFrameParams> implements Wrappable {
    private static final String VIEW_TYPE_WEB_VIEW = "DynamicInsetFrame.VIEW_TYPE_WEB_VIEW";
    /**
     * When true, tapped links load inside this web view; otherwise they are handed to an external
     * activity.
     */
    protected boolean isEmbedded = false;
    /**
     * The frame's own copy of the last exclusion. Left and top come from the first non-null
     * rectangle; later calls change only bottom and right.
     */
    private Rect exclusion;
    /**
     * True when the exclusion changed since it was last applied. needsBinding reports it and
     * bindBody resets it.
     */
    private boolean newExclusion = false;

    public DynamicInsetFrame(Context context, DynamicInsetFrameParams params) {
        super(context, params);

    }

    @Override
    public boolean needsBinding() {
        return newExclusion;
    }

    @Override
    public void setExclusion(Rect exclusion) {
        // Without body params the exclusion is ignored and neither field changes.
        if (getParams().getBody() == null) {
            return;
        }

        // For example, stored (0,0,100,200) against an equal incoming rect gives false; a
        // different bottom gives true; an incoming null gives true because equals(null) is false.
        // Stored null with incoming null leaves the flag as it was.
        if (this.exclusion != null) {
            this.newExclusion = !this.exclusion.equals(exclusion);
        } else if (exclusion != null) {
            this.newExclusion = true;
        }

        if (exclusion == null) {
            // Clearing drops the stored rect and removes the exclusion from the body's own text
            // style.
            this.exclusion = null;
            TextStyle textStyle = getParams().getBody().getBody().getTextStyle();
            if (textStyle != null) {
                textStyle.setExclusion(null);
            }
        } else {
            if (this.exclusion == null) {
                // Copies the caller's rect so later changes to that object do not alter the
                // frame's state.
                this.exclusion = new Rect(exclusion);
            }

            // only bottom and right values will change
            this.exclusion.bottom = exclusion.bottom;
            this.exclusion.right = exclusion.right;
        }
    }

    @Override
    public void setFrameTextStyle() {
        if (getParams().getBody() != null) {
            // Frame text styles are applied to the body text and, when an image is present, to its
            // caption and credit.
            applyTextStylesToText(getParams().getBody().getBody(), getTextStyles());
        }
        if (getParams().getImage() != null) {
            Map<String, FrameTextStyle> textStyleMap = getTextStyles();
            applyTextStylesToText(getParams().getImage().getCaption(), textStyleMap);
            applyTextStylesToText(getParams().getImage().getCredit(), textStyleMap);
        }
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_WEB_VIEW;
    }

    public static class Factory implements FrameFactory<DynamicInsetFrameParams> {

        @Override
        public Class<DynamicInsetFrameParams> paramClass() {
            return DynamicInsetFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "dynamicinset";
        }

        @Override
        public Frame make(Context context, DynamicInsetFrameParams params) {
            return new DynamicInsetFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_WEB_VIEW};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup viewGroup, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.dynamic_inset_frame, viewGroup, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DynamicInsetFrame> {
        final WebView webView;
        final ProgressBar progressBar;
        private final NCImageView imageView;
        private final TextView titleTextView;
        private final ViewGroup viewGroup;
        private final ViewGroup layoutWebView;

        public ViewHolder(View view) {
            super(view);

            this.progressBar = view.findViewById(R.id.progress_bar);
            this.webView = view.findViewById(R.id.web_view);
            // JavaScript is enabled once, when the holder is created, and stays on for every frame
            // bound to it.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.titleTextView = view.findViewById(R.id.body_frame_text_view);
            this.viewGroup = (LinearLayout) view.findViewById(R.id.layout_image);
            this.layoutWebView = (FrameLayout) view.findViewById(R.id.layout_webview);
            this.imageView = view.findViewById(R.id.image_frame_view);
        }

        @Override
        public void bind(final DynamicInsetFrame frame) {
            super.bind(frame);

            progressBar.setVisibility(View.VISIBLE);

            // With web content, the web layout is shown and the image group hidden. Without it,
            // the fallback is shown straight away.
            if (frame.getParams().getWebview() != null) {
                layoutWebView.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.GONE);

                // As HTML, the value is markup; otherwise it is treated as a URL to load.
                if (frame.getParams().getWebview().isAsHtml()) {
                    String encoding;
                    if (frame.getParams().getWebview().isBase64Encoded()) {
                        encoding = "base64";
                    } else {
                        encoding = "UTF-8";
                    }
                    // loadData reads any other markup as percent-encoded, so it goes in as text.
                    if (encoding.equals("base64")) {
                        // Base64 content goes straight to loadData with the "base64" encoding.
                        webView.loadData(frame.getParams().getWebview().getValue(), "text/html", encoding);
                    } else {
                        // Plain markup is loaded with a null base URL as UTF-8 text.
                        webView.loadDataWithBaseURL(null, frame.getParams().getWebview().getValue(), "text/html", encoding, null);
                    }
                } else {
                    webView.loadUrl(frame.getParams().getWebview().getValue());
                }

                // A new client is set on each bind, replacing the previous one, so its callbacks
                // refer to the frame bound now.
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);

                        // For scrollable content, each touch asks the parent not to intercept, so
                        // the web view scrolls itself. Returning false still lets the web view
                        // handle the event.
                        if (frame.getParams().getWebview() != null && frame.getParams().getWebview().isScrollable()) {
                            webView.setOnTouchListener((v, event) -> {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                return false;
                            });
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Only failures of the main page switch to the fallback, and only when
                        // there is body or image content to show. Failures of sub-resources leave
                        // the page as it is.
                        if (request.isForMainFrame()
                                && (frame.getParams().getImage() != null || frame.getParams().getBody() != null)) {
                            showFallback(frame);
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Both overloads return true, so the web view never navigates on its own;
                        // it loads a link only through the explicit loadUrl calls.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (!frame.isEmbedded) {
                                startActivity(request.getUrl().toString(), view.getContext());
                            } else {
                                view.loadUrl(request.getUrl().toString());
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!frame.isEmbedded) {
                            startActivity(url, view.getContext());
                        } else {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                });
            } else {
                showFallback(frame);
            }
        }

        /**
         * Hides the web layout and shows the image group, then binds the body text when present
         * and the image.
         */
        final void showFallback(DynamicInsetFrame frame) {
            layoutWebView.setVisibility(View.GONE);
            viewGroup.setVisibility(View.VISIBLE);

            if (frame.getParams().getBody() != null) {
                bindTextView(titleTextView,
                        bindBody(frame, frame.getParams().getBody(), itemView.getContext()));
            }
            bindImage(frame);
        }

        private Text bindBody(DynamicInsetFrame frame, BodyFrameParams params, Context c) {
            // Works on a copy of the frame's rectangle, so the bottom adjustment below never
            // changes the stored exclusion.
            Rect exclusion = frame.exclusion != null ? new Rect(frame.exclusion) : null;
            Text body = params.getBody();
            TextStyle textStyle = body.getTextStyle();
            Margin margin = params.getMargin();
            Padding insets = body.getTextInset();
            List<InlineTextStyle> inline = body.getInlineTextStyles();

            // The exclusion is applied only when it changed since last applied; otherwise the body
            // keeps the style it already has. With no exclusion, the existing style's exclusion is
            // cleared.
            if (exclusion != null && textStyle != null && frame.newExclusion) {
                int m = Util.dpToPx(c, com.annimon.stream.Optional.ofNullable(margin).map(Margin::getBottom).orElse(0));
                int i = Util.dpToPx(c, com.annimon.stream.Optional.ofNullable(insets).map(Padding::getTop).orElse(0));

                // Uses the rect's height, less the bottom margin and top inset in pixels. With top
                // 0, bottom 300, an 8 dp margin and a 4 dp inset at density 2: 300 - 16 - 8 = 276.
                exclusion.bottom = exclusion.height() - m - i;

                // The main style is replaced by a copy carrying the exclusion. Inline styles are
                // changed in place and all share this same rect.
                TextStyle copy = new TextStyle(textStyle);
                copy.setExclusion(exclusion);
                body.setTextStyle(copy);

                frame.newExclusion = false;

                com.annimon.stream.Stream.ofNullable(inline).map(InlineTextStyle::getTextStyle).withoutNulls().forEach(t -> t.setExclusion(exclusion));
            } else if (exclusion == null && textStyle != null) {
                textStyle.setExclusion(null);
            }

            return body;
        }

        private void bindImage(DynamicInsetFrame frame) {
            final ImageFrameParams imageFrame = frame.getParams().getImage();
            // Returns early with no image params; a null image inside them is logged and skipped.
            if (imageFrame == null) {
                return;
            }
            Image image = imageFrame.getImage();
            if (image == null) {
                timber.log.Timber.w("bind called with a null image, skipping.");
                return;
            }
            final String url = image.getUrl();
            // The placeholder shows while loading. The callbacks then show either the image or its
            // error view.
            final Drawable placeholder = Util.getVectorDrawable(imageView.getContext(), R.drawable.placeholder_image);

            addImageRequest(frame.getImageLoader().loadInto(image, imageView, new ImageLoader.CallBack() {
                @Override
                public void onFailure() {
                    timber.log.Timber.e("Failed to load image: %s", url);
                    showErrorView(true);
                }

                @Override
                public void onSuccess() {
                    showErrorView(false);
                    timber.log.Timber.i("Successfully loaded image: %s", url);
                }
            }, placeholder));

            ImageData imageData = new ImageData(image);
            // A missing caption or credit becomes an empty string in the gallery data.
            imageData.setCaption(com.annimon.stream.Optional.ofNullable(imageFrame.getCaption()).map(Text::getText).orElse(""));
            imageData.setCredit(com.annimon.stream.Optional.ofNullable(imageFrame.getCredit()).map(Text::getText).orElse(""));

            imageView.setOnClickListener(v -> openGallery(imageData, frame, v));
        }

        private void showErrorView(boolean isError) {
            if (isError) {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.GONE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.VISIBLE);
            } else {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.VISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.GONE);
            }

            viewGroup.findViewById(R.id.image_frame_error).invalidate();
            viewGroup.findViewById(R.id.image_frame_view).invalidate();
            // Visibility was swapped between the image and its error view, so the holder is asked
            // to lay out again.
            requestLayout();
        }

        final void startActivity(String url, Context context) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // The intent is started only when some activity can handle it; otherwise the failure
            // is logged and nothing opens.
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent);
            } else {
                timber.log.Timber.e("No activity available to handle this intent");
            }
        }

        public void openGallery(ImageData imageData, DynamicInsetFrame frame, View v) {
            // The gallery slides in from the bottom with no exit animation for the current screen.
            final Bundle options = ActivityOptionsCompat.makeCustomAnimation(
                    imageView.getContext(),
                    R.anim.slide_from_bottom,
                    0)
                    .toBundle();
            ArrayList<ImageData> imageDataList = new ArrayList<>();
            imageDataList.add(imageData);
            // The gallery gets a one-item list and starts at index 0.
            final Intent intent = frame.getIntentHelper().createGalleryIntent(
                    imageDataList,
                    getColorStyles(),
                    0,
                    frame.getContainerInfo(), null);
            imageView.getContext().startActivity(intent, options);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            webView.invalidate();
            webView.stopLoading();
            // After destroy, this holder's web view must not be used again.
            webView.destroy();
            imageView.setImageDrawable(null);
        }

        @Override
        public void onPartiallyVisibilityChange(boolean visible) {
            super.onPartiallyVisibilityChange(visible);

            // Frames without web content return early. With no bound frame, the web view is still
            // paused or resumed.
            if (getFrame() != null
                    && getFrame().getParams().getWebview() == null) {
                return;
            }

            if (visible) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        @Override
        public void unbind() {
            // Unbinding clears the image but leaves the web view's loaded page in place.
            super.unbind();
            webView.invalidate();
            imageView.setImageDrawable(null);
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
