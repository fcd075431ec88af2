/*
 * Declares a sealed UiEvent with two stateless singleton cases. Neither overrides equals, so
 * matching is by identity with INSTANCE or by type.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiEvent;

/** Screen specific events available for a screen */
public sealed interface NavigationEvent extends UiEvent {

    final class StartEvent implements NavigationEvent {
        public static final StartEvent INSTANCE = new StartEvent();
    }

    final class StopEvent implements NavigationEvent {
        public static final StopEvent INSTANCE = new StopEvent();
    }

}
