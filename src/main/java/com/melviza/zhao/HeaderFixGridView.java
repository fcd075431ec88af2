/*
 * Header grid view that measures a wrap_content height against a huge AT_MOST limit instead of the
 * parent's spec, so its content sets its height; any other height keeps the incoming spec.
 */
package com.melviza.zhao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class HeaderFixGridView extends HeaderGridView {

	public HeaderFixGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec;
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			// The top two bits of a MeasureSpec hold the mode, so shifting MAX_VALUE right by two
			// keeps the size inside the remaining size bits.
			expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		} else {
			expandSpec = heightMeasureSpec;
		}
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
