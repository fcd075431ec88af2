package com.news.screens.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * A {@link ViewAnimator} whose shown child is chosen by the child's view id.
 */
public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context) {
        super(context);
    }

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the child with this id; an id that no child has changes nothing. */
    public void setDisplayedChildId(int id) {
        if (getDisplayedChildId() == id) {
            return;
        }
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == id) {
                setDisplayedChild(i);
                return;
            }
        }
    }

    /**
     * Puts the view in place of the child with the same id (the one shown stays shown), or adds
     * it when no child has that id.
     */
    public void replaceView(View view) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == view.getId()) {
                boolean shown = i == getDisplayedChild();
                removeViewAt(i);
                addView(view, i);
                if (shown) {
                    setDisplayedChild(i);
                }
                return;
            }
        }
        addView(view);
    }

    /** The id of the child shown, or {@link View#NO_ID} when there is none. */
    public int getDisplayedChildId() {
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }
}
