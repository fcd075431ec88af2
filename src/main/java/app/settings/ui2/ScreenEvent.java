/*
 * Declares a sealed UiEvent with three stateless singletons for open, close and retry. None
 * overrides equals, so matching is by identity with INSTANCE or by type.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiEvent;

/** Screen specific events available for a screen */
public sealed interface ScreenEvent extends UiEvent {

    final class OpenEvent implements ScreenEvent {
        public static final OpenEvent INSTANCE = new OpenEvent();
    }

    final class CloseEvent implements ScreenEvent {
        public static final CloseEvent INSTANCE = new CloseEvent();
    }

    final class RetryEvent implements ScreenEvent {
        public static final RetryEvent INSTANCE = new RetryEvent();
    }
}
