/*
 * GridView whose onMeasure handles a wrap_content height by measuring against an AT_MOST limit of
 * Integer.MAX_VALUE >> 2 rather than the parent's spec, so the grid can take its content height.
 * Explicit or match_parent heights are measured with the spec as given.
 */
package com.melviza.zhao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class HeightFixGridView extends GridView {

	public HeightFixGridView(Context context, AttributeSet attrs) {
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
