/*
 * Abstract two-part text view that splits one formatted text between an upper and a lower
 * ProperCutoffTextView. A subclass's init must call addViews to find both text views and add their
 * containers; only the upper one reports overflow back here. setText fills the upper view from
 * offset 0, and onTextLimited passes whatever did not fit to the lower view.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Used to display text split across two views.
 */
public abstract class ContinueView extends LinearLayout implements
        ColumnTextOption, TextLimitedListener {
    protected ProperCutoffTextView tvwUpper;
    protected ProperCutoffTextView tvwLower;
    protected TextFormatterType listener;
    protected View upperView;
    protected View lowerView;

    public ContinueView(Context context) {
        super(context);
        init();
    }

    public ContinueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ContinueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from every constructor; setText dereferences tvwUpper, so implementations must assign
     * it here through addViews.
     */
    protected abstract void init();

    protected void addViews(View upperView, int upperTVWId, View lowerView,
            int lowerTVWId) {
        tvwUpper = (ProperCutoffTextView) upperView.findViewById(upperTVWId);
        // Only the upper view is listened to, so the lower view never chains any further.
        tvwUpper.setTextLimitedListener(this);
        tvwLower = (ProperCutoffTextView) lowerView.findViewById(lowerTVWId);

        this.upperView = upperView;
        this.lowerView = lowerView;

        addView(upperView);
        addView(lowerView);
    }

    @Override
    public void setText(TextFormatterType listener) {
        this.listener = listener;
        tvwUpper.setFrom(0);
        tvwUpper.setStyleTextListener(listener);
        tvwUpper.setText(listener.getText());

    }

    @Override
    public void setNbColumns(int nbColumns) {

    }

    @Override
    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public void onTextLimited(int charsFit, TextView textView) {

        // Nothing moves when everything fit, the count is -1, or no text or lower view is set.
        if (textView == tvwUpper && listener != null
                && listener.getText() != null && charsFit != -1
                && charsFit < listener.getText().length()
                && tvwLower != null) {
            //If first text don't fit totally, we offset the second tv
            CharSequence text = listener.getText().subSequence(
                    charsFit + 1, listener.getText().length());
            tvwLower.setFrom(charsFit + 1);
            tvwLower.setStyleTextListener(listener);
            tvwLower.setText(text);

        }
    }
}
