/*
 * Passes an OnBoardCallbacks and a MediaEventSource to AppModule's createTrackingRepo and returns
 * the CommentTrackingListener it makes; both inputs must be provided first, and null throws
 * NullPointerException.
 */
package app.di;

import analytics2.OnBoardCallbacks;
import app.comments2.CommentTrackingListener;
import app.media.playback.MediaEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PurchaseRepositoryProvider implements Factory {
  public static CommentTrackingListener purchaseRepository(
      final OnBoardCallbacks analyticsOverlayView,
      final MediaEventSource mediaEventSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createTrackingRepo(analyticsOverlayView, mediaEventSource));
  }
}
