/*
 * Tracks frame view holders with their adapter positions and sets each holder's visible and
 * partially visible flags from the current range of visible items. register stores the holder and
 * sets its flags at once, onScroll recomputes the flags for every stored holder, and unregister or
 * clear drop them. The layout strategy is asked twice, with the flag false and true; the first
 * pair of bounds drives setVisible and the second setPartiallyVisible.
 */
package com.news.screens.ui.tools;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import java.util.HashMap;
import java.util.Map;

public class VisibilityObserver {

    /**
     * Positions are those given at register time and are not updated, so a holder rebound to a new
     * position must be registered again.
     */
    private final Map<FrameViewHolder, Integer> holderPositions = new HashMap<>();

    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerViewStrategy layoutStrategy;

    public VisibilityObserver(RecyclerView.LayoutManager layoutManager, RecyclerViewStrategy layoutStrategy) {
        this.layoutManager = layoutManager;
        this.layoutStrategy = layoutStrategy;
    }

    // Updates one registered holder's visibility flags from its stored adapter position.
    static void updateVisibility(int firstVisible, int lastVisible, int firstPartialVisible, int lastPartialVisible, Map.Entry entry) {
        ((FrameViewHolder) entry.getKey())
                .setVisible(((Integer) entry.getValue()).intValue() >= firstVisible
                && ((Integer) entry.getValue()).intValue() <= lastVisible);
        ((FrameViewHolder) entry.getKey())
                .setPartiallyVisible(((Integer) entry.getValue()).intValue() >= firstPartialVisible
                && ((Integer) entry.getValue()).intValue() <= lastPartialVisible);
    }

    public void clear() {
        holderPositions.clear();
    }

    public void onScroll() {
        // Skips the four strategy queries when no holder is registered.
        if (holderPositions.size() > 0) {
            final int firstVisible = layoutStrategy.getFirstVisibleItem(layoutManager, false);
            final int lastVisible = layoutStrategy.getLastVisibleItem(layoutManager, false);
            final int firstPartialVisible = layoutStrategy.getFirstVisibleItem(layoutManager, true);
            final int lastPartialVisible = layoutStrategy.getLastVisibleItem(layoutManager, true);
            // Bounds are inclusive: with a range of 3 to 7, a holder at position 7 is visible and
            // one at 8 is not.
            com.annimon.stream.Stream.of(holderPositions).forEach(entry -> updateVisibility(firstVisible, lastVisible, firstPartialVisible, lastPartialVisible, entry));
        }
    }

    public void register(int position, FrameViewHolder holder) {

        // Registering a holder again replaces its stored position.
        holderPositions.put(holder, position);

        final int firstVisible = layoutStrategy.getFirstVisibleItem(layoutManager, false);
        final int lastVisible = layoutStrategy.getLastVisibleItem(layoutManager, false);
        final int firstPartialVisible = layoutStrategy.getFirstVisibleItem(layoutManager, true);
        final int lastPartialVisible = layoutStrategy.getLastVisibleItem(layoutManager, true);

        holder.setVisible(position >= firstVisible && position <= lastVisible);
        holder.setPartiallyVisible(position >= firstPartialVisible && position <= lastPartialVisible);
    }

    public void unregister(FrameViewHolder holder) {
        // Only a holder that was registered is marked not visible.
        if (holderPositions.remove(holder) != null) {
            holder.setVisible(false);
        }
    }
}
