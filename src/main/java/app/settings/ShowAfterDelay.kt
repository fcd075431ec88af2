/*
 * Suspend function object that waits 2000 ms and then calls the show callback with the stored
 * context. Both invoke overloads do the same thing, and cancelling the calling coroutine during
 * the delay skips onShow.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowAfterDelay(
    private val onShow: (Context) -> Unit,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {
        delay(2000L)
        onShow(context)
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
