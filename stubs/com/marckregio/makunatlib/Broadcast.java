// Stand-in for the makunatlib utility library (not served by any registry): only what the app calls.
package com.marckregio.makunatlib;

/**
 * Stand-in for the makunatlib utility library's (not served) broadcast keys: the extras that the
 * reader's broadcasts carry (whether to refresh, and a JSON or message text).
 */
public class Broadcast {
	public static final String REFRESH_KEY = "refresh";
	public static final String JSON_KEY = "json";
}
