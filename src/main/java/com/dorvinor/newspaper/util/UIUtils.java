package com.dorvinor.newspaper.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class UIUtils {

	/**
	 * A popup holding view. A width or height of 0 means wrap content; a tap outside closes it.
	 */
	public static PopupWindow generateListWindow(Context context, View view, int width, int height) {
		PopupWindow window = new PopupWindow(view, width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
				height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		return window;
	}
}
