/*
 * Decides what a screen shows after a network request fails. If cards are already displayed, it
 * keeps them and shows an offline snackbar. Otherwise it switches to an empty state chosen by the
 * current connectivity. It holds no state: the caller supplies the views, the retry click listener
 * and a callback that is told the card container is offline.
 */
package com.sylavel.theaustralian.utils;

import android.view.View;

import com.sylavel.newskit.tile.Container;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.sylavel.newskit.ui.misc.PermanentSnackbar;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.R;

import rx.functions.Action2;

import timber.log.Timber;

public class TAUSOfflineMode {

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * TAUSOfflineMode_Factory.
     */
    TAUSOfflineMode() {}

    public void showOfflineBrowsingMsgOrError(PermanentSnackbar.PermanentSnackbarLayout permanentSnackbar,
                                               BetterViewAnimator betterViewAnimator,
                                               Throwable error,
                                               String intent,
                                               View.OnClickListener onClickListener,
                                               Action2<View, Container.Connected> callbackConnected){
        // When cards are on screen, the content already loaded stays visible. The callback
        // receives the card container marked OFFLINE.
        if (betterViewAnimator.getDisplayedChildId() == R.id.cardLayoutContainer) {
            permanentSnackbar.setText("You're offline, reconnect for the latest");
            permanentSnackbar.setVisibility(View.VISIBLE);
            callbackConnected.call(betterViewAnimator.findViewById(R.id.cardLayoutContainer), Container.Connected.OFFLINE);
            Timber.w(error, "Error while hitting network, but in offline mode, source: %s", intent);

        } else {
            Timber.w(error, "Error while hitting network, source: %s", intent);
            // Whenever no cards are shown, the screen switches to the empty container, whatever
            // the error was.
            betterViewAnimator.setDisplayedChildId(R.id.emptyContainer);
            // Only when the device is offline is the offline layout shown; otherwise the generic
            // one is shown. Either way exactly one of the two is visible, and that one carries the
            // retry listener.
            if (!Utils.isOnline(betterViewAnimator.getContext())) {
                betterViewAnimator.findViewById(R.id.offlineEmptyLayout).setVisibility(View.VISIBLE);
                betterViewAnimator.findViewById(R.id.offlineEmptyLayout).setOnClickListener(onClickListener);
                betterViewAnimator.findViewById(R.id.genericEmptyLayout).setVisibility(View.GONE);
            } else {
                betterViewAnimator.findViewById(R.id.offlineEmptyLayout).setVisibility(View.GONE);
                betterViewAnimator.findViewById(R.id.genericEmptyLayout).setVisibility(View.VISIBLE);
                betterViewAnimator.findViewById(R.id.genericEmptyLayout).setOnClickListener(onClickListener);
            }
        }
    }
}
