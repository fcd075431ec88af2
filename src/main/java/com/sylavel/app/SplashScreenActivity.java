/*
 * Runs the start-up splash. It records an install referrer once, counts app opens, styles the
 * screen from the injected config and waits for NewsKit's remote config. A 200 ms poll started in
 * onResume and the config-state callback both call showUpdateMessageOrLoadContent, which either
 * shows an update notice or loads content. loadContent loads the catalog and then its NOW edition;
 * the edition listener opens the next activity and finishes this one. isRunning and
 * hasStartedActivity gate that step, so it navigates at most once and only in the foreground. A
 * null catalog shows an error view with a retry button.
 */
package com.sylavel.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.inject.Inject;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.analytics.AnalyticsState;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.analytics.StateFeatureMap;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.EditionDownloaderListener;
import com.sylavel.api.client.util.ImmersiveMode;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.layout.gelcap.CatalogInterface;
import com.sylavel.api.layout.gelcap.CatalogInterface;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.api.layout.gelcap.CatalogT3;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.LoadingCircle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import roboguice.inject.InjectView;

public class SplashScreenActivity extends BaseActivity {

    private Logger log = LoggerFactory.getLogger(SplashScreenActivity.class);

    /**
     * Set the first time the edition listener passes its guard. Later editionLoaded calls, from
     * repeated loadContent runs, return early and start no second activity.
     */
    boolean hasStartedActivity = false;
    /**
     * True only between onResume and onPause. Async callbacks check it so they neither navigate
     * nor change the error views while paused.
     */
    boolean isRunning = false;
    private Bundle bundle = null;
    NewsKit newsKit = NewsKit.getInstance();
    /**
     * Poll budget in milliseconds. At 200 ms per tick the checker runs at most 50 times.
     */
    private final long TOTAL_TIME_TO_WAIT_FOR_CONFIG = 10000;

    @Inject
    private CatalogManagerT3 mCatalogManager;

    @Inject
    private SplashScreenActivity$Config mSplashConfig;

    @InjectView(R.id.progressBar1)
    LoadingCircle progressBar;
    @InjectView(R.id.loading_text)
    private TextView mLoadingText;

