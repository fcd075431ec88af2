/*
 * Draws a tab row for a ViewPager inside a horizontal scroller. setViewPager has to come before
 * notifyDataSetChanged, because it stores the pager that the rebuild reads and also registers the
 * page listener. A rebuild makes one equal-width TextView per adapter page. updateTabs restyles
 * every tab from the shared size, colour and padding fields and requests a redraw, and onDraw then
 * paints the indicator under the current page's tab. Every style setter writes its field and calls
 * updateTabs or invalidate, so a change shows at once.
 */
package com.sylavel.garremex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tab row above a ViewPager: one tab per page, titled by the adapter's page titles and spread
 * over the width; a tap selects the page, and the selected tab shows the selected text colour and
 * a line under it in the indicator colour.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private int textSize;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF000000;
    private int dividerPadding;
    private int tabPadding;
    private int indicatorHeight;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab container to at least the scroller's width, so the
        // weighted tabs share all of it; setWillNotDraw(false) keeps onDraw being called for the
        // indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF000000);
        // Defaults of a 3dp indicator and 14sp text, converted to pixels for this display; at
        // density 2 the indicator is 6px high.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Only a change of selected page restyles the tabs; scroll offsets are not followed, so
        // the indicator jumps to the new tab rather than sliding.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        notifyDataSetChanged();
    }

    /** Builds one tab per page of the pager's adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // A missing adapter gives zero tabs; each tab's click listener keeps its own position in
        // the final copy.
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row equally: three pages on a 300px strip give
            // three 100px tabs.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // New tabs start unstyled, so they are styled here along with the indicator redraw.
        updateTabs();
    }

    private void updateTabs() {
        // With no pager no index equals -1, so every tab takes the plain text colour.
        int selected = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The size is applied in pixels because textSize already holds a converted pixel
            // value.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selected ? selectedTextColor : textColor);
            tab.setPadding(tabPadding, dividerPadding, tabPadding, dividerPadding);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pager == null || tabsContainer.getChildCount() == 0) return;
        // The current item is clamped to the last tab, so a pager index past the built tabs still
        // marks the last one. The bar spans that tab from left to right along the bottom
        // indicatorHeight pixels of the strip.
        View tab = tabsContainer.getChildAt(Math.min(pager.getCurrentItem(), tabsContainer.getChildCount() - 1));
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabs();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabs();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabs();
    }

    public void setDividerPadding(int dividerPaddingPx) {
        this.dividerPadding = dividerPaddingPx;
        updateTabs();
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPadding = paddingPx;
        updateTabs();
    }

    /**
     * Takes a colour resource id, not a colour value; only the paint changes, so a redraw is
     * enough.
     */
    public void setIndicatorColorResource(int colorResId) {
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }
}
