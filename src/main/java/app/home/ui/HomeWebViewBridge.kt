/*
 * Lets page JavaScript clear the shared loading flag, which hides the composable's spinner.
 */
package app.home.ui

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.compose.runtime.MutableState

class HomeWebViewBridge(private val isLoading: MutableState<Boolean>) {

    private fun hideLoading() {
        isLoading.value = false
    }

    @JavascriptInterface
    fun onPageLoadComplete() {
        // JavaScript interface calls arrive off the main thread, so the state write is posted to
        // the main looper.
        Handler(Looper.getMainLooper()).post {
            hideLoading()
        }
    }
}
