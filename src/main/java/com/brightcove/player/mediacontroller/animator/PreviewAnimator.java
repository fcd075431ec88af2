/*
 * Base for animators that move a seek-bar preview frame: subclasses supply move, show and hide,
 * and getFrameX gives them the frame's left x. That x follows the thumb's progress along the seek
 * bar and is clamped inside the parent. Screen positions of the frame and the seek bar are stored
 * in two arrays on first use and reused afterwards.
 */
package com.brightcove.player.mediacontroller.animator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brightcove.player.mediacontroller.PreviewThumbnailView;

public abstract class PreviewAnimator {

    private ViewGroup parent;
    private PreviewThumbnailView previewThumbnailView;
    /**
     * Package-private so that subclasses in this package can position and size the frame directly.
     */
    FrameLayout previewFrameLayout;

    /**
     * Null until the first getFrameX call; after that they keep the first measured screen
     * positions.
     */
    private int[] frameLayoutLocationHolder;
    private int[] previewThumbnailLocationHolder;

    public PreviewAnimator(ViewGroup parent, PreviewThumbnailView
            previewThumbnailView) {
        this.parent = parent;
        this.previewThumbnailView = previewThumbnailView;
        this.previewFrameLayout = previewThumbnailView.getThumbnailView();
    }

    public abstract void move();

    public abstract void show();

    public abstract void hide();

    /**
     * Measures the view only when the array is null, so later calls return the stored position
     * without measuring again.
     */
    private int[] getLocation(View view, int[] location) {
        if (location == null) {
            location = new int[2];
            view.getLocationOnScreen(location);
        }
        return location;
    }

    // Calculates the left coordinate of the previewView on the screen relative to the
    // seekBar with which we don't allow user to drag previewView outside of this area
    // Then subtracts the offset with respect to the seekBar current position to find left
    // coordinate of previewFrameLayout
    public float getFrameX() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) previewFrameLayout.getLayoutParams();
        frameLayoutLocationHolder = getLocation(previewFrameLayout, frameLayoutLocationHolder);
        previewThumbnailLocationHolder = getLocation((View) previewThumbnailView,
                previewThumbnailLocationHolder);
        // Progress as a fraction of max, for example 50 of 100 gives 0.5; a max of 0 makes the
        // float division yield Infinity or NaN instead of throwing.
        float widthOffset = getWidthOffset(previewThumbnailView.getProgress());
        float thumbXLessOffset = previewThumbnailLocationHolder[0] + previewThumbnailView
                .getThumbOffset();
        float previewEndXLessOffset = getPreviewViewEndX(previewThumbnailLocationHolder[0]) -
                previewThumbnailView.getThumbOffset();
        float maxX = parent.getWidth() - params.rightMargin - previewFrameLayout.getWidth();
        float minX = frameLayoutLocationHolder[0];
        float offset = previewThumbnailLocationHolder[0] + previewThumbnailView.getThumbOffset();
        // This is the track length between the two thumb insets, for example 500 - 2*20 = 460.
        float seekBarCoordinate = previewEndXLessOffset - thumbXLessOffset;
        // Example: seek bar left 100, thumb offset 20, fraction 0.5, frame left 0, frame width 160
        // gives 460*0.5 + 120 - 0 - 80 = 270, which then lies within [0, maxX].
        float preferredX = (seekBarCoordinate * widthOffset + offset) - minX - previewFrameLayout
                .getWidth() / 2F;
        preferredX = preferredX < minX ? minX : preferredX > maxX ? maxX : preferredX;
        return preferredX;
    }

    private float getPreviewViewEndX(int left) {
        return left + ((View) previewThumbnailView).getWidth();
    }

    private float getWidthOffset(int position) {
        return (float) position / (float) previewThumbnailView.getMax();
    }
}
