/*
 * One column of flowing text: it takes its text slice, its start offset, an overflow listener, a
 * chevron flag and a formatter, and exposes its View.
 */
package com.sylavel.app.view;

import android.view.View;

public interface ColumnTextViewItem {
	public abstract void setText(CharSequence charseq);
    public abstract void setFrom(int i);
    public abstract void setTextLimitedListener(final TextLimitedListener listener);
    public abstract void setAddChevrons(final boolean chevrons);
    public abstract void setStyleTextListener(TextFormatterType formatterType);
    public abstract View getView();
}
