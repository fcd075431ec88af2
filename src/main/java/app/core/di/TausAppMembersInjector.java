package app.core.di;

import web.embed.AdMobManager;
import analytics.AdobeIdStore;
import auth.AuthServiceLocator;
import app.config.AppUpdateSource;
import app.push.MarketingCloudHelper;
import app.analytics.adobe.ActivityLauncher;
import analytics2.OnBoardCallbacks;

import com.news.receipt.ReceiptService;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.nca.analytics.tracker.Tracker;
import com.sylavel.taus.common.SharedPreferencesManager;
import com.sylavel.taus.common.util.AppUtil;
import com.sylavel.theaustralian.TausApp;

/**
 * Assigns each dependency a TausApp needs straight into its fields, one static method per field,
 * with no return value. The methods share no state and may be called in any order; each one
 * overwrites its field, so a second call replaces the earlier value. No argument is checked, so
 * passing null stores null.
 */
public abstract class TausAppMembersInjector implements dagger.MembersInjector {
  /**
   * The field takes its name from the parameter, not the type: an AdobeIdStore lands in
   * analyticsV2PreferenceManager.
   */
  public static void injectAnalyticsV2PreferenceManager(TausApp instance,
      AdobeIdStore analyticsV2PreferenceManager) {
    instance.analyticsV2PreferenceManager = analyticsV2PreferenceManager;
  }

  public static void injectAppConfigManager(TausApp instance, AppUpdateSource appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  public static void injectAppUtil(TausApp instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  /**
   * Likewise an AuthServiceLocator is stored as authenticationApiHelper, and the AdMobManager
   * below as googleAdsManager.
   */
  public static void injectAuthenticationApiHelper(TausApp instance,
      AuthServiceLocator authenticationApiHelper) {
    instance.authenticationApiHelper = authenticationApiHelper;
  }

  public static void injectAuthenticationConfig(TausApp instance,
      AuthenticationConfig authenticationConfig) {
    instance.authenticationConfig = authenticationConfig;
  }

  public static void injectGoogleAdsManager(TausApp instance, AdMobManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }

  /**
   * MarketingCloudHelper is stored as marketingCloudInitializer; this is assignment only, so no
   * initialization runs here.
   */
  public static void injectMarketingCloudInitializer(TausApp instance,
      MarketingCloudHelper marketingCloudInitializer) {
    instance.marketingCloudInitializer = marketingCloudInitializer;
  }

  public static void injectReceiptService(TausApp instance, ReceiptService receiptService) {
    instance.receiptService = receiptService;
  }

  public static void injectSharedPreferencesManager(TausApp instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectTracker(TausApp instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * ActivityLauncher becomes trackerV2 and OnBoardCallbacks becomes sessionManager, separate from
   * the Tracker stored by injectTracker.
   */
  public static void injectTrackerV2(TausApp instance, ActivityLauncher trackerV2) {
    instance.trackerV2 = trackerV2;
  }

  public static void injectSessionManager(TausApp instance, OnBoardCallbacks sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Stores the HiltWorkerFactory in workerFactory; nothing in this method registers it anywhere.
   */
  public static void injectWorkerFactory(TausApp instance, androidx.hilt.work.HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
