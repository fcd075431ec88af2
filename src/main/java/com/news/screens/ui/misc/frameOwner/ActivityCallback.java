package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;

/**
 * Called with the result of an activity that a frame started through its {@link FrameOwner}.
 */
public interface ActivityCallback {
    void onComplete(int requestCode, int resultCode, Intent data);
}
