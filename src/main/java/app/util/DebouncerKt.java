/*
 * An extension on the Debouncer companion that returns a fresh ClickDebouncer on every call, so
 * callers share no click timing.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncerKt {
    public static final Debouncer createDebouncer(Debouncer.DebouncerCompanion debouncerCompanion) {
        Intrinsics.checkNotNullParameter(debouncerCompanion, "<this>");
        return new ClickDebouncer();
    }
}
