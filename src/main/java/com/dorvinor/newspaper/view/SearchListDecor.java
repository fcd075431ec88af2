/*
 * Shows search results in a single shared floating window that sits above other windows and is
 * pinned to the bottom-right of the display. A caller first passes the application through
 * setListDecor, which also removes any window still shown. addFuncForList then inflates the list
 * layout, sizes it by screen orientation, attaches the adapter and wires the collapse and close
 * buttons. The window, its manager and the showing flag are instance state that closeFloatView
 * clears.
 */
package com.dorvinor.newspaper.view;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.ArticleArticle;

public class SearchListDecor {

	WindowManager mWindowManager;
	View mView;
	PopupWindow mPopupWindow = null;
	/**
	 * Collapse state read by the toggle handler: false means the list is expanded, so the next
	 * click collapses it.
	 */
	boolean SHOW_SEARCH_RESULT = false;

	private Application mApplication = null;
	private ListView mListView = null;
	/**
	 * Set true when a window is added, and set false only when closeFloatView removes it.
	 */
	private boolean mIsShowing = false;
	
	private SearchListDecor() {
	};
	
	/**
	 * volatile so the double-checked locking in getInstance never lets another thread see a partly
	 * built instance.
	 */
	private static volatile SearchListDecor mInstance = null;

	public static SearchListDecor getInstance() {
		if (mInstance == null) {
			synchronized (SearchListDecor.class) {
				if (mInstance == null) {
					mInstance = new SearchListDecor();
				}
			}
		}
		return mInstance;
	}
	
	public boolean isIsShowing(){
		return mIsShowing;
	}
	//Before call addFuncForList , call this at first
	public void setListDecor(WindowManager windowManager, View view, Application app){
		
		// Removes the window from the previous addFuncForList while the old manager and view are
		// still held; the fields are overwritten right after, and that window could then no longer
		// be removed here.
		closeFloatView();
		
		mWindowManager = windowManager;
		// Held only until addFuncForList replaces it with the inflated layout.
		mView = view;
		mApplication = app;
		
	}
	
	public ListView getListView(){
		return mListView;
	}

	public View addFuncForList(ArrayAdapter<ArticleArticle> searchListAdapter, String keyword) {

		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		
		mWindowManager = (WindowManager) mApplication
				.getSystemService(Context.WINDOW_SERVICE);
		// A system alert window floats above activities; FLAG_NOT_FOCUSABLE leaves key input, such
		// as typing in a search field, with the window underneath.
		params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		params.format = PixelFormat.RGBA_8888;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		// Bottom-right gravity with zero offsets pins the window to that corner, so when the
		// toggle narrows it, the right edge stays put and only the handle remains.
		params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		params.x = 0;
		params.y = 0;

		float wPortrait = 1, wLandscape = 1, hPortrait = 1, hLandscape = 1;
		int ort = mApplication.getResources().getConfiguration().orientation;

		wPortrait = 1.0f;
		wLandscape = 0.4f;
		hPortrait = 0.4f;
		hLandscape = 0.85f;

		// Portrait gives full width and 40% height; any other orientation gives 40% width and 85%
		// height. On a 1080 by 1920 portrait display the window is 1080 by 768 pixels.
		float wScale = ort == Configuration.ORIENTATION_PORTRAIT ? wPortrait
				: wLandscape;
		float hScale = ort == Configuration.ORIENTATION_PORTRAIT ? hPortrait
				: hLandscape;

		params.width = (int) (mWindowManager.getDefaultDisplay().getWidth() * wScale);
		params.height = (int) (mWindowManager.getDefaultDisplay().getHeight() * hScale);

		// Captured so the toggle handler can restore the expanded width.
		final int width = params.width;
		// Reset so each new window starts expanded.
		SHOW_SEARCH_RESULT = false;
		mView = (LinearLayout) LayoutInflater.from(mApplication).inflate(
				R.layout.list_search_library, null);

		mWindowManager.addView(mView, params);

		ListView list_search_lib = (ListView) mView
				.findViewById(R.id.list_search_lib);
		TextView tv_no_result_found = (TextView) mView
				.findViewById(R.id.tv_no_result_found);
		mListView = list_search_lib;
		// An empty adapter shows the no-result text with the keyword formatted into it; the
		// adapter is still attached to the list.
		if (searchListAdapter.getCount() <= 0) {
			tv_no_result_found.setVisibility(View.VISIBLE);
			String str_no_result_found = String.format(mApplication.getString(R.string.text_no_result_found_for), keyword);
			tv_no_result_found.setText(str_no_result_found);
		} else
			tv_no_result_found.setVisibility(View.GONE);
		list_search_lib.setAdapter(searchListAdapter);
		list_search_lib.setItemsCanFocus(false);

		mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		LinearLayout linear_on_off_list = (LinearLayout) mView
				.findViewById(R.id.linear_on_off_list);
		final ImageView img_on_off_list_up = (ImageView) mView
				.findViewById(R.id.img_on_off_list_up);
		final ImageView img_on_off_list_down = (ImageView) mView
				.findViewById(R.id.img_on_off_list_down);
		final ListView listView = list_search_lib;
		// Toggles the floating list between its full width and a collapsed handle
		linear_on_off_list.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewGroup.LayoutParams vlp = mView.getLayoutParams();

				// The flag starts false, so the first click collapses the list. It is reset in
				// addFuncForList, so each new list shown starts expanded.
				if (SHOW_SEARCH_RESULT) {
					vlp.width = width;

					img_on_off_list_up
							.setImageResource(R.drawable.btn_collapse_list);
					img_on_off_list_down
							.setImageResource(R.drawable.btn_collapse_list);
					listView.setSelected(true);
				} else {
					// Collapsing shrinks the window to the width of the handle icon.
					vlp.width = img_on_off_list_up.getWidth();

					img_on_off_list_up
							.setImageResource(R.drawable.btn_expand_list);
					img_on_off_list_down
							.setImageResource(R.drawable.btn_expand_list);
				}
				// After closeFloatView clears the manager, a click no longer updates the layout
				// through it.
				if (null != mWindowManager) {
					mWindowManager.updateViewLayout(mView, vlp);
				} else if (null != mPopupWindow) {
					mPopupWindow.update(vlp.width, vlp.height);
				}
				SHOW_SEARCH_RESULT = !SHOW_SEARCH_RESULT;
			}
		});

		ImageView img_close_search_list = (ImageView) mView
				.findViewById(R.id.img_close_search_list);
		img_close_search_list.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeFloatView();
			}
		});

		mIsShowing = true;
		return mView;
	
	}

	/**
	 * Does nothing unless both a manager and a view are held. Clearing them afterwards makes
	 * repeat calls harmless, since removing a view that is already detached would throw.
	 */
	public void closeFloatView() {

		if (null != mWindowManager && null != mView) {
			mWindowManager.removeView(mView);
			mIsShowing = false;
			mView = null;
			mWindowManager = null;
		}

	}

}
