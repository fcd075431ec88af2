package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;
import android.os.Bundle;

/**
 * The activity that shows frames: it starts activities for them and hands each result to the
 * frame's callback.
 */
public interface FrameOwner {
    void startActivityForResult(Intent intent, int requestCode, Bundle options, ActivityCallback callback);
}
