/*
 * Represents an on, off or unknown toggle, each as a shared singleton. None overrides equals, so
 * events holding a ToggleState are equal only when they hold the same instance.
 */
package app.player.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ToggleState {

    public ToggleState(DefaultConstructorMarker marker) {
        this();
    }

    public ToggleState() {
    }

    public static final class StateOff extends ToggleState {
        public static final StateOff instance = new StateOff();
    }

    public static final class StateOn extends ToggleState {
        public static final StateOn instance = new StateOn();
    }

    public static final class StateUnknown extends ToggleState {
        public static final StateUnknown instance = new StateUnknown();
    }
}
