package podcast.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/** Coroutine body that suspends on [l1_2.l] of [effect]. */
private class CollectEffectCoroutine(
    private val effect: ModalBottomSheetState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until effect.l() returns; scope is not used.
        effect.l()
    }
}
