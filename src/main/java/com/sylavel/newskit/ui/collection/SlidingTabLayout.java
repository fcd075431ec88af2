/*
 * Shows a horizontally scrolling row of text tabs, one per page of a ViewPager, and an indicator
 * bar under the tab of the current page. setViewPager clears the row, moves its page listener from
 * the old pager to the new one, and builds the tabs from the adapter the pager has at that moment.
 * Tabs are built only there, so a later change to the adapter does not change the row. While the
 * pager is swiped, the listener first tells the strip to redraw the indicator at the new position
 * and offset, then scrolls the row, then passes the event on to the listener given through
 * setOnPageChangeListener. lastScrollTo is shared between scrollToTab and subclasses so that a
 * scroll to the same x is skipped.
 */
package com.sylavel.newskit.ui.collection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a {@link ViewPager}, with an indicator under the selected tab
 * that follows the pager as it is swiped. Tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Converted to pixels by the screen density in createDefaultTabView; at density 2 each side
     * gets 32 px.
     */
    private static final int TAB_PADDING_DIPS = 16;
    private static final int TAB_TEXT_SIZE_SP = 12;

    private final SlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private ViewPager.OnPageChangeListener internalPageChangeListener;
    /**
     * The last x that scrollToTab passed to scrollTo; it starts at 0, which is also the row's
     * starting scroll position.
     */
    private int lastScrollTo;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full width when all the tabs together are narrower than this
        // view.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        // The strip is the only child, so every tab and the indicator scroll together.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** Shows one tab for each page of the pager's adapter and follows the pager from now on. */
    public void setViewPager(ViewPager viewPager) {
        // The old tabs go even when the new pager is null, so passing null leaves an empty row
        // with no listener.
        tabStrip.removeAllViews();
        // The listener leaves the old pager first, or that pager would keep moving this row's
        // indicator.
        if (this.viewPager != null && internalPageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(internalPageChangeListener);
            internalPageChangeListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            // Made through the protected factory, so a subclass can supply its own listener.
            internalPageChangeListener = getInternalViewPagerListener();
            viewPager.addOnPageChangeListener(internalPageChangeListener);
            populateTabStrip();
        }
    }

    /** The listener told of the pager's changes after the tabs have followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    protected ViewPager.OnPageChangeListener getViewPagerPageChangeListener() {
        return viewPagerPageChangeListener;
    }

    protected LinearLayout getSlidingTabStrip() {
        return tabStrip;
    }

    protected int getLastScrollTo() {
        return lastScrollTo;
    }

    protected void setLastScrollTo(int lastScrollTo) {
        this.lastScrollTo = lastScrollTo;
    }

    /** The text view of one tab: bold, centred, upper case, with padding on every side. */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setAllCaps(true);
        // The cast truncates: 16 dp at density 1.5 gives 24 px.
        int padding = (int) (TAB_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    protected InternalViewPagerListener getInternalViewPagerListener() {
        return new InternalViewPagerListener();
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = createDefaultTabView(getContext());
            // A null title leaves the tab empty.
            tabView.setText(adapter.getPageTitle(i));
            // A copy of the loop index, fixed for each tab, for the click lambda to capture.
            final int page = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabStrip.addView(tabView);
        }
        // Puts the indicator under the page showing now, with no swipe offset.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /** Scrolls so that the tab starts at the left edge, moved on by the offset given. */
    protected void scrollToTab(int tabIndex, int positionOffset) {
        // An index with no tab, such as a page the row was not built for, does nothing.
        if (tabIndex < 0 || tabIndex >= tabStrip.getChildCount()) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // A tab whose left edge is at 300 px, with 60 px of swipe, gives a scroll x of 360.
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (targetScrollX != lastScrollTo) {
                scrollTo(targetScrollX, 0);
                lastScrollTo = targetScrollX;
            }
        }
    }

    /** Moves the indicator and the tabs with the pager, then tells the listener set. */
    protected class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * The pager's last reported scroll state; its starting value 0 equals SCROLL_STATE_IDLE.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < 0 || position >= tabStrip.getChildCount()) {
                return;
            }
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // The swipe offset is scaled by this tab's width, not by the page's: an offset of 0.5
            // on a 200 px tab scrolls 100 px past its left edge. The listener is still given the
            // pager's own pixel offset.
            scrollToTab(position, selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0);
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A tap on a tab changes the page without scrolling: the indicator moves here then.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /** The tabs in a row, with the selected tab's indicator drawn under them. */
    static class SlidingTabStrip extends LinearLayout {
        private static final int INDICATOR_THICKNESS_DIPS = 3;
        private static final int INDICATOR_COLOR = 0xFF33B5E5;

        private final Paint indicatorPaint = new Paint();
        private final int indicatorThickness;
        private int selectedPosition;
        private float selectionOffset;

        SlidingTabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default, and the indicator is drawn there.
            setWillNotDraw(false);
            indicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
            indicatorPaint.setColor(INDICATOR_COLOR);
            setBackgroundColor(Color.TRANSPARENT);
        }

        private void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            // Redraws so the indicator follows every swipe step.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(selectedPosition);
            // Out of range, as with no tabs, no indicator is drawn.
            if (selected == null) {
                return;
            }
            // Between two pages the indicator spans part of each tab, by the offset swiped.
            float left = selected.getLeft();
            float right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            if (selectionOffset > 0f && next != null) {
                // With the current tab's left at 0, the next tab's left at 200 and an offset of
                // 0.25, the left edge is drawn at 50.
                left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
                right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
            }
            int height = getHeight();
            // The bar lies along the strip's bottom edge, indicatorThickness pixels tall.
            canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }
    }
}
