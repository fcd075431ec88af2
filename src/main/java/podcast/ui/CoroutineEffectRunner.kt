package podcast.ui

import kotlinx.coroutines.CoroutineScope
import v0.l1_2

/** Coroutine body that suspends on [l1_2.i] of [effect]. */
private class CoroutineEffectRunner(
    private val effect: l1_2,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until effect.i() returns; scope is not used.
        effect.i()
    }
}
