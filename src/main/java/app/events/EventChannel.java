/*
 * Contract for sending events into a flow. emit may suspend, while tryEmit returns at once and
 * reports whether the event was accepted.
 */
package app.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventChannel extends FlowSource {
    Object emit(Event event, Continuation<? super Unit> continuation);

    boolean tryEmit(Event event);
}
