/*
 * Hosts a WebView in Compose, loads `url` once, and covers it with a spinner while a page is
 * loading. A single `isLoadingState` is shared with the `HomeWebViewClient` and
 * `HomeWebViewBridge` objects. The client sets it to true when a page starts, and the bridge
 * clears it when the page's script reports completion. When `externalUrl` has text, a transparent
 * layer as tall as the measured web view takes every tap. It sends the tap either to
 * `onWebViewPreferenceClicked` or to the external browser, depending on `openIn`.
 */
package app.home.ui

import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import app.web.CookieHelper
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.util.WebViewUtils

@Composable
fun HomeWebView(
    url: String,
    onWebViewPreferenceClicked: (NAWebViewArgs) -> Unit,
    openIn: String,
    externalUrl: String?,
    cookies: List<String>? = null,
    interceptNavigation: Boolean = false
) {
    // Pixel size from the last layout pass, used only for the overlay's height; it is `Size.Zero`
    // until the first layout, so the overlay has no height before then.
    var webViewSize by remember { mutableStateOf(Size.Zero) }
    val context = LocalContext.current
    // Kept as a `MutableState` object so the client and bridge can write to it. It starts true, so
    // the spinner shows before the first page starts.
    val isLoadingState = remember { mutableStateOf(true) }
    val isLoading by isLoadingState

    Box {
        // With no update block, the factory runs only when the view is created, so later changes
        // to `url`, `cookies` or `openIn` are not applied to the existing WebView.
        AndroidView(
            factory = { ctx ->
                FrameLayout(ctx).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )

                    val webView = ScrollAwareWebView(ctx).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )

                        setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        settings.javaScriptEnabled = true
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
                        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                        settings.domStorageEnabled = true
                        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                        WebView.setWebContentsDebuggingEnabled(false)

                        isVerticalScrollBarEnabled = true
                        isHorizontalScrollBarEnabled = false
                        isFocusable = true
                        isFocusableInTouchMode = true

                        webViewClient = HomeWebViewClient(
                            isLoadingState,
                            interceptNavigation,
                            openIn,
                            onWebViewPreferenceClicked
                        )
                        // Runs before `loadUrl` so that any cookies it stores are in place for the
                        // first request.
                        CookieHelper.instance.setCookies(url, cookies)
                        // The name must match `window.AndroidInterface` in the script
                        // `HomeWebViewClient` runs after load; if either is renamed, the spinner
                        // is never hidden.
                        addJavascriptInterface(HomeWebViewBridge(isLoadingState), "AndroidInterface")
                        loadUrl(url)
                    }
                    addView(webView)
                }
            },
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    webViewSize = coordinates.size.toSize()
                }
        )
        externalUrl?.let {
            // The overlay is added only for a non-blank `externalUrl`; for null or blank values,
            // taps reach the page itself.
            if (it.isNotEmpty() && !it.isBlank()) {
                // Transparent clickable layer over the web content, as tall as the web view
                Box(
                    modifier = Modifier
                        .clickable {
                            // The comparison ignores case, so "WebView" also routes in-app with
                            // the cookies forwarded; any other value opens the system browser.
                            if (openIn.lowercase() == "webview") {
                                onWebViewPreferenceClicked(
                                    NAWebViewArgs(
                                        url = it,
                                        cookies = cookies
                                    )
                                )
                            } else {
                                val uri: Uri = Uri.parse(it)
                                WebViewUtils.openUrlInBrowser(context, uri)

                            }
                        }
                        .fillMaxWidth()
                        .background(color = Color.Transparent)
                        .height(with(LocalDensity.current) { webViewSize.height.toDp() })
                        .background(color = Color.Transparent)
                )
            }
        }
        // This box is drawn last in the `Box`, so the spinner sits above both the page and the
        // overlay.
        if (isLoading) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Transparent)
            ) {
                CircularProgressIndicator()
            }
        }
    }

}
