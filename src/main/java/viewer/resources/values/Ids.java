package viewer.resources.values;

import com.dorvinor.smediapdf.R;

/** View ids of the PDF viewer's screens, read from the app's resources. */
public abstract class Ids {
	public static final int tv_response = R.id.tv_response;
}
