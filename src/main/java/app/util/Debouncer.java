/*
 * Declares the debounce operation; the companion instance is the receiver for the createDebouncer
 * extension.
 */
package app.util;

import kotlin.jvm.functions.Function0;

public interface Debouncer {
    DebouncerCompanion Companion = DebouncerCompanion.instance;

    final class DebouncerCompanion {
        public static final DebouncerCompanion instance = new DebouncerCompanion();
    }

    void debounce(Function0 event);
}
