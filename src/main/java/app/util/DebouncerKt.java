package app.util;

import p40.Intrinsics;

public abstract class DebouncerKt {
    /**
     * Each call returns a new ClickDebouncer with its own timing state.
     */
    public static final Debouncer createDebouncer(Debouncer.DebouncerCompanion debouncerCompanion) {
        Intrinsics.h(debouncerCompanion, "<this>");
        return new ClickDebouncer();
    }
}
