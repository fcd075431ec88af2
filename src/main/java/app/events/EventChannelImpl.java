/*
 * Event channel over a shared flow with no replay and 16 buffered slots. Both emit paths write to
 * the flow that getFlow returns.
 */
package app.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannelImpl implements EventChannel {
    /**
     * DROP_OLDEST means tryEmit always succeeds and emit never has to wait. When collectors fall
     * 16 events behind the oldest is discarded, and with no collectors events are lost.
     */
    public final MutableSharedFlow buffer = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public Object emit(Event event, Continuation<? super Unit> continuation) {
        Object emit = getFlow().emit(event, continuation);
        // Passes the suspension marker up when emit suspended; otherwise it reports completion as
        // Unit.
        if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public MutableSharedFlow getFlow() {
        return this.buffer;
    }

    @Override
    public boolean tryEmit(Event event) {
        return getFlow().tryEmit(event);
    }
}
