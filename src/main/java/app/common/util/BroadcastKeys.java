package app.common.util;

/**
 * Extras of the reader library's refresh broadcast. Its receiver (FragmentHandler) reads whether
 * to refresh as makunatlib's Broadcast.REFRESH_KEY, so COMPLETED has that value.
 */
public abstract class BroadcastKeys {
	public static final String COMPLETED = "refresh";
	public static final String STATUS = "status";
}
