package home.ui;

import p40.t_2;

public abstract class DebouncerKt {
    /**
     * Ignores the companion argument and returns a new 300 ms TimeGatedDebouncer on every call.
     */
    public static final Debouncer newDebouncer(Debouncer.DebouncerCompanion debouncerCompanion) {
        t_2.h(debouncerCompanion, "<this>");
        return new TimeGatedDebouncer();
    }
}
