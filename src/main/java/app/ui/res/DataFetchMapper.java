/*
 * Exposes the reader library's view ids as static constants under this app package. The class is
 * abstract and holds nothing else.
 */
package app.ui.res;

import com.dorvinor.library.R;

/** View ids of the reader library's issue cover (BackIssueView), read from the app's resources. */
public abstract class DataFetchMapper {
	/**
	 * Each value equals the library's R.id field of the same name, so a lookup by it finds the
	 * view in the library's layouts.
	 */
	public static final int issue_image = R.id.issue_image;
	public static final int circle_progress = R.id.circle_progress;
	public static final int issue_date = R.id.issue_date;
	public static final int progressbar = R.id.progressbar;
	public static final int status_text = R.id.status_text;
	public static final int mask = R.id.mask;
	public static final int dl_badge = R.id.dl_badge;
	public static final int read_badge = R.id.read_badge;
	public static final int status_area = R.id.status_area;
	public static final int delete = R.id.delete;
	public static final int title = R.id.title;
	public static final int card_view = R.id.card_view;
}
