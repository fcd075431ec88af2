/*
 * Renders an HTML banner inside an Android WebView hosted by Compose's AndroidView, and sends a
 * tap on it either to an in-app web screen or to the external browser. homeBannerView compares
 * each argument with its last composition and skips its body when all are unchanged and skipping
 * is allowed. Otherwise it remembers a factory closure that builds and configures the WebView,
 * loads html into it and installs a touch listener that reads url, openIn, capiId and the
 * callback. At the end it registers a restart lambda so Compose can rerun the function alone with
 * the same arguments.
 */
package app.home.ui;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs;
import com.sylavel.taus.common.util.WebViewUtils;

import java.util.Locale;

public abstract class HomeBannerView {

    public static final void homeBannerView(final String url, final String capiId,
                                    final String html,
                                    final kotlin.jvm.functions.Function1 onWebViewPreferenceClicked, final String openIn, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capiId, "capiId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(html, "html");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openIn, "openIn");
        // Opens the restart group that endRestartGroup closes at the end; both the rendering path
        // and the skipping path must keep the groups between them balanced.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-520444167);
        int dirty = changed;
        // Each argument owns a three-bit field of changed: url 14, capiId 112, html 896, callback
        // 7168, openIn 57344. Only an empty field is filled, with the higher value (4, 32, ...)
        // when changed or changedInstance returns true and the lower one (2, 16, ...) when it returns false.
        if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(url) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(capiId) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(html) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(onWebViewPreferenceClicked) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(openIn) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 plus the low two bits of every field. 9362 is 2+16+128+1024+8192,
        // every field holding the value written when its check returned false. The body is skipped
        // only in that case and only when getSkipping() also returns true.
        if ((46811 & dirty) != 9362 || !startRestartGroup.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-520444167, dirty, -1, "com.sylavel.taus.home.ui.HomeBannerView (HomeBannerView.kt:24)");
            }
            // The replace group brackets the remembered factory slot, so rememberedValue and
            // updateRememberedValue below read and write the same slot on each composition.
            startRestartGroup.startReplaceGroup(577728362);
            // The WebView factory is rebuilt when any field holds its true value (4, 32, 256,
            // 2048, 16384), so the closure never keeps stale arguments. Otherwise it is rebuilt
            // only when the stored value equals Composer.Companion.getEmpty().
            boolean invalid = ((dirty & 14) == 4) | ((57344 & dirty) == 16384) | ((dirty & 112) == 32) | ((dirty & 7168) == 2048) | ((dirty & 896) == 256);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Each call of this factory builds a new WebView from the arguments captured when
                // the closure was made; AndroidView receives it as its view factory.
                rememberedValue = new kotlin.jvm.functions.Function1() {
                    public final WebView createWebView(final Context context) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
                        final WebView webView = new WebView(context);
                        // The captured arguments are copied to locals, so the touch listener reads
                        // the values this factory was built with.
                        String content = html;
                        String targetUrl = url;
                        final String target = openIn;
                        final String storyId = capiId;
                        final kotlin.jvm.functions.Function1 onPreferenceClicked = onWebViewPreferenceClicked;
                        // Draws the WebView on a software layer and hands link loading inside it
                        // to a plain WebViewClient.
                        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        webView.setWebViewClient(new WebViewClient());
                        WebSettings settings = webView.getSettings();
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        settings.setJavaScriptEnabled(true);
                        settings.setDomStorageEnabled(true);
                        settings.setLoadsImagesAutomatically(true);
                        settings.setDefaultTextEncodingName("UTF-8");
                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                        settings.setUseWideViewPort(true);
                        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                        webView.setHorizontalScrollBarEnabled(false);
                        webView.setVerticalScrollBarEnabled(false);
                        webView.setOnTouchListener(new View.OnTouchListener() { 
                            // Acts only on ACTION_UP with a non-empty url, so presses and moves do
                            // nothing and a blank url turns the tap off. The listener returns
                            // false in every case, so the WebView still handles the touch itself.
                            @Override 
                            public final boolean onTouch(View view, MotionEvent motionEvent) {
                                // On tap, open the link either in the in-app web view or in the browser
                                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && targetUrl.length() > 0) {
                                    // openIn is compared with "WebView" without regard to case,
                                    // both sides lowercased with Locale.ROOT so the device
                                    // language cannot change the result; "webview" or "WEBVIEW"
                                    // take the in-app branch, and any other value, including an
                                    // empty one, goes to the browser.
                                    String strLowerCase = target.toLowerCase(Locale.ROOT);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
                                    String strLowerCase2 = "WebView".toLowerCase(Locale.ROOT);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strLowerCase2, "toLowerCase(...)");
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(strLowerCase, strLowerCase2)) {
                                        // The in-app branch hands the callback a NAWebViewArgs
                                        // carrying the banner url and capiId; the WebView itself
                                        // does not navigate.
                                        onPreferenceClicked.invoke(
                                                new NAWebViewArgs(null, true, true, false, null, targetUrl, storyId, null));
                                    } else {
                                        // Any other openIn value parses url into a Uri and passes
                                        // it, with the factory's context, to
                                        // WebViewUtils.openUrlInBrowser.
                                        WebViewUtils webViewUtils = WebViewUtils.INSTANCE;
                                        Uri uri = Uri.parse(targetUrl);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                                        webViewUtils.openUrlInBrowser(context, uri);
                                    }
                                }
                                return false;
                            }
                        });
                        // The page is built from html with a null base URL; url is never loaded
                        // here and serves only as the tap target.
                        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                        return webView;
                    }

                    @Override
                    public Object invoke(Object context) {
                        return createWebView((Context) context);
                    }
                };
                // Stores the new closure so that later compositions with unchanged arguments reuse
                // it instead of building another.
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) rememberedValue, null, null, startRestartGroup, 0, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // All arguments matched their last values and skipping is allowed, so the stored
            // output is kept and the body does not run.
            startRestartGroup.skipToGroupEnd();
        }

        final ScopeUpdateScope endRestartGroup =
                startRestartGroup.endRestartGroup();
        // When endRestartGroup returns a scope, the lambda registered on it lets Compose rerun
        // this function alone.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new kotlin.jvm.functions.Function2() { 
                @Override 
                public Object invoke(Object composer2, Object changed2) {
                    // The generic invoke unboxes the composer and flag arguments and forwards them
                    // to the typed overload.
                    invoke((androidx.compose.runtime.Composer) composer2, ((Number) changed2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int changed2) {
                    // Reruns with the same five arguments and with changed, bit 0 set, passed
                    // through RecomposeScopeImplKt.updateChangedFlags.
                    HomeBannerView.homeBannerView(url, capiId, html, onWebViewPreferenceClicked, openIn, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
