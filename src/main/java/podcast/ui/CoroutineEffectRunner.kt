package podcast.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/** Coroutine body that suspends on [l1_2.i] of [effect]. */
private class CoroutineEffectRunner(
    private val effect: ModalBottomSheetState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until effect.i() returns; scope is not used.
        effect.i()
    }
}
