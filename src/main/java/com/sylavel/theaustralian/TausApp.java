/*
 * Starts the app's services once per process. After super.onCreate has run the Hilt injection,
 * onCreate refreshes the app config, sets up marketing-cloud logging and starts both analytics
 * trackers, in that order. WorkManager builds its workers with the injected HiltWorkerFactory.
 */
package com.sylavel.theaustralian;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import analytics.AdobeIdStore;
import analytics2.OnBoardCallbacks;
import app.analytics.adobe.ActivityLauncher;
import app.config.AppUpdateSource;
import app.push.MarketingCloudHelper;
import auth.AuthServiceLocator;

import com.news.receipt.ReceiptService;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.nca.analytics.tracker.Tracker;
import com.sylavel.taus.common.SharedPreferencesManager;
import com.sylavel.taus.common.util.AppUtil;

import web.embed.AdMobManager;

/**
 * The program's Application. Hilt_TausApp injects the fields below (through
 * TausAppMembersInjector) before onCreate goes on; WorkManager builds its workers through the
 * injected worker factory.
 */
public class TausApp extends Hilt_TausApp implements Configuration.Provider {
    /**
     * Public, non-final fields so the generated injector can set them; each is null until
     * super.onCreate returns, and only five of them are used here.
     */
    public AdobeIdStore analyticsV2PreferenceManager;
    public AppUpdateSource appConfigManager;
    public AppUtil appUtil;
    public AuthServiceLocator authenticationApiHelper;
    public AuthenticationConfig authenticationConfig;
    public AdMobManager googleAdsManager;
    public MarketingCloudHelper marketingCloudInitializer;
    public ReceiptService receiptService;
    public SharedPreferencesManager sharedPreferencesManager;
    public Tracker tracker;
    public ActivityLauncher trackerV2;
    public OnBoardCallbacks sessionManager;
    public HiltWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        // Must stay first: the calls below dereference injected fields and would throw
        // NullPointerException before it.
        super.onCreate();
        appConfigManager.refresh();
        marketingCloudInitializer.setupLogging();
        tracker.start(null);
        trackerV2.start(null);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Builds a new Configuration on each call that sets only the worker factory; other
        // WorkManager settings keep their defaults.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
