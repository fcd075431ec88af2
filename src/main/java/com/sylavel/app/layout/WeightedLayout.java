/*
 * Sizes children by percentages of the available width: each child may declare one through a
 * styled attribute, and children without one share what is left of 100 evenly. The first measure
 * pass with a nonzero width turns these into pixel widths and swaps each child's params for plain
 * LinearLayout params.
 */
package com.sylavel.app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sylavel.R;

public class WeightedLayout extends LinearLayout {
    /**
     * Set after the first sizing pass; from then on children hold plain LinearLayout params, so
     * repeating the percentage casts below would fail.
     */
    private boolean measured;

    public WeightedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children inflated from XML get params that carry the percentage, which onMeasure casts each
     * child's params to.
     */
    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new WeightedLayout.LayoutParams(this, getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof WeightedLayout.LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new android.widget.LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();

        // total width to use.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // A zero width is skipped without setting the flag, so sizing waits for a pass that has a
        // real width.
        if (measured || width == 0) {
            return;
        }
        measured = true;

        int restWeight = 100;
        int nonDefined = count;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int weight = ((WeightedLayout.LayoutParams) child.getLayoutParams()).getPercentage();
            if (weight != -1) {
                restWeight -= weight;
                nonDefined--;
            }
        }
        // Undeclared children share the remainder with integer division; e.g. three children, one
        // at 50, give 50 / 2 = 25 each. If declared values reach or pass 100, or every child
        // declares one, the fallback is 100 / count.
        int defaultWeight = restWeight > 0 && nonDefined > 0 ? restWeight / nonDefined : 100 / count;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int weight = ((WeightedLayout.LayoutParams) child.getLayoutParams()).getPercentage();
            if (weight < 0) {
                weight = defaultWeight;
            }

            // Example: width 1080 at 25 gives 270 px, then left and right margins are subtracted
            // so they stay inside the child's share.
            int dimenx = (int) (width * ((float) weight * 0.01));


            int marginx = ((LinearLayout.LayoutParams) child.getLayoutParams()).leftMargin;
            int param_spacing = marginx + ((LinearLayout.LayoutParams) child.getLayoutParams()).rightMargin;
            dimenx = dimenx - param_spacing;

            android.widget.LinearLayout.LayoutParams vlp = new android.widget
                    .LinearLayout.LayoutParams(
                    dimenx,
                    child.getLayoutParams().height);

            vlp.setMargins(((LayoutParams) child.getLayoutParams()).leftMargin, 0,
                    ((LayoutParams) child.getLayoutParams()).rightMargin, 0);

            child.setLayoutParams(vlp);

        }

    }

    public static class LayoutParams extends android.widget.LinearLayout.LayoutParams {
        private int percentage;
        final WeightedLayout owner;

        public LayoutParams(WeightedLayout owner, Context c, AttributeSet attrs) {
            super(c, attrs);
            this.owner = owner;
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.WeightedLayout);
            // Reads the first attribute of the WeightedLayout styleable as an integer percentage,
            // -1 when it is absent.
            this.percentage = a.getInt(0, -1);
            a.recycle();
        }

        public int getPercentage() {
            return percentage;
        }
    }
}
