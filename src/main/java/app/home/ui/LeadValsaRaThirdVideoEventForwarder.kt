/*
 * Forwards every BodyPlayerEvent unchanged to setEvent on the IndexVideoPlayerViewModel it was
 * built with, in the order the events arrive.
 */
package app.home.ui

import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel
import app.home.BodyPlayerEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class LeadValsaRaThirdVideoEventForwarder(
    private val model: IndexVideoPlayerViewModel
) : Lambda<Unit>(1), Function1<BodyPlayerEvent, Unit> {
    override fun invoke(event: BodyPlayerEvent) {
        model.setEvent(event)
    }
}
