package comments.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** What the my-activity screen's bottom sheet shows: the log-in choice, nothing, or the edit of one comment. */
sealed class SheetContent {
    object Auth : SheetContent()
    object Empty : SheetContent()
    data class Edit(
        val parentCommentId: String,
        val editableUntil: String,
        val commentBody: String,
        val parentIndex: Int,
        val articleId: String,
    ) : SheetContent()
}

/** Hands each lifecycle event of the screen's owner to onEvent while the caller is composed. */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val handler = rememberUpdatedState(onEvent)
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> handler.value(source, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
