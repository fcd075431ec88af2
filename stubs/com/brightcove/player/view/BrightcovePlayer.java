// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The SDK's player activity: a subclass sets brightcoveVideoView before onCreate; the activity's
 * pause and destroy pause and stop the view.
 */
public class BrightcovePlayer extends Activity {
    protected BaseVideoView brightcoveVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (brightcoveVideoView != null) brightcoveVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (brightcoveVideoView != null) brightcoveVideoView.stopPlayback();
    }

    public BaseVideoView getBrightcoveVideoView() {
        return brightcoveVideoView;
    }
}
