/*
 * Keeps one shared registry that maps an int key to an ActivityCallback, so a result delivered
 * later can reach whoever registered for that key. register stores or replaces the callback for a
 * key. execute runs that callback with the result values and then drops it, so each registration
 * fires at most once.
 */
package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;
import android.util.SparseArray;

public class FrameCallbackCoordinator {

    private static final FrameCallbackCoordinator instance = new FrameCallbackCoordinator();

    private final SparseArray<ActivityCallback> callbacks = new SparseArray<>();

    private FrameCallbackCoordinator() {
    }

    public static FrameCallbackCoordinator getInstance() {
        return instance;
    }

    public void execute(final int method,
                        final int requestCode,
                        final int resultCode,
                        final Intent data) {
        final ActivityCallback callback = callbacks.get(method);

        if (callback != null) {
            callback.onComplete(requestCode, resultCode, data);

            // Removal comes after onComplete, so a callback that registers again under the same
            // key from inside onComplete is removed here too.
            callbacks.remove(method);
        }
    }

    public void register(final int method,
                         final ActivityCallback callback) {
        callbacks.put(method, callback);
    }

}
