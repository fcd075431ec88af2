package home.ui;

import o40.a_2;

/**
 * Runs an event or drops it, as the implementation decides.
 */
public interface Debouncer {
    DebouncerCompanion Companion = DebouncerCompanion.instance;

    void debounce(a_2 event);

    public final class DebouncerCompanion {
        public static final DebouncerCompanion instance = new DebouncerCompanion();
    }
}
