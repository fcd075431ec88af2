// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.view;

import android.app.Activity;

/**
 * The player's activity base: holds the video view that the subclass sets before
 * {@code super.onCreate}; playback stops when the activity is destroyed.
 */
public class BrightcovePlayer extends Activity {
    protected BaseVideoView brightcoveVideoView;

    @Override
    protected void onDestroy() {
        if (brightcoveVideoView != null) brightcoveVideoView.stopPlayback();
        super.onDestroy();
    }
}
