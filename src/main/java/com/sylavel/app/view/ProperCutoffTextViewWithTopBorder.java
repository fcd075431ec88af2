/*
 * Wraps a ProperCutoffTextView in a RelativeLayout inflated from a layout with a top border. Each
 * ColumnTextViewItem call is passed through to the inner text view, so the bordered item can be
 * used wherever a plain cut-off text view is expected. getView returns the wrapper, not the inner
 * view.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylavel.theaustralian.R;

public class ProperCutoffTextViewWithTopBorder extends RelativeLayout implements ColumnTextViewItem {
    private ProperCutoffTextView textView;

    public ProperCutoffTextViewWithTopBorder(Context context) {
        super(context);
        initViews();
    }

    public ProperCutoffTextViewWithTopBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProperCutoffTextViewWithTopBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.propercutofftextview_with_top_border, this);
        // Every delegating method relies on this lookup. The inflated layout must contain a
        // ProperCutoffTextView with the id textview, or the cast or later calls fail.
        textView = (ProperCutoffTextView) findViewById(R.id.textview);
    }

    @Override
    public void setFrom(int from) {
        textView.setFrom(from);
    }

    @Override
    public void setStyleTextListener(TextFormatterType textFormatter) {
        textView.setStyleTextListener(textFormatter);
    }

    @Override
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    @Override
    public void setTextLimitedListener(TextLimitedListener tl) {
        textView.setTextLimitedListener(tl);
    }

    @Override
    public void setAddChevrons(boolean add) {
        textView.setAddChevrons(add);
    }

    @Override
    public void setTag(Object tag) {
        // The tag is stored on the inner text view and not on the wrapper, so the wrapper's own
        // getTag does not return it.
        textView.setTag(tag);
    }

    @Override
    public View getView() {
        return this;
    }
}
