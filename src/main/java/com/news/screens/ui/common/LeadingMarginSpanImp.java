/*
 * A text span that indents the lines the layout reports as first lines by mIndent and leaves the
 * later lines flush. getLeadingMarginLineCount tells the layout how many lines count as first
 * lines.
 */
package com.news.screens.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class LeadingMarginSpanImp implements LeadingMarginSpan.LeadingMarginSpan2 {

	private int mLineCount;
	private int mIndent;

	public LeadingMarginSpanImp(int indent, int lineCount) {
		mIndent = indent;
		mLineCount = lineCount;
	}

	@Override
	public int getLeadingMargin(boolean first) {
		return first ? mIndent : 0;
	}

	/**
	 * Nothing is drawn in the margin; the span only reserves empty space there.
	 */
	@Override
	public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
	                              int baseline, int bottom, CharSequence text, int start, int end,
	                              boolean first, Layout layout) {
	}

	@Override
	public int getLeadingMarginLineCount() {
		return mLineCount;
	}
}
