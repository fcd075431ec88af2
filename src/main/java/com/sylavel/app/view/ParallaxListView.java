/*
 * Gives a ListView a parallax header. When a TitleCoverOverlay is added as a header view, the list
 * keeps a reference to it. On every scroll, the overlay's cover image, caption text and both
 * caption bars are shifted by half of the header's offset, so they move more slowly than the list.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView with a "parallax" scrolling header
 */
public class ParallaxListView extends ListView {
    TitleCoverOverlay coverOverlay;
    public ParallaxListView(Context context) {
        super(context);
    }
    public ParallaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ParallaxListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        super.addHeaderView(v, data, isSelectable);
        // Only TitleCoverOverlay headers are tracked. A later one replaces an earlier one, and
        // other header views leave coverOverlay unchanged.
        if(v instanceof TitleCoverOverlay){
            coverOverlay = (TitleCoverOverlay)v;
        }
    }
    @Override
    protected void onScrollChanged(int left, int top, int leftOld, int topOld) {
        super.onScrollChanged(left, top, leftOld, topOld);
        // apply the parallax effect
        if(coverOverlay!=null){
            // getTop() goes negative as the header scrolls up. For example, a top of -200 gives a
            // translation of +100, so the parts rise only 100 px on screen.
            coverOverlay.mCoverImage.setTranslationY(coverOverlay.getTop() * -0.5f);
            coverOverlay.mCaptionText.setTranslationY(coverOverlay.getTop() * -0.5f);
            coverOverlay.mCaptionBar.setTranslationY(coverOverlay.getTop() * -0.5f);
            coverOverlay.mCaptionBarOpaque.setTranslationY(coverOverlay.getTop() * -0.5f);
        }
    }
}
