/*
 * Composable body that draws the given UI models through PostList unless the composer can skip
 * this group.
 */
package selritia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.sylavel.selritia.ui.uimodels.UIModel
import androidx.compose.foundation.layout.BoxScope
import selritia.ui.component.PostList

/**
 * list is handed to PostList as it is, with no filtering or copying here.
 */
internal class PostListContent(
    private val list: List<UIModel>,
) {
    fun content(
        scope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // ComposerKt.P and traceEventEnd each run only while isTraceInProgress() is true, so
            // keep both guards matched.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.P(
                    -52471911,
                    changed,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:738)",
                )
            }
            PostList(list, composer, 8)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