    /**
     * Inflated from the no_network_error ViewStub on the first catalog failure and reused
     * afterwards. A ViewStub can be inflated only once, because inflating replaces it in the
     * hierarchy.
     */
    View mErrorMessage;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            this.bundle = getIntent().getExtras();
        }

        //set install referrer on start
        if (!MyPreferences.getReferrerSent(getApplicationContext())) {
            // referrer hasn't been sent yet
            // check if we have it
            if (MyPreferences.getReferrer(getApplicationContext()) != null) {
                // we have it, now we can send
                AnalyticsTracker.getInstance().logState(AnalyticsState.INSTALL_REFERRER, StateFeatureMap.createReferrerState(MyPreferences.getReferrer(getApplicationContext())));
                // Marked as sent only after it is logged. While no referrer is stored, the check
                // repeats on every start.
                MyPreferences.setReferrerSent(getApplicationContext(), true);
            }
        }
        //counter to track application open events
        int openInt = MyPreferences.getNumTimesAppOpened(this);
        // Pre-increment stores the new count: a stored 4 is saved as 5.
        MyPreferences.setNumTimesAppOpened(this, ++openInt);
        setContentView(R.layout.splash_screen_theaus);

        ImageView imageView = (ImageView)findViewById(R.id.imv_splash_screen_the_aus);
        // Runs before the colour filter below, so a swapped-in logo gets tinted too.
        setSpecialLogo(imageView);

        if (getResources().getBoolean(R.bool.is_metro)) {
            // SRC_IN keeps the drawable's alpha and replaces its colours with white, giving a
            // white silhouette of the logo.
            imageView.getDrawable().setColorFilter(
                    getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        }

        // Add callback to NewsKit
        newsKit.addCallback(statusCallback);

        ImageView background = (ImageView) findViewById(R.id.splash_background);
        // A drawable wins when both are set. With neither, the layout's own background stays.
        if (mSplashConfig.hasBackgroundDrawable()) {
            background.setImageResource(mSplashConfig.getBackgroundDrawable());
        } else if (mSplashConfig.hasBackgroundColor()){
            // getBackgroundColor is resolved as a colour resource id here, not used as a raw ARGB
            // value.
            background.setBackgroundColor(getResources().getColor(mSplashConfig.getBackgroundColor()));
        }
        // Without a spinner colour, the LoadingCircle and loading text keep their layout defaults.
        if (mSplashConfig.hasLoadingSpinnerColor()){
            progressBar.setArcColor(mSplashConfig.getArcColor());
            progressBar.setOrbColor(mSplashConfig.getOrbColor());
            progressBar.setRingColor(mSplashConfig.getRingColor());
            progressBar.setTextColor(mSplashConfig.getTextColor());
            mLoadingText.setTextColor(mSplashConfig.getTextColor());
        }

    }

    /**
     * Swaps in a special logo only while the current time lies strictly between two fixed
     * instants. Each timestamp carries its own zone offset, read by the ZZZZZ pattern, so the
     * check does not depend on the device time zone. A parse error only prints a stack trace and
     * leaves the layout's logo.
     */
    private void setSpecialLogo(ImageView imageView) {
        if (imageView != null) {
            try {
                long now = System.currentTimeMillis();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ");
                Date olympicsStart = format.parse("2016-08-06 00:00:00+1000");
                Date olympicsEnd = format.parse("2016-08-22 00:00:00-0300");

                if (olympicsStart.getTime() < now && now < olympicsEnd.getTime()) {
                    // use the olympics logo
                    imageView.setImageResource(R.drawable.olympics_logo_splash);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the AppSettings section of the NewsKit config into the AppSettings singleton. With no
     * config, nothing changes; a JSON error is logged. loadContent calls it first, so the section
     * blacklist used during the edition load is up to date.
     */
    private void loadAppSettings() {
        try {
            AppSettings appSettings = AppSettings.GetInstance();

            if (newsKit.getConfig() != null) {
                // get throws JSONException if JSON_TAG is absent, which the catch below logs.
                JSONObject config = (JSONObject)newsKit.getConfig().get(AppSettings.JSON_TAG);
                appSettings.update(config);
            }

        } catch (JSONException e) {
            log.error("Failed to load App Settings", e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsTracker.getInstance().activityPause(this);
        isRunning = false;
        newsKit.onPause();
    }

    @Override
	protected void onResume() {
		super.onResume();
        AnalyticsTracker.getInstance().activityResume(this);
        isRunning = true;
        ImmersiveMode.set(this);
        // A Handler created on the main thread, so every checker tick runs on the UI thread.
        final Handler handler = new Handler();
        final Runnable configChecker = new Runnable() {
            // Counter kept inside this Runnable, so each onResume starts a fresh budget. onPause
            // does not remove the Runnable, so it keeps ticking until one of its own stop
            // conditions is met.
            long elapsedTime = 0;
            @Override
            public void run() {
                // Counted before the checks, so the first tick already reports 200 ms.
                elapsedTime += 200;
                if (newsKit.isReady()) {
                    showUpdateMessageOrLoadContent();
                } else {
                    // Asks NewsKit to load the config again on each tick until it is ready.
                    newsKit.loadConfig();
                }
                // Reposts only while the config is not ready and under budget. Ticks 1 to 49
                // repost; tick 50 reaches 10000 and stops. Once ready, that tick has already
                // called showUpdateMessageOrLoadContent and does not repost.
                if (!newsKit.isReady() && elapsedTime < TOTAL_TIME_TO_WAIT_FOR_CONFIG) {
                    handler.postDelayed(this,200);
                }
            }
        };

        handler.postDelayed(configChecker,200);
        // Check that Google play services is available
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (resultCode != resultCode) {
            GooglePlayServicesUtil.getErrorDialog(resultCode, this, 1);
        }
	}

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance().activityStop(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance().activityStart(this);
    }

	// re-apply immersive mode when the window regains focus
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			ImmersiveMode.set(this);
		}
	}

	@Override
	protected void onDestroy() {
        // Drops the view's reference to the splash image before the activity is torn down.
        final ImageView background = (ImageView) findViewById(R.id.splash_background);
        if (background != null) {
            background.setImageResource(android.R.color.transparent);
        }
		super.onDestroy();
		newsKit.removeCallback(statusCallback);
        mCatalogManager.shutdown();
	}

    /**
     * Opens the store listing for this package by appending the package name to market_intent_url.
     * The View parameter fits the signature Android needs for a click handler named in a layout.
     */
    public void update(View v) {
        final Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse(getResources().getString(R.string.market_intent_url) + getPackageName()));
        startActivity(store);
    }

    /**
     * loadContent in click-handler form.
     */
    public void load(View v){
        loadContent();
    }

    /**
     * Compares the installed versionName with the version named in the config. If the config's
     * version is higher, it fills in the update title and description. A forced update shows only
     * the message section, leaving no way on from this screen; an optional one also shows the
     * continue button. Otherwise content loads at once. It can run more than once, from the poll
     * and from the callback.
     */
    final void showUpdateMessageOrLoadContent(){

        String configVersion = newsKit.getConfigVersionName();
        // If the package lookup fails, the exception is swallowed and this keeps its initial
        // value.
        String applicationVersion = "";
        try {
            applicationVersion = getApplicationContext().getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if ((configVersion != null) &&
                NewsKit.isVersionIncreased(applicationVersion, configVersion)){
            // A later version of the app exists

            final TextView titleTv = (TextView) findViewById(R.id.updateMessageTitle);
            titleTv.setText(newsKit.getUpdateTitle());

            final TextView descTv = (TextView) findViewById(R.id.updateMessageDescription);
            descTv.setText(newsKit.getUpdateDescription());

            boolean isForceUpdated = newsKit.isForceUpdate();

            if (isForceUpdated){
               showForceUpdateMessage();
            } else{
               showChoiceUpdateMessage();
            }
        }else{
            //No newer version, load the content
            loadContent();
        }
    }

    private void showChoiceUpdateMessage() {
        findViewById(R.id.splashUpdateMessageSection).setVisibility(View.VISIBLE);
        findViewById(R.id.splashScreenContinueButton).setVisibility(View.VISIBLE);
    }

    private void showForceUpdateMessage() {
        findViewById(R.id.splashUpdateMessageSection).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loading section, hides the update notice and any earlier error, then loads the
     * catalog asynchronously. A catalog leads to loading its NOW edition; a null catalog leads to
     * the error view.
     */
    private void loadContent(){
        loadAppSettings();
        findViewById(R.id.splashLoadingSection).setVisibility(View.VISIBLE);
        findViewById(R.id.splashUpdateMessageSection).setVisibility(View.GONE);

        //if we are retrying, hide the error message
        if(mErrorMessage != null) {
            mErrorMessage.setVisibility(View.GONE);
        }

        mCatalogManager.loadAsync(true, new CatalogInterface.OnCatalogChanged() {
            @Override
            public void hasChanged(final CatalogT3 catalog, Exception exception, CatalogInterface.ResultType type) {

                if (catalog != null){
                    catalog.getEdition(Edition.Type.NOW).loadAsync(new EditionDownloaderListener() {
                        @Override
                        public void onFinished(int total, int successful) { }
                        @Override
                        public void onProgress(final float percent, int totalItems, int downloadedOk) {
                            // Progress may arrive off the main thread, so it is posted to the UI
                            // thread before touching the LoadingCircle.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressBar !=null){
                                        progressBar.onProgress(percent);
                                    }
                                }
                            });
                        }
                    }, new Edition.OnEditionLoadedListener() {
                        @Override
                        public void editionLoaded(Edition e, Exception error) {
                            // An edition that loads while paused opens nothing. A second load
                            // after navigation has started is ignored.
                            if (!(isRunning) || hasStartedActivity) {
                                return;
                            }
                            hasStartedActivity = true;

                            if (e!=null){
                                // edition is loaded so open the app and go straight to it
                                if(getResources().getBoolean(R.bool.is_metro) && !getResources().getBoolean(R.bool.tablet)) {
                                    if(MyPreferences.checkToShowTipsSection(SplashScreenActivity.this)) {
                                        startActivity(MetrosSettingsActivity.getIntent(SplashScreenActivity.this, true, e));
                                    } else {
                                        startActivity(EditionActivity.getIntent(SplashScreenActivity.this, e));
                                    }
                                } else {
                                    startActivity(EditionActivity.getIntent(SplashScreenActivity.this, e));

                            }
                            }else{
                                //Go to the edition selector, since there are no editions currently loaded
                                Intent intent = new Intent(SplashScreenActivity.this, CatalogActivity.class);
                                startActivity(intent);
                            }
                            // Applied right after startActivity so the fade is used for this
                            // switch. finish then takes the splash off the back stack.
                            SplashScreenActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            SplashScreenActivity.this.finish();

                        }
                    }, SplashScreenActivity.this, new Edition.PreferencesListener() {
                        @Override
                        public boolean isSectionBlackListed(String s) {
                            AppSettings appSettings = AppSettings.GetInstance();
                            return appSettings.isSectionBlackListed(s);
                        }
                    });
                } else {

                    // Catalog load failed. The error UI is posted to the UI thread and skipped
                    // entirely while paused.
                    SplashScreenActivity.this.runOnUiThread(new Runnable(){

                        @Override
                        public void run() {
                            if (isRunning){
                                findViewById(R.id.splashLoadingSection).setVisibility(View.GONE);
                                if(mErrorMessage != null) {
                                    mErrorMessage.setVisibility(View.VISIBLE);
                                } else {
                                    // Reached only on the first failure. The stub is gone once
                                    // inflated, so later failures reuse mErrorMessage instead.
                                    ViewStub v = (ViewStub) findViewById(R.id.no_network_error);
                                    mErrorMessage = v.inflate();
                                    View retry_button = mErrorMessage.findViewById(R.id.catalog_network_retry_button);
                                    View close_button = mErrorMessage.findViewById(R.id.catalog_network_close_button);
                                    if(close_button != null) {
                                        // The close button is hidden, leaving retry as the only
                                        // action offered.
                                        close_button.setVisibility(View.GONE);
                                    }
                                    retry_button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            findViewById(R.id.splashLoadingSection).setVisibility(View.VISIBLE);
                                            findViewById(R.id.splashUpdateMessageSection).setVisibility(View.GONE);
                                            // Retry reloads the config rather than calling
                                            // loadContent directly. It relies on statusCallback to
                                            // continue once NewsKit reports a config state.
                                            newsKit.loadConfig();
                                        }
                                    });

                                }
                            }
                        }
                    });
                }
            }
        });
    }


	/**
	 * Reacts only to config changes; authentication changes are ignored.
	 */
	private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {

		@Override
		public void onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState authenticationState, AuthenticationStateListener.NewsKitAuthLoadState newsKitAuthLoadState, Exception e) {
        }

		@Override
		public void onConfigStateChanged(final ConfigStateChangedListener.ConfigState configState, ConfigStateChangedListener.ConfigLoadState configLoadState, Exception error) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Goes on for any state other than loaded or changed, or whenever NewsKit
					// reports ready. A loaded or changed config that is not yet ready waits for
					// the poll or a later callback.
					if ((configState != ConfigStateChangedListener.ConfigState.CONFIG_LOADED && configState != ConfigStateChangedListener.ConfigState.CONFIG_CHANGED)
                            || newsKit.isReady()){
                        showUpdateMessageOrLoadContent();
                    }
				}
			});
		}
	};
}
