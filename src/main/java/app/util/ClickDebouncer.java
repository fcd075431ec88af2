package app.util;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDebouncer implements Debouncer {
    public long lastClickTime;

    // Runs the event only if at least 300 ms have passed since the previous call.
    @Override
    public void debounce(Function0 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (now() - this.lastClickTime >= 300) {
            event.invoke();
        }
        // Updated even when the event is dropped, so steady taps under 300 ms apart keep being
        // suppressed.
        this.lastClickTime = now();
    }

    public final long now() {
        return System.currentTimeMillis();
    }
}
