/*
 * Hosts a caller-owned FrameLayout in a padded box. fillMaxWidth followed by wrapContentWidth lets
 * the box take its content's width, centered in the full row. The factory detaches the container
 * from any previous parent, since a view accepts a single parent. The disposer detaches it when
 * the box leaves composition, so the same container can be reused.
 */
package app.article.webview

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

object ArticleTwitterWebView {
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Content(
        twitterWebViewContainer: FrameLayout,
        failure: (() -> Unit)? = null
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(all = 16.dp)
        ) {

            // The constant Unit key keeps this effect from restarting on recomposition, so
            // detaching happens only on leaving.
            DisposableEffect(
                key1 = Unit,
                effect = {
                    ArticleTwitterContainerDisposer(v = twitterWebViewContainer)
                }
            )

            AndroidView(
                factory = {
                    // The container is reused, so it is detached from any previous parent first.
                    try {
                        when {
                            twitterWebViewContainer.parent != null -> {
                                val group = (twitterWebViewContainer.parent as ViewGroup)
                                group.removeView(twitterWebViewContainer)
                            }
                        }

                        twitterWebViewContainer
                    } catch (e: Exception) {
                        // Runs only when detaching throws, for example when a non-ViewGroup parent
                        // fails the cast; the container is still returned.
                        failure?.invoke()
                        twitterWebViewContainer
                    }
                }
            )
        }
    }
}
