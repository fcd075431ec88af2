/*
 * Stores one value per thread. The main thread reads and writes the plain value field, while every
 * other thread keeps its own entry in a StateRecordList keyed by its thread id. Readers take the
 * atomic reference without locking; writers lock, then either update a present entry in place or
 * publish a new list built by withEntry.
 */
package app.compose.state;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

public final class SnapshotValueHolder {
    public final AtomicReference stateRecords = new AtomicReference(StateRecordLists.empty());
    public Object value;

    public final Object lock = new Object();
    public final Object getValue() {
        long j = CurrentThreadId.get();
        long j2 = MainThreadId.get();
        if (j == j2) {
            return this.value;
        }
        Object valueForKey = ((StateRecordList) this.stateRecords.get()).getValueForKey(j);
        return valueForKey;
    }

    public final void setValue(Object obj) {
        long j = CurrentThreadId.get();
        long j2 = MainThreadId.get();
        if (j == j2) {
            this.value = obj;
            return;
        }
        synchronized (this.lock) {
            StateRecordList stateRecordList = (StateRecordList) this.stateRecords.get();
            if (stateRecordList.replaceIfPresent(j, obj)) {
                return;
            }
            this.stateRecords.set(stateRecordList.withEntry(j, obj));
            Unit unit = Unit.INSTANCE;
        }
    }
}
