package podcast.ui

import kotlinx.coroutines.CoroutineScope
import v0.l1_2

/** Coroutine body that suspends on [l1_2.l] of [effect]. */
private class CollectEffectCoroutine(
    private val effect: l1_2,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until effect.l() returns; scope is not used.
        effect.l()
    }
}
