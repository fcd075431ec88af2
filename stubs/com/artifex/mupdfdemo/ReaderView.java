// Stand-in for MuPDF's page reader view (a renderer's viewer, not served by any registry): only what
// the app calls. An AdapterView that shows the adapter's view of the displayed index, full size; it
// does no scrolling, flinging or zooming of its own.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Keeps one adapter view attached at a time. Here getSelectedView returns the shown view and
 * setSelection moves to an index, whereas MuPDF's ReaderView throws UnsupportedOperationException
 * for both.
 */
public class ReaderView extends AdapterView<Adapter> {
    private Adapter adapter;
    private int current;
    private View currentView;

    public interface ViewMapper {
        void applyToView(View view);
    }

    public ReaderView(Context context) {
        super(context);
    }

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    @Override
    public View getSelectedView() {
        return currentView;
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public void setDisplayedViewIndex(int i) {
        if (adapter != null && i >= 0 && i < adapter.getCount()) {
            current = i;
            onMoveToChild(i);
            refresh();
        }
    }

    public View getDisplayedView() {
        return currentView;
    }

    /**
     * Visits only the single attached view, whereas MuPDF's ReaderView also visits the
     * neighbouring page views it keeps.
     */
    public void applyToChildren(ViewMapper mapper) {
        for (int i = 0; i < getChildCount(); i++) {
            mapper.applyToView(getChildAt(i));
        }
    }

    /** Called when the displayed index changes. */
    protected void onMoveToChild(int i) {
    }

    private void refresh() {
        View old = currentView;
        removeAllViewsInLayout();
        currentView = null;
        if (adapter != null && current < adapter.getCount()) {
            currentView = adapter.getView(current, old, this);
            addViewInLayout(currentView, 0, generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (currentView != null) {
            currentView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (currentView != null) {
            currentView.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
