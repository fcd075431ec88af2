/*
 * Hosts a caller-owned FrameLayout in a padded, full-width box whose height follows its content.
 * The AndroidView factory detaches the container from any earlier parent, since an Android view
 * can have only one parent. The disposer detaches it again when the box leaves composition, so the
 * same container can be shown again later.
 */
package app.article.webview

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

object ArticleCustomWebView {
    @JvmStatic
    @Composable
    fun Content(
        customWebViewContainer: FrameLayout,
        failure: (() -> Unit)? = null
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(all = 16.dp)
        ) {

            // Keyed on Unit, so recomposition never restarts it; only the returned disposer does
            // work, once, when the box leaves composition.
            DisposableEffect(
                key1 = Unit,
                effect = {
                    ArticleCustomContainerDisposer(v = customWebViewContainer)
                }
            )

            AndroidView(
                factory = {
                    // The container is reused, so it is detached from any previous parent first.
                    try {
                        when {
                            customWebViewContainer.parent != null -> {
                                // A parent that is not a ViewGroup makes this cast throw, which
                                // lands in the catch below.
                                val group = (customWebViewContainer.parent as ViewGroup)
                                group.removeView(customWebViewContainer)
                            }
                        }

                        customWebViewContainer
                    } catch (e: Exception) {
                        // With the default null callback nothing is reported, and the container is
                        // still returned below.
                        failure?.invoke()
                        customWebViewContainer
                    }
                }
            )
        }
    }
}
