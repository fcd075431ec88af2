package com.sylavel.newskit.ui.article;

import android.content.Intent;

import com.news.screens.ui.misc.frameOwner.ActivityCallback;

import java.util.HashMap;

/**
 * Provides a simple mechanism for registering and executing callbacks
 */
public class TileCallbackCoordinator {

    /**
     * Created lazily on the first getInstance call, with no locking.
     */
    private static TileCallbackCoordinator coordinator;

    private static final String TAG = TileCallbackCoordinator.class.getSimpleName();

    /**
     * Holds one callback per request code. A later register with the same code replaces the
     * earlier callback.
     */
    private HashMap<Integer, ActivityCallback> callbackMap;

    private TileCallbackCoordinator() {
        this.callbackMap = new HashMap<>();
    }

    public static TileCallbackCoordinator getInstance() {
        if (coordinator == null) {
            coordinator = new TileCallbackCoordinator();
        }
        return coordinator;
    }

    /**
     * Executes a callback in an externally requested activity. This is used in a similar fashion to
     * {@link android.app.Activity#onActivityResult(int, int, Intent)} but applies to views that are
     * requesting another activity (via
     * {@link android.app.Activity#startActivityForResult(Intent, int)} but do not run within an
     * activity.
     *
     * @param requestCode the request code passed when the activity was started
     * @param resultCode  standard result codes like {@link android.app.Activity#RESULT_CANCELED}
     * @param data        an intent that may be passed as part of returning a result
     */
    public void execute(int requestCode,
                        int resultCode, int state,
                        Intent data) {
        // Unknown request codes are ignored. A callback runs at most once and is removed after it
        // returns. If onComplete throws, the entry stays registered.
        if (callbackMap.containsKey(requestCode)) {
            this.callbackMap.get(requestCode).onComplete(resultCode, state, data);
            this.callbackMap.remove(requestCode);
        }
    }

    /**
     * Registers a callback to be processed with the given requestCode. The requestCode must match
     * the requestCode later passed to {@link #execute(int, int, int, Intent)}.
     *
     * @param requestCode The logical request code you intend to use with an activity that should
     *                    handle results on a callback.
     * @param callback    The callback that should be executed upon completion.
     */
    public void register(int requestCode, ActivityCallback callback) {
        // This overwrites any callback already registered for this code.
        this.callbackMap.put(requestCode, callback);
    }
}
