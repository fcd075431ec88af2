package app.network;

/**
 * A stats request that failed: the HTTP status (0 when no answer came) and the cause.
 */
public class ApiError extends Exception {
    private final int code;

    public ApiError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
