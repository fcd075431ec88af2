package app.ui.res;

import com.dorvinor.library.R;

/** Layouts of the reader library's issue cover (BackIssueView), read from the app's resources. */
public abstract class ErrorConsumer {
	public static final int libpaper_view = R.layout.libpaper_view;
	public static final int magpaper_view = R.layout.magpaper_view;
}
