/*
 * Builds the analytics objects that the static provider methods return: two tracking managers, the
 * Tracker over them, an OnBoardCallbacks context and a NielsenConfig. Each create method first
 * checks its non-null parameters with Kotlin Intrinsics, which throws before any constructor runs,
 * then makes a new object on every call, with no caching. createNielsenTrackingManager takes the
 * OnBoardCallbacks and NielsenConfig types the other methods return, and createTracker takes both
 * manager types, so the managers must exist before the Tracker.
 */
package app.analytics.tracking;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.sylavel.nca.analytics.tracker.ChartBeatTrackingManager;
import com.sylavel.nca.analytics.tracker.NielsonTrackingManager;
import com.sylavel.nca.analytics.tracker.Tracker;
import com.sylavel.nca.analytics.tracker.TrackerImpl;

import analytics2.AnalyticsTracker;
import analytics2.AppStringIds;
import analytics2.OnBoardCallbacks;
import appinfo.AppVersion;
import config.LocalConfigDataStorage;
import kotlinx.coroutines.CoroutineScope;
import nielsen.NielsenConfig;
import org.json.JSONObject;
import app.media.playback.MediaEventSource;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingModuleProvider {
   /**
    * The only field, so calls through this instance share no mutable state.
    */
   public static final TrackingModuleProvider INSTANCE = new TrackingModuleProvider();

   /**
    * nielsenConfig is the one parameter left unchecked, so a null config, which
    * createNielsenConfig returns on failure, reaches the constructor.
    */
   public final NielsonTrackingManager createNielsenTrackingManager(Context applicationContext, NielsenConfig nielsenConfig, CoroutineScope trackingScope, LocalConfigDataStorage localConfigDataStorage, OnBoardCallbacks trackingContext, MediaEventSource trackingContextV2) {
      Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
      Intrinsics.checkNotNullParameter(trackingScope, "trackingScope");
      Intrinsics.checkNotNullParameter(localConfigDataStorage, "localConfigDataStorage");
      Intrinsics.checkNotNullParameter(trackingContext, "trackingContext");
      Intrinsics.checkNotNullParameter(trackingContextV2, "trackingContextV2");
      // The constructor takes the arguments in a different order from this method: both tracking
      // contexts come before trackingScope and localConfigDataStorage.
      return new NielsonTrackingManager(applicationContext, nielsenConfig, trackingContext, trackingContextV2, trackingScope, localConfigDataStorage);
   }

   public final Tracker createTracker(ChartBeatTrackingManager chartBeat, LocalConfigDataStorage localConfigDataStorage, CoroutineScope coroutineScope, NielsonTrackingManager nielsen, Application application) {
      Intrinsics.checkNotNullParameter(chartBeat, "chartBeat");
      Intrinsics.checkNotNullParameter(localConfigDataStorage, "localConfigDataStorage");
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(nielsen, "nielsen");
      Intrinsics.checkNotNullParameter(application, "application");
      return new TrackerImpl(chartBeat, localConfigDataStorage, coroutineScope, nielsen, application);
   }

   public final NielsenConfig createNielsenConfig(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The app id and app name come from string resources; appVersion comes from a static field
      // and is not null-checked.
      String appId = context.getString(AppStringIds.nielson_app_id);
      Intrinsics.checkNotNullExpressionValue(appId, "getString(...)");
      String appVersion = AppVersion.versionName;
      String appName = context.getString(AppStringIds.app_name);
      Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");

      NielsenConfig nielsenConfig;
      try {
         // In org.json, put with a null value removes the key, so a null versionName leaves
         // keyAppVersion out of the config instead of failing.
         JSONObject config = (new JSONObject()).put("appid", appId).put("keyAppName", appName).put("keyAppVersion", appVersion).put("sfcode", "dcr");
         if (config != null) {
            Log.i("TrackingModule", "SDK will be initialized with config : " + config);
         }

         // Builds on the application context rather than the passed context, with null as the
         // third argument.
         nielsenConfig = new NielsenConfig(context.getApplicationContext(), config, null);
      } catch (Exception e) {
         // Any Exception is logged and turned into a null return instead of being thrown to the
         // caller.
         Log.e("TrackingModule", "Errors during page init of NielsenAnalyticsProvider", e);
         nielsenConfig = null;
      }

      return nielsenConfig;
   }

   /**
    * Both id strings are checked for null only; an empty site or account id passes through to the
    * constructor.
    */
   public final ChartBeatTrackingManager createChartBeatTrackingManager(Context applicationContext, String chartBeatSiteId, String chartBeatAccountId, MediaEventSource trackingContext, CoroutineScope trackingScope) {
      Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
      Intrinsics.checkNotNullParameter(chartBeatSiteId, "chartBeatSiteId");
      Intrinsics.checkNotNullParameter(chartBeatAccountId, "chartBeatAccountId");
      Intrinsics.checkNotNullParameter(trackingContext, "trackingContext");
      Intrinsics.checkNotNullParameter(trackingScope, "trackingScope");
      return new ChartBeatTrackingManager(applicationContext, chartBeatSiteId, chartBeatAccountId, trackingContext, trackingScope);
   }

   public final OnBoardCallbacks createTrackingContext(CoroutineScope coroutineScope) {
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      return new AnalyticsTracker(coroutineScope);
   }
}
