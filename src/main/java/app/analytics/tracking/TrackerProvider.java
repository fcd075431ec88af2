/*
 * Exposes TrackingModuleProvider.createTracker as a static Dagger factory method; both tracking
 * managers must be built first, since they are among its five arguments.
 */
package app.analytics.tracking;

import android.app.Application;

import com.sylavel.nca.analytics.tracker.ChartBeatTrackingManager;
import com.sylavel.nca.analytics.tracker.NielsonTrackingManager;
import com.sylavel.nca.analytics.tracker.Tracker;

import config.LocalConfigDataStorage;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrackerProvider implements Factory {
   public static Tracker provideTracker(ChartBeatTrackingManager chartBeat, LocalConfigDataStorage localConfigDataStorage, CoroutineScope coroutineScope, NielsonTrackingManager nielsen, Application application) {
      // Arguments keep their order; a null from createTracker makes checkNotNullFromProvides throw
      // NullPointerException.
      return Preconditions.checkNotNullFromProvides(TrackingModuleProvider.INSTANCE.createTracker(chartBeat, localConfigDataStorage, coroutineScope, nielsen, application));
   }
}
