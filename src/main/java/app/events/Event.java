package app.events;

/**
 * An event sent on an EventChannel: clicks, selections, states, errors and timestamps.
 */
public interface Event {
}
