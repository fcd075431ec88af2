// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.mediacontroller;

import android.view.KeyEvent;

/** Hands the media controller's key events to a component. */
public interface MediaControllerKeyDispatcher {
    boolean dispatchKeyEvent(KeyEvent event);
}
