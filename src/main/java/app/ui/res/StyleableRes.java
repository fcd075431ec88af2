package app.ui.res;

import com.dorvinor.library.R;

/** Attributes of the reader library's issue cover (BackIssueView), read from the app's resources. */
public abstract class StyleableRes {
	public static final int[] BackIssueView = R.styleable.BackIssueView;
	public static final int BackIssueView_isLibrary = R.styleable.BackIssueView_isLibrary;
}
