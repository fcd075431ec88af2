package core.res.values;

import com.dorvinor.library.R;

/** View ids of the reader library's screens, read from the app's resources. */
public abstract class Ids {
	public static final int btn_close_website = R.id.btn_close_website;
	public static final int tv_website_addr = R.id.tv_website_addr;
	public static final int main = R.id.main;
}
