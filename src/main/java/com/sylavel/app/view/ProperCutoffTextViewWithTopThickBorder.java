/*
 * Wraps a ProperCutoffTextView, a byline text view and a top border in a RelativeLayout inflated
 * from its own layout. ColumnTextViewItem calls go to the inner text view, and setByline fills the
 * byline. setHeadline reuses that same byline view for a headline: it hides the border and
 * restyles the text. getView returns the wrapper.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

public class ProperCutoffTextViewWithTopThickBorder extends RelativeLayout implements ColumnTextViewItem {
    private ProperCutoffTextView textView;
    private TextView bylineView;
    private View topBorderView;

    public ProperCutoffTextViewWithTopThickBorder(Context context) {
        super(context);
        initViews();
    }

    public ProperCutoffTextViewWithTopThickBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProperCutoffTextViewWithTopThickBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // All three lookups depend on this layout. The setters below assume that each id exists in
        // it.
        LayoutInflater.from(getContext()).inflate(R.layout.propercutofftextview_with_top_thick_border, this);
        textView = (ProperCutoffTextView) findViewById(R.id.textview);
        bylineView = (TextView) findViewById(R.id.byline);
        topBorderView = findViewById(R.id.top_border);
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

    public void setByline(CharSequence byline) {
        bylineView.setText(byline);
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
        // As in the other wrapper, the tag lands on the inner text view, not on this layout.
        textView.setTag(tag);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * There is no separate headline view, so this replaces any byline text. The INVISIBLE border
     * still takes up its space. A later setByline changes only the text and keeps the title style
     * and the hidden border.
     */
    public void setHeadline(CharSequence headline) {
        bylineView.setText(headline);
        topBorderView.setVisibility(View.INVISIBLE);
        bylineView.setTextAppearance(getContext(), R.style.article_title_theaus);
    }
}
