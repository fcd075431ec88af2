/*
 * Column generator that inflates the same info text layout for every index, ignoring the position;
 * ColumnTextView uses it until another generator is set.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.sylavel.theaustralian.R;

public class ColumnTextView$DefaultColumnGenerator implements ColumnTextView$ColumnGenerator {

	@Override
	public ColumnTextViewItem getColumn(int position) {
		return (ProperCutoffTextView) LayoutInflater.from(context).inflate(R.layout.textview_info_theaus, null);
	}
	
	private Context context;
	
	public ColumnTextView$DefaultColumnGenerator(Context context) {
		this.context = context;
	}
}
