/*
 * ListView that measures a wrap_content height with an AT_MOST limit of Integer.MAX_VALUE >> 2 in
 * place of the parent's spec, so it can take the height of all its rows. Any other layout height
 * passes the incoming spec straight through.
 */
package com.melviza.zhao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class HeightFixListView extends ListView {

	public HeightFixListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec;
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		} else {
			expandSpec = heightMeasureSpec;
		}
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
