package com.sylavel.newskit.ui;

import android.view.View;

import com.sylavel.newskit.R;
import com.sylavel.newskit.tile.Container;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.sylavel.newskit.ui.misc.PermanentSnackbar;

import rx.functions.Action0;
import rx.functions.Action2;

import timber.log.Timber;

/**
 * Provides functionality to perform various utilities when the Container is in online or offline mode
 */
public class OfflineMode {

    /**
     * Package-private, so instances come from OfflineMode_Factory in the same package.
     */
    OfflineMode() {
    }

    /**
     * Governs how requested actions should be handled. It's dependent on whether the animator is currently
     * displaying the content view.
     * If the content view is displayed, a snackbar is shown and the action is invoked
     * when the user taps its "Show" action.
     *
     * Otherwise userAction is called immediately
     *
     * @param snackbar Snackbar used to offer the queued action
     * @param animator Animator whose displayed child decides the behaviour
     * @param containerReattached Message to be displayed in the snackbar
     * @param userAction  Action to perform immediately or once the user taps the snackbar action.
     */
    public void performActionIfContentViewNotPresentElseQueueWithSnackbar(
            PermanentSnackbar.PermanentSnackbarLayout snackbar, BetterViewAnimator animator, String containerReattached,
            Action0 userAction) {

        // Only the content view defers the action. Loading, error or any other child runs it at
        // once, since there is no content on screen to interrupt.
        if (animator.getDisplayedChildId() == R.id.content) {
            snackbar.setText(containerReattached);
            // Each tap on "Show" runs userAction again. Nothing here hides the snackbar
            // afterwards.
            snackbar.setAction("Show", (v) -> userAction.call());
            snackbar.setVisibility(View.VISIBLE);
        } else {
            // The snackbar is left untouched in this branch.
            userAction.call();
        }
    }

     /**
      * Displays either a 'you're offline' message if currently in content view or an error view.
      * If no content is found, the errorAction will be attached to the R.id.retry button.
      *
      * Accepts a callback so consumers can do container specific things.
      *
      * @param snackbar Snackbar showing the offline message
      * @param animator Animator whose displayed child decides the behaviour
      * @param throwable An instance of the exception.
      * @param logMsg  Source logged together with the error
     * @param errorAction Click listener attached to the retry button
     * @param offline Callback invoked with the content view when switching to offline mode
     */
    public void showOfflineBrowsingMsgOrError(
            PermanentSnackbar.PermanentSnackbarLayout snackbar, BetterViewAnimator animator, Throwable throwable,
            String logMsg, View.OnClickListener errorAction, Action2<View, Container.Connected> offline) {

        // Existing content stays visible and only the snackbar announces offline mode, rather than
        // swapping to the error view.
        if (animator.getDisplayedChildId() == R.id.content) {
            snackbar.setText("You're offline, reconnect for the latest");
            snackbar.setVisibility(View.VISIBLE);

            // The callback always receives the content view together with OFFLINE.
            offline.call(animator.findViewById(R.id.content), Container.Connected.OFFLINE);

            Timber.w(throwable, "Error while hitting network, but in offline mode, source: %s", logMsg);
        } else {
            Timber.w(throwable, "Error while hitting network, source: %s",logMsg);
            // The retry button must exist inside the animator's hierarchy. Otherwise findViewById
            // returns null and the next line throws.
            animator.setDisplayedChildId(R.id.error);
            // Each call replaces any earlier retry listener.
            animator.findViewById(R.id.retry).setOnClickListener(errorAction);
        }
    }
}
