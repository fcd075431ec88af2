package gen.library.res;

import com.dorvinor.library.R;

/** View ids of the reader library's screens, read from the app's resources. */
public abstract class Ids {
	public static final int back_button = R.id.back_button;
	public static final int smedia_fragment_container = R.id.smedia_fragment_container;
}
