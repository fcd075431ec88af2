package core.res.values;

import com.dorvinor.library.R;

/** Strings of the reader library's screens, read from the app's resources. */
public abstract class Strings {
	public static final int mainactivity_filter = R.string.mainactivity_filter;
}
