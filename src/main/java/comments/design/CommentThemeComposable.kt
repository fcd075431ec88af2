package comments.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the comment theme: the dark scheme only where dark is allowed and on. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CommentTheme(darkThemeAllowed: Boolean, darkTheme: Boolean, content: @Composable () -> Unit) {
    CommentTheme.Theme(darkThemeAllowed, darkTheme, content as (Composer, Int) -> Unit, currentComposer, 0, 0)
}
