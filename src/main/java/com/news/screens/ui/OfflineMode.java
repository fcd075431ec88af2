/*
 * Chooses between keeping the current content on screen with a message in a persistent snackbar
 * and acting at once, depending on which child the given view animator is showing. One path queues
 * a retry behind a "Show" button on the snackbar when content is already displayed, and otherwise
 * runs the retry immediately. The other path shows an offline message over content, or switches
 * the animator to its error child and wires the retry button there.
 */
package com.news.screens.ui;

import android.view.View;

import com.news.screens.R;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

/**
 * Utility class for helping to provide "offline mode" behavior to the app.
 */
@Deprecated
public class OfflineMode {

    OfflineMode() {
    }

    /**
     * When screen content is shown, the retry is deferred until the user taps "Show"; on any other
     * child, such as a loading or error view, it runs immediately on the calling thread.
     */
    public void performActionIfContentViewNotPresentElseQueueWithSnackbar(PermanentSnackbarLayout permanentSnackbarLayout,
                                                                          BetterViewAnimator animator,
                                                                          String loadMsg,
                                                                          Runnable retryAction) {
        if (animator.getDisplayedChildId() == R.id.screen_content) {
            // An already visible snackbar is left untouched, so the text and action from the
            // earlier call stay in place.
            if (!(permanentSnackbarLayout.getVisibility() == View.VISIBLE)) {
                permanentSnackbarLayout.setText(loadMsg);
                permanentSnackbarLayout.setAction("Show", v -> runAction(retryAction, v));
                permanentSnackbarLayout.setVisibility(View.VISIBLE);
            }
        } else {
            retryAction.run();
        }
    }

    /**
     * Adapts the Runnable to a click listener by ignoring the clicked view.
     */
    private static void runAction(Runnable runnable, @SuppressWarnings("unused") View v) {
        runnable.run();
    }

    public void showOfflineBrowsingMsgOrError(PermanentSnackbarLayout permanentSnackbarLayout,
                                              BetterViewAnimator animator,
                                              Throwable throwable,
                                              String errorMsg,
                                              View.OnClickListener retryAction) {
        showOfflineBrowsingMsgOrError(permanentSnackbarLayout,
                "You're offline, reconnect for the latest",
                animator,
                throwable,
                errorMsg,
                retryAction);
    }

    /**
     * The throwable is not read, so the choice depends only on the snackbar being non-null and the
     * displayed child. A null snackbar therefore always leads to the error view.
     */
    public void showOfflineBrowsingMsgOrError(PermanentSnackbarLayout permanentSnackbarLayout,
                                              String offlineBrowsingMsg,
                                              BetterViewAnimator animator,
                                              @SuppressWarnings("unused") Throwable throwable,
                                              String errorMsg,
                                              View.OnClickListener retryAction) {
        if (permanentSnackbarLayout != null && (
                animator.getDisplayedChildId() == R.id.content || animator.getDisplayedChildId() == R.id.screen_content)) {
            permanentSnackbarLayout.setText(offlineBrowsingMsg);
            permanentSnackbarLayout.setVisibility(View.VISIBLE);
        } else {
            animator.setDisplayedChildId(R.id.error);
            // The retry view is looked up under the animator, so its layout must contain a view
            // with this id; the listener is set again on each call.
            animator.findViewById(R.id.retry).setOnClickListener(retryAction);
        }
    }
}
