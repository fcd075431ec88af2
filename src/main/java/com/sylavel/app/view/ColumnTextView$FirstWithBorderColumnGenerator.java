/*
 * Column generator that gives index 0 a top-border text view built in code and inflates the shared
 * info text layout for every other index.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.sylavel.theaustralian.R;

public class ColumnTextView$FirstWithBorderColumnGenerator implements ColumnTextView$ColumnGenerator {
	
	private Context context;

	public ColumnTextView$FirstWithBorderColumnGenerator(Context context) {
		this.context = context;
	}

	@Override
	public ColumnTextViewItem getColumn(int position) {
		
		return (position == 0) ? new ProperCutoffTextViewWithTopBorder(
				context) : (ProperCutoffTextView) LayoutInflater.from(context)
				.inflate(R.layout.textview_info_theaus, null);
	}
}
