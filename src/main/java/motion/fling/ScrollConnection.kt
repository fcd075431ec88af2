/*
 * Passes nested-scroll leftovers to a ScrollEngine. After a child scrolls, its second offset goes
 * to performScroll. After a child flings, the velocity starts the engine's fling. The mutable
 * enabled flag turns both into no-ops that consume nothing.
 */
package motion.fling

import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollConnection(
    private val state: ScrollEngine,
    var enabled: Boolean,
) : NestedScrollConnection {
    override fun onPostScroll(
        available: Offset,
        delta: Offset,
        source: NestedScrollSource,
    ): Offset {
        return when {
            !enabled -> Offset.Zero
            else -> state.performScroll(delta)
        }
    }

    override suspend fun onPostFling(
        available: Velocity,
        velocity: Velocity,
    ): Velocity {
        if (!enabled) return Velocity.Zero
        return when {
            // With the newer propagation flag on, a running fling blocks a second start. Otherwise
            // every post-fling starts one.
            ComposeFoundationFlags.NewNestedFlingPropagationEnabled -> {
                when {
                    state.isFlinging() -> Velocity.Zero // a fling is already running, nothing is left over
                    else -> state.fling(velocity)
                }
            }
            else -> state.fling(velocity)
        }.let {
            velocity - it // the part of the velocity that the fling used
        }
    }
}
