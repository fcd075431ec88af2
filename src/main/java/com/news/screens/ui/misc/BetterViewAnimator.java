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
     * Puts the view in place of the child with the same id, or adds it when no child has that id.
     * The child shown stays shown (the new view, when it replaces the one shown).
     */
    public void replaceView(View view) {
        View shown = getChildAt(getDisplayedChild());
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View old = getChildAt(i);
            if (old.getId() == view.getId()) {
                removeViewAt(i);
                addView(view, i);
                if (old == shown) {
                    shown = view;
                }
                break;
            }
        }
        if (view.getParent() == null) {
            addView(view);
        }
        int index = indexOfChild(shown);
        if (index >= 0) {
            setDisplayedChild(index);
        }
    }

    /** The id of the child shown, or {@link View#NO_ID} when there is none. */
    public int getDisplayedChildId() {
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }
}
