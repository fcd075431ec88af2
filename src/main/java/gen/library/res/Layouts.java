package gen.library.res;

import com.dorvinor.library.R;

/** Layouts of the reader library's screens, read from the app's resources. */
public abstract class Layouts {
	public static final int activity_the_australian_main = R.layout.activity_the_australian_main;
	public static final int activity_search = R.layout.activity_search;
}
