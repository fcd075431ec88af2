package viewer.resources.values;

import com.dorvinor.smediapdf.R;

/** Layouts of the PDF viewer's screens, read from the app's resources. */
public abstract class Layouts {
	public static final int activity_response = R.layout.activity_response;
}
