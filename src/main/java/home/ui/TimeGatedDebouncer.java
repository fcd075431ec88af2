package home.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TimeGatedDebouncer implements Debouncer {
    public long lastEventTime;

    // Runs the event only if at least 300 ms passed since the previous call.
    @Override
    public void debounce(Function0 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // lastEventTime is updated even when the event is dropped. Calls every 200 ms therefore
        // run only the first event, until a 300 ms pause occurs.
        if (currentTime() - this.lastEventTime >= 300L) {
            event.invoke();
        }
        this.lastEventTime = currentTime();
    }

    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
