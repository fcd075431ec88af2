/*
 * Event that wraps an ErrorInfo, read back through getError.
 */
package app.events;

public final class ErrorEvent implements Event {
    public final ErrorInfo error;

    public ErrorEvent(ErrorInfo errorInfo) {
        this.error = errorInfo;
    }

    public final ErrorInfo getError() {
        return this.error;
    }
}
