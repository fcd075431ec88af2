// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.mediacontroller;

import android.widget.FrameLayout;

/** A seek bar that shows a preview frame above its thumb. */
public interface PreviewThumbnailView {
    FrameLayout getThumbnailView();

    int getProgress();

    int getMax();

    int getThumbOffset();
}
