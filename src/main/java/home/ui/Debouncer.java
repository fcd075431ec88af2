/*
 * One-method contract for gating repeated events. Companion gives DebouncerKt.newDebouncer a
 * receiver to hang off.
 */
package home.ui;

import kotlin.jvm.functions.Function0;

public interface Debouncer {
    DebouncerCompanion Companion = DebouncerCompanion.instance;

    void debounce(Function0 event);

    public final class DebouncerCompanion {
        public static final DebouncerCompanion instance = new DebouncerCompanion();
    }
}
