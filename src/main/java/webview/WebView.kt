/*
 * Shows a caller-owned FrameLayout inside Compose, centred in a full-width box that wraps its
 * height. The same container instance can be passed again in later compositions, so it may still
 * sit in an earlier parent.
 */
package webview

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CustomWebView(
    modifier: Modifier = Modifier,
    webViewContainer: FrameLayout,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once per AndroidView, and with no update block the container's contents
        // are left to the caller.
        AndroidView(
            factory = {
                // A view can only have one parent, so detach it from any previous one
                if (webViewContainer.parent != null) {
                    (webViewContainer.parent as ViewGroup).removeView(webViewContainer)
                }
                webViewContainer
            }
        )
    }
}
