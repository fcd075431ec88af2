/*
 * Turns a press with the secondary button into a callback that receives the press position.
 * runPointerInput loops over gestures and uses awaitFirstChange to find the qualifying down event.
 * It consumes that event, calls block, then consumes the release, and pointerInputBlock installs
 * this loop on a modifier.
 */
package contextmenu.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput

// Waits for an event with the secondary button pressed in which every change went down.
private suspend fun AwaitPointerEventScope.awaitFirstChange(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent()
        // Primary clicks and moves are skipped, so the loop keeps waiting.
        if (event.buttons.isSecondaryPressed) {
            val changes = event.changes
            changes.let { it ->
                val size = it.size
                var i = 0
                while (i < size) {
                    if (!it[i].changedToDown()) {
                        break
                    }
                    i++
                }
                // Reaching the end means nothing broke the scan, so the first change stands for
                // the whole event.
                if (i >= size) return event.changes[0]
            }
        }
    }
}

// The key of the pointer input that pointerInputBlock installs.
private object PointerInputKey

fun Modifier.pointerInputBlock(
    block: (offset: Offset) -> Unit
): Modifier {
    // Because block is a key, the handler restarts when a different lambda is passed.
    return this.pointerInput(PointerInputKey, block) { this.runPointerInput(block = block) }
}

suspend fun PointerInputScope.runPointerInput(block: (offset: Offset) -> Unit) {
    awaitEachGesture {
        val change = awaitFirstChange()
        change.consume()
        block(change.position)
        waitForUpOrCancellation()?.consume()
    }
}
