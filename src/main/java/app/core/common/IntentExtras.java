package app.core.common;

/**
 * Extras of the reader library's broadcasts. The library's receiver (FragmentHandler) reads them
 * as makunatlib's Broadcast.REFRESH_KEY and JSON_KEY, so the values are the same.
 */
public abstract class IntentExtras {
	public static final String KEY_FINISH = "refresh";
	public static final String KEY_PRODUCT_ID = "json";
}
