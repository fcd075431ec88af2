/*
 * Tab strip for a view pager that keeps the selected tab centred. Tab labels get subpixel text
 * rendering. A custom pager listener moves the strip's indicator through a private method reached
 * by reflection, works out how far the pager sits between two tabs, and scrolls so that point
 * stays in the middle. scrollToTab does the centring arithmetic and skips a scroll that repeats
 * the last position.
 */
package com.sylavel.theaustralian.ui.collection;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sylavel.newskit.ui.collection.SlidingTabLayout;

import java.lang.reflect.Method;

public class TAUSSlidingTabLayout extends SlidingTabLayout {
    public TAUSSlidingTabLayout(Context context) {
        super(context);
    }

    public TAUSSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TAUSSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected TextView createDefaultTabView(Context context) {
        TextView textView = super.createDefaultTabView(context);
        // Adds the flag to the base tab view's paint flags and keeps the other flags the
        // superclass set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return textView;
    }

    @Override
    protected InternalViewPagerListener getInternalViewPagerListener() { // Custom scroll calculations for centring the tabs.
        return new InternalViewPagerListener() {
              @Override
              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int tabStripChildCount = getSlidingTabStrip().getChildCount();
                // An empty strip or an out-of-range position is ignored, so getChildAt below
                // always has a tab.
                if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                  return;
                }

                try {
                  Method method;
                  // The strip's indicator update is private, so it is looked up by name and (int,
                  // float) signature and invoked reflectively; any failure is printed and
                  // scrolling still goes on.
                  method = getSlidingTabStrip().getClass().getDeclaredMethod("onViewPagerPageChanged", new Class[]{int.class, float.class});
                  method.setAccessible(true);
                  method.invoke(getSlidingTabStrip(), new Object[]{position, positionOffset});
                } catch (Exception e) {
                  e.printStackTrace();
                }

                View selectedTitle = getSlidingTabStrip().getChildAt(position);
                int selectedWidth = (selectedTitle != null) ? selectedTitle.getWidth() : 0;
                View nextTitle = getSlidingTabStrip().getChildAt(position + 1);
                // Half the combined width of the current and next tab, scaled by the swipe
                // fraction: tabs 200 and 120 px wide at offset 0.5 give 0.5 * 320 * 0.5 = 80. The
                // last tab has no next, so only its own width counts.
                int extraOffset = (int) (0.5f * ((selectedWidth + ((nextTitle != null) ? nextTitle.getWidth() : 0)) * positionOffset));

                scrollToTab(position, extraOffset);

                // The outside page listener is told only after the strip has scrolled.
                if (getViewPagerPageChangeListener() != null) {
                  getViewPagerPageChangeListener().onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
              }
            };
    }
    @Override
    protected void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = getSlidingTabStrip().getChildCount();
        if ((tabStripChildCount == 0) || (tabIndex < 0) || (tabIndex >= tabStripChildCount)) {
            return;
        }

        View selectedChild = getSlidingTabStrip().getChildAt(tabIndex);
        // A measured width of 0 means the tab is not laid out yet, so no scroll happens.
        if (selectedChild != null && selectedChild.getMeasuredWidth() != 0) {
            // Centres the tab plus its offset: left 900, offset 80, layout width 1000 and tab
            // width 200 give 900 + 80 - 500 + 100 = 580.
            int targetScrollX = selectedChild.getLeft()
                    + positionOffset
                    - getWidth()/2
                    + selectedChild.getWidth()/2;

            // A target equal to the last one, common during a swipe, skips scrollTo.
            if (targetScrollX != getLastScrollTo()) {
                scrollTo(targetScrollX, 0);
                setLastScrollTo(targetScrollX);
            }
        }
    }
}
