/*
 * Column generator whose first column is a thick-top-border text view built in code and whose
 * other columns are inflated from the shared info text layout.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.sylavel.theaustralian.R;

public class ColumnTextView$BorderUnderBylineColumnGenerator implements ColumnTextView$ColumnGenerator {
	private Context context;
	        
	public ColumnTextView$BorderUnderBylineColumnGenerator(Context context) {
		this.context = context;
	}
	
	@Override
	public ColumnTextViewItem getColumn(int position) {
		return (position == 0) ? new ProperCutoffTextViewWithTopThickBorder(context) : (ProperCutoffTextView) LayoutInflater.from(context).inflate(R.layout.textview_info_theaus, null);
	}
}
