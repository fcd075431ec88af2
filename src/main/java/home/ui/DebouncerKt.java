/*
 * Factory on the Debouncer companion. Each call returns a new TimeGatedDebouncer, so timing state
 * is never shared.
 */
package home.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncerKt {
    public static final Debouncer newDebouncer(Debouncer.DebouncerCompanion debouncerCompanion) {
        Intrinsics.checkNotNullParameter(debouncerCompanion, "<this>");
        return new TimeGatedDebouncer();
    }
}
