package core.res.values;

import com.dorvinor.library.R;

/** Layouts of the reader library's screens, read from the app's resources. */
public abstract class Layouts {
	public static final int activity_linkbox = R.layout.activity_linkbox;
	public static final int activity_splash = R.layout.activity_splash;
}
