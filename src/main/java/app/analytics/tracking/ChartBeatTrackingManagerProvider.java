/*
 * Exposes TrackingModuleProvider.createChartBeatTrackingManager as a static Dagger factory method,
 * passing its five arguments through in the same order.
 */
package app.analytics.tracking;

import android.content.Context;

import com.sylavel.nca.analytics.tracker.ChartBeatTrackingManager;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.media.playback.MediaEventSource;

public abstract class ChartBeatTrackingManagerProvider implements Factory {
   public static ChartBeatTrackingManager provideChartBeatTrackingManager(Context context, String chartBeatSiteId, String chartBeatAccountId, MediaEventSource trackingContext, CoroutineScope trackingScope) {
      // checkNotNullFromProvides returns the manager unchanged or throws NullPointerException if
      // it is null, so no null is handed on.
      return Preconditions.checkNotNullFromProvides(TrackingModuleProvider.INSTANCE.createChartBeatTrackingManager(context, chartBeatSiteId, chartBeatAccountId, trackingContext, trackingScope));
   }
}
