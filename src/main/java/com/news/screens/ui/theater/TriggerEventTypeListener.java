package com.news.screens.ui.theater;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import java.util.Queue;

/**
 <p>Listens to which type of trigger caused the page to be changed.</p>

 <p>The scroll states seen since the last idle state are collected. If a dragging state was among them,
 the page change counts as a swipe, otherwise as a tap. Without any collected state the type is unknown.</p>
 */
public class TriggerEventTypeListener extends ViewPager.SimpleOnPageChangeListener {

    public enum TriggerEventType {
        SWIPE,
        TAP,
        UNKNOWN
    }

    /**
     * Non-idle scroll states seen since the last idle state or the last selection.
     */
    private final Queue<Integer> pendingScrollStates = new LinkedList<>();
    private TriggerEventType lastTriggerEventType = TriggerEventType.UNKNOWN;

    private PageSelectedListener pageSelectedListener;

    private TriggerEventType determineTriggerEventType() {
        if (!pendingScrollStates.isEmpty()) {
            if (pendingScrollStates.contains(ViewPager.SCROLL_STATE_DRAGGING)) {
                return TriggerEventType.SWIPE;
            } else {
                return TriggerEventType.TAP;
            }
        }
        return TriggerEventType.UNKNOWN;
    }

    public TriggerEventType getLastTriggerEventType() {
        return lastTriggerEventType;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // Idle ends a gesture. States from it must not count toward the next selection.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            pendingScrollStates.clear();
        } else {
            pendingScrollStates.add(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        lastTriggerEventType = determineTriggerEventType();
        // Cleared after classifying, so states from this change are not reused for the next
        // selection.
        pendingScrollStates.clear();

        // No listener may be set. The type is still kept for getLastTriggerEventType.
        if (pageSelectedListener != null) {
            pageSelectedListener.onPageSelected(position, lastTriggerEventType);
        }
    }

    public void setPageSelectedListener(PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    public interface PageSelectedListener {
        void onPageSelected(int position, TriggerEventType triggerEventType);
    }
}
