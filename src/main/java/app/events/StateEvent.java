/*
 * Event that wraps a State, read back through getState.
 */
package app.events;

public final class StateEvent implements Event {
    public final State state;

    public StateEvent(State state) {
        this.state = state;
    }

    public final State getState() {
        return this.state;
    }
}
