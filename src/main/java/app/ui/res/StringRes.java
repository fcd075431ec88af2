/*
 * Gathers the reader library's string ids, plus one platform string, under one class.
 */
package app.ui.res;

/** String resources of the reader library's service. */
public abstract class StringRes {
	public static final int broadcast_download = com.dorvinor.library.R.string.broadcast_download;
	public static final int broadcast_notification = com.dorvinor.library.R.string.broadcast_notification;
	public static final int title_no_internet_conn = com.dorvinor.library.R.string.title_no_internet_conn;
	public static final int text_no_internet_conn = com.dorvinor.library.R.string.text_no_internet_conn;
	/**
	 * The OK button text comes from the platform's android.R.string.ok, not from the library.
	 */
	public static final int semdia_btn_ok = android.R.string.ok;
}
