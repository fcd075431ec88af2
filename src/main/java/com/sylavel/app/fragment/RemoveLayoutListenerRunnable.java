/*
 * Posted by SportFragment's layout listener; it calls removeLayoutListener once three seconds pass
 * with no new layout, which ends the automatic scrolling.
 */
package com.sylavel.app.fragment;

final class RemoveLayoutListenerRunnable implements Runnable {
    final SportFragment fragment;

    RemoveLayoutListenerRunnable(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.removeLayoutListener();
    }
}
