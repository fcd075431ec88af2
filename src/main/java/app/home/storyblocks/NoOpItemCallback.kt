/*
 * Supplies a BodyPlayerEvent handler that accepts every event and does nothing.
 */
package app.home.storyblocks

import app.home.BodyPlayerEvent

object NoOpItemCallback : (BodyPlayerEvent) -> Unit {
    override fun invoke(event: BodyPlayerEvent) {
        // Events are ignored.
    }
}
