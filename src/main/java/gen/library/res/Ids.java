/*
 * Each field copies the id of the same name from the library's generated R.id table, so code that
 * finds views on these screens refers to them through this one class; a new view id needs a new
 * line here.
 */
package gen.library.res;

import com.dorvinor.library.R;

/** View ids of the reader library's screens, read from the app's resources. */
public abstract class Ids {
	public static final int back_button = R.id.back_button;
	public static final int smedia_fragment_container = R.id.smedia_fragment_container;
	public static final int search_back_btn = R.id.search_back_btn;
	public static final int search_back_frame = R.id.search_back_frame;
	public static final int search_edit_text = R.id.search_edit_text;
	public static final int search_close_framelayout = R.id.search_close_framelayout;
	public static final int search_no_result_rl = R.id.search_no_result_rl;
	public static final int search_close_btn = R.id.search_close_btn;
	public static final int search_result_listview = R.id.search_result_listview;
}
