/*
 * Extensions that do their work inside ScrollableTarget's scroll block. A FloatRef captured by the
 * block carries the consumed amount back out as the return value.
 */
package motion.fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import kotlin.jvm.internal.Ref

suspend fun ScrollableTarget.settleAnimation(velocity: Float, flingSpec: AnimationSpec<Float>): Float {
    val consumedByAnim = Ref.FloatRef()
    scroll {
        // Velocity serves as the animation's end value. Each frame scrolls only the gap between
        // the animated value and what was consumed so far. For example, with 10 consumed and the
        // value at 30, it requests 20. If only 15 is taken, the total becomes 25, and the next
        // frame asks for the rest.
        animate(0f, velocity, animationSpec = flingSpec) { value, _ ->
            val delta = value - consumedByAnim.element
            consumedByAnim.element += scrollBy(delta)
        }
    }
    return consumedByAnim.element
}

suspend fun ScrollableTarget.dragBy(delta: Float): Float {
    val consumedDelta = Ref.FloatRef()
    scroll { consumedDelta.element = scrollBy(delta)}
    return consumedDelta.element
}

suspend fun ScrollableTarget.dragWithPriority(
    mutatePriority: MutatePriority = MutatePriority.Default,
) {
    scroll(mutatePriority) { }
}
