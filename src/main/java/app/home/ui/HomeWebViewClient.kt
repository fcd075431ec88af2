/*
 * Drives the shared loading flag and page handling for the home WebView. `onPageStarted` raises
 * the flag. `onPageFinished` zooms the page to the view's width and asks the page to call the
 * bridge 500 ms later, and that call lowers the flag. Both methods also notify
 * `WebViewPageObserver`. When `interceptNavigation` is set, each link navigation is sent out of
 * the view instead of loading in place.
 */
package app.home.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.webview.WebViewPageObserver
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.util.WebViewUtils

class HomeWebViewClient(private val isLoading: MutableState<Boolean>, private val interceptNavigation: Boolean, private val openIn: String, private val onWebViewPreferenceClicked: (NAWebViewArgs) -> Unit) : WebViewClient() {

    override fun onPageFinished(view: WebView, pageUrl: String?) {
        super.onPageFinished(view, pageUrl)

        view.clearCache(true)

        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()

        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(metrics)

        val width = view.width.toFloat()
        // This is the view's width in dp. For example, 1080 px at density 2.75 gives about 392.7;
        // a page whose `scrollWidth` is 785 then gets a zoom of about 0.5.
        val scale = width / metrics.density

        // Zoom the page so its content fits the view's width
        @Suppress("DEPRECATION")
        view.loadUrl("javascript:var scale = $scale / document.body.scrollWidth; document.body.style.zoom = scale;")

        // The callback is scheduled only if `readyState` is already 'complete' when this runs;
        // otherwise this script leaves the flag true.
        view.evaluateJavascript("(function() { if (document.readyState === 'complete') {" +
                "    setTimeout(function() {" +
                "        window.AndroidInterface.onPageLoadComplete();" +
                "   }, 500);" +
                "} })();", null)

        WebViewPageObserver.onPageFinished(view)
    }

    override fun onPageStarted(view: WebView, pageUrl: String?, favicon: Bitmap?) {
        super.onPageStarted(view, pageUrl, favicon)
        // Set on every page start, including in-view navigations, so the spinner reappears.
        isLoading.value = true

        WebViewPageObserver.onPageStarted(view)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if(interceptNavigation) {
            if (openIn.lowercase() == "webview") {
                onWebViewPreferenceClicked(
                    NAWebViewArgs(
                        url = request.url.toString()
                    )
                )
            } else{
                WebViewUtils.openUrlInBrowser(view.context, request.url)
            }
            // Returning true stops the WebView's own load; returning false lets the navigation
            // proceed inside the view.
            return true
        }

        return false
    }
}
