/*
 * Passes the FirebaseAnalytics instance to NetworkModule's createAnalyticsTracker and returns the
 * resulting GiftingAnalytics, failing with NullPointerException when that call returns null.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import gifting.GiftingAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsTrackerProvider implements Factory {
  public static GiftingAnalytics analyticsTracker(
      final FirebaseAnalytics giftingAnalyticsId) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAnalyticsTracker(giftingAnalyticsId));
  }
}
