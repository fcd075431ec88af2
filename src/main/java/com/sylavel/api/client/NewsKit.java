package com.sylavel.api.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import com.sylavel.R;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.analytics.AnalyticsType;
import com.sylavel.api.client.analytics.PersonApiAnalyticsImpl;
import com.sylavel.api.client.analytics.SessionContext;
import com.sylavel.api.client.storage.StorageType;
import com.sylavel.api.client.util.ImmersiveMode;
import com.sylavel.api.client.util.Software;
import com.sylavel.api.config.Config;
import com.sylavel.api.config.ConfigApiException;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigLoadState;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigState;
import com.sylavel.api.config.ConfigStorage;
import com.sylavel.api.config.RequestPersonURL;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;
import com.sylavel.api.person.PersonApi;
import com.sylavel.api.person.PersonApiConfig;
import com.sylavel.api.person.PersonApiConfig.Builder;
import com.sylavel.api.person.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import roboguice.RoboGuice;

/**
 * Singleton class for Android Library of The News Kit.
 * Includes functionality to create Users and perform authentication
 */
public class NewsKit implements ConfigStateChangedListener, AuthenticationStateListener {
    /**
     * Constants
     */
    public static final String MESSAGE_LIB_NOT_INIT =
            "NewsKit not initialised in your application. " +
                    "Your need to call in your application NewsKit.getInstance()" +
                    ".setup(this, \"YOUR_KEY_HERE\", \"APP_VERSION_ID\", \"APP_VERSION\");";
    public static final String ERROR_MESSAGE_CONTENT_DOES_NOT_EXIST = "Content is not active";

    /**
     * Margin top of the view that it is inside the news kit template
     * It needs to be initialized when you use the Template object
     */
    public int getMarginTop() {
        return mMarginTop;
    }

    protected int mMarginTop;
    /**
     * Margin bottom of the view that it is inside the news kit template
     * It needs to be initialized when you use the Template object
     */
    public int getMarginBottom() {
        return mMarginBottom;
    }
    protected int mMarginBottom;

    /**
     * new Handler() binds to the Looper of the constructing thread, so the first getInstance call
     * must run on a thread that has one, such as the main thread.
     */
    private final Handler handler = new Handler();

    /**
     * Registered status callbacks
     */
    private final List<NewsKit$StatusCallback> callbacks = new ArrayList<NewsKit$StatusCallback>();

    /**
     * Internal references
     */
    private Application application;
    private String configApiKey;
    private String personApiKey;
    private String contentApiKey;
    private StorageType storageManager;
    protected String mAppBundleID = null;
    protected String mAppVersion = null;
    /**
     * Created lazily by getInstance. The static key getters read it and return "" while it is null
     * or its fields are unset.
     */
    private static NewsKit instance = null;
    protected Config mConfig;
    protected PersonApi mPersonApi;

    // Size of the screen
    protected int mWidthScreen;
    protected int mHeightScreen;

    // Map of front sections
    protected ConcurrentHashMap<String,Boolean> mMapFrontSection = new ConcurrentHashMap<String,Boolean>();

    // Map of magazine templates
    protected ConcurrentHashMap<String,Boolean> mMapMagazineTemplate = new ConcurrentHashMap<String,Boolean>();

    // Flag that identify is it is in advertisement
    protected boolean mInAdvertisement = false;

    // Log Level
    private static LogLevel logLevel = LogLevel.NONE;

    private boolean metro;

    /**
     * Resumed minus paused activities. Nonzero means at least one activity is currently resumed.
     */
    int activityCount=0;

    /**
     * Registered at the end of setup and removed by onTerminate. Only resume and pause change the
     * count.
     */
    private android.app.Application.ActivityLifecycleCallbacks lifecycleCallbacks = new android.app.Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            activityCount--;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    } ;

    /**
     * Forwards to callbacks first, then refreshes the analytics user. Calling getUser here may
     * itself start a config load or build the PersonApi.
     */
    @Override
    public void onAuthenticationStateChanged(final AuthenticationStateListener.NewsKitAuthenticationState accountState, final AuthenticationStateListener.NewsKitAuthLoadState accountLoadState, final Exception accountAuthenticationException) {
        // Notify each known callback
        final List<NewsKit$StatusCallback> snapshot;
        synchronized (callbacks) {
            snapshot = new ArrayList<NewsKit$StatusCallback>(callbacks);
        }
        for (NewsKit$StatusCallback statusCallback : snapshot) {
            statusCallback.onAuthenticationStateChanged(accountState, accountLoadState, accountAuthenticationException);
        }

        AnalyticsTracker.getInstance().updateUserContext(NewsKit.getInstance().getUser());

    }

    /**
     * Callback method called when the config state changes.
     *
     * @param configState The new state.
     */
    @Override
    public void onConfigStateChanged(final ConfigStateChangedListener.ConfigState configState, final ConfigStateChangedListener.ConfigLoadState configLoadState, final Exception caughtException) {
        // Notify each known callback
        final List<NewsKit$StatusCallback> snapshot;
        synchronized (callbacks) {
            snapshot = new ArrayList<NewsKit$StatusCallback>(callbacks);
        }
        for (NewsKit$StatusCallback statusCallback : snapshot) {
            statusCallback.onConfigStateChanged(configState, configLoadState, caughtException);
        }

        // Load Personal Config
        if(mPersonApi == null)
            loadPersonApi(mConfig);
    }

    /**
     * Constructor
     */
    private NewsKit() { }


    /**
     * Define if the user is in a front section
     * @param pFrontSectionName name of the front section to be set on
     * @param pInFrontSection flag that defines if this section is a front section
     */
    public void setFrontSection(String pFrontSectionName, boolean pInFrontSection) {
        // A later call for the same name replaces the earlier flag.
        mMapFrontSection.put(pFrontSectionName, pInFrontSection);
    }

    /**
     * Get the Section header for the front section
     * @param pFrontSectionName name of the front section to be set on
     * @return flag that defines if this section is a front section
     */
    public Boolean getFrontSection(String pFrontSectionName) {
        // Returns null for a section never set, not false.
        return mMapFrontSection.get(pFrontSectionName);
    }

    /**
     * Set for the first time Magazine Template tht it is used inside NewsDashboard or SlidingSections
     * @param pUseInNewsDashboard Flag that identify if it is used insinde NewsDashboard (true) or SlidingSections (false)
     */
    public void setMagazineSection(String pSectionName, boolean pUseInNewsDashboard) {
        // The first registration wins. Later calls for the same section leave the stored flag
        // unchanged.
        if (mMapMagazineTemplate.get(pSectionName) == null) {
            mMapMagazineTemplate.put(pSectionName, pUseInNewsDashboard);
        }
    }

    /**
     * Is Magazine Template tht it is used inside NewsDashboard
     * @return Flag that identify if it is used insinde NewsDashboard (true) or SlidingSections (false)
     */
    public boolean getMagazineSection(String pSectionName) {
        // A section never registered reads as false, meaning SlidingSections.
        return (mMapMagazineTemplate.get(pSectionName) != null) ? mMapMagazineTemplate.get(pSectionName) : false;
    }

    /**
     * Define if we are in an Advertisement
     * @param pInAdvertisement if we are in advertisement
     */
    public void setInAdvertisement(boolean pInAdvertisement) {
        mInAdvertisement = pInAdvertisement;
    }

    /**
     * Is in advertisement
     */
    public boolean isInAdvertisement() {
        return mInAdvertisement;
    }

    /**
     * Keys and versions are stored before Config is built, so the static getters and loadPersonApi
     * see them. The listener is attached before any config load can report.
     */
    public void setup(final Application application,final String configApiKey, final String personApiKey, final String contentApiKey, final String appBundleID, final String appVersion, final LogLevel logLevel) throws ConfigApiException {
        this.application = application;
        this.configApiKey = configApiKey;
        this.personApiKey = personApiKey;
        this.contentApiKey = contentApiKey;
        this.mAppBundleID = appBundleID;
        this.mAppVersion = appVersion;
        setLogLevel(logLevel);
        // ConfigStorage comes from the RoboGuice injector for this application.
        final ConfigStorage mStorage = RoboGuice.getInjector(application).getInstance(ConfigStorage.class);
        mConfig = new Config(mStorage,configApiKey,appBundleID,appVersion);
        mConfig.addConfigStateChangedListener(this);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Load the Person API
     * @param pConfig configuration needed to create the personApi object
     */
    private void loadPersonApi(Config pConfig) {
        // Builds the PersonApi from config values. A ConfigApiException from any getter is printed
        // and leaves mPersonApi null, so a later getUser or config change retries the build.
        PersonApiConfig personApiConfig = null;
        try {
            PersonApiConfig.Builder builder = new PersonApiConfig.Builder();

            // Login Links
            builder.setLoginUrl(pConfig.getPersonURL(RequestPersonURL.LOGIN));
            builder.setLogoutUrl(pConfig.getPersonURL(RequestPersonURL.LOGOUT));
            builder.setReauthUrl(pConfig.getPersonURL(RequestPersonURL.REAUTH));
            builder.setSignUpUrl(pConfig.getPersonURL(RequestPersonURL.SIGNUP));

            // Masthead value of the site is linked to
            builder.setMasthead(pConfig.getMasthead(pConfig.getDomain()));

            // Preferences URL
            builder.setPreferenceApiUrl(pConfig.getPreferencesURL());

            // Stuff needed for Paywall subscription evaluation
            builder.setIsPaywallActive(pConfig.isPaywallActivated());
            builder.setOpenTokenTtl(pConfig.getExpiryOpenToken());
            builder.setSecureTokenTtl(pConfig.getExpirySecureToken());
            builder.setBundleId(getAppBundleID());

            // Api Key
            builder.setApiKey(personApiKey);

            // Analytic Implementation
            PersonApiAnalyticsImpl analyticsPersonContext = new PersonApiAnalyticsImpl();

            personApiConfig = builder.createPersonApiConfig();

            final PersonApi api = new PersonApi(application, personApiConfig, analyticsPersonContext);
            // Must be assigned before the next lines, because line 618 reads it back through
            // getPersonApi().
            mPersonApi = api;

            mPersonApi.addAuthenticationListener(this);
            // On the singleton, getInstance().getPersonApi() is this same mPersonApi.
            AnalyticsTracker.getInstance().updateUserContext(NewsKit.getInstance().getPersonApi().getUser());

        } catch (ConfigApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the max viewable width for a template depending on the orientation
     * @return max width in px of the template
     */
    public float getTemplateMaxWidth() {
        // Orientation comes from the last screenSizeChanged call. Before the first call both sides
        // are 0, which reads as portrait. The integer resource is widened to float.
        int width;
        if (getOrientation() == NewsKit$Orientation.PORTRAIT)
            width = application.getApplicationContext().getResources().getInteger(R.integer.template_width_portrait);
        else
            width = application.getApplicationContext().getResources().getInteger(R.integer.template_width_landscape);
        return width;
    }

    /**
     * Get the max viewable height for a template depending on the orientation
     * @return max height in px of the template
     */
    public float getTemplateMaxHeight() {
        // Same orientation rule as getTemplateMaxWidth, using the height resources.
        int height;
        if (getOrientation() == NewsKit$Orientation.PORTRAIT)
            height = application.getApplicationContext().getResources().getInteger(R.integer.template_height_portrait);
        else
            height = application.getApplicationContext().getResources().getInteger(R.integer.template_height_landscape);
        return height;
    }

    /**
     * Check if the application is inside the foreground
     * @return true it id inside foreground. else false
     */
    public boolean isApplicationInForeground(){
        // True while any activity is between onResume and onPause.
        return activityCount != 0;
    }

    /**
     * Detect a switch between landscape and portrait
     */
    @TargetApi(17)
    public NewsKit$Orientation screenSizeChanged(int pTopMarginXML, int pBottomMarginXML) {
        WindowManager wm = (WindowManager) application.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        // With immersive mode on KitKat and later, the full size is used because system bars may
        // be hidden. Otherwise the size excludes decorations.
        if (ImmersiveMode.canApplyImmersiveMode() && Software.hasKitkat()) {
            // Full display size, including system decorations
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }
        mWidthScreen = size.x;
        mHeightScreen = size.y;

        mMarginTop = pTopMarginXML;
        mMarginBottom = pBottomMarginXML;

        AnalyticsTracker.getInstance().updateContext(SessionContext.ContextKey.ORIENTATION, getOrientation().toString().toLowerCase());

        return getOrientation();
    }

    /**
     * Get the Orientation of the device
     */
    public NewsKit$Orientation getOrientation() {
        // Equal width and height, including 0 × 0 before any measurement, count as portrait.
        return (mWidthScreen > mHeightScreen) ? NewsKit$Orientation.LANDSCAPE : NewsKit$Orientation.PORTRAIT;
    }

    public void setupAnalytics(@NotNull final Application application, @NotNull final List<AnalyticsType> types){
        AnalyticsTracker.getInstance().setUpAnalytics(application, types);
    }
    /*
     *
     * Methods wrappers to Config class.
     */
    public static NewsKit getInstance() {
        // Created on first use. Methods that touch the application or config need setup to have
        // run afterwards.
        if (instance == null) {
            instance = new NewsKit();
        }
        return instance;
    }

    public User getUser() {
        // Before setup (mConfig null) this returns null. If config is not ready, it requests a
        // load and returns null for now. If config is ready but there is no PersonApi, it builds
        // one now.
        if (mPersonApi == null && mConfig != null && !mConfig.isReady())
            loadConfig();
        else if (mPersonApi == null && mConfig != null)
            loadPersonApi(mConfig);

        return mPersonApi != null ? NewsKit.getInstance().getPersonApi().getUser() : null;
    }

    public PersonApi getPersonApi() {
        return mPersonApi;
    }

    /**
     * Uses LogLevel.NONE. A ConfigApiException is only printed, so the caller cannot tell that
     * setup failed.
     */
    public void setup(final Application application,final String configApiKey, final String personApiKey, final String contentApiKey, final String appBundleID, final String appVersion) {
        try {
            setup(application,configApiKey, personApiKey, contentApiKey, appBundleID, appVersion, LogLevel.NONE);
        } catch (ConfigApiException e) {
            e.printStackTrace();
        }
    }

    public void setIsMetro(final boolean pIsMetro) {
        metro = pIsMetro;
    }

    public boolean getIsMetro() {
        return metro;
    }

    /**
     * Set the app version
     * @param pAppVersion app version
     */
    public void setAppVersion(final String pAppVersion) {
        mAppVersion = pAppVersion;
    }


    /**
     * Returns "" rather than null when the instance or key is missing. The four getters below
     * follow the same rule.
     */
    public static String getContentAPIKey() {
        String result = "";
        if (NewsKit.instance != null && NewsKit.instance.contentApiKey != null){
            result = NewsKit.instance.contentApiKey;
        }
        return result;
    }

    public static String getConfigAPIKey() {
        String result = "";
        if (NewsKit.instance != null && NewsKit.instance.configApiKey != null){
            result = NewsKit.instance.configApiKey;
        }
        return result;
    }

    public static String getPersonAPIKey() {
        String result = "";
        if (NewsKit.instance != null && NewsKit.instance.personApiKey != null){
            result = NewsKit.instance.personApiKey;
        }
        return result;
    }
    public static String getAppBundleID() {
        String result = "";
        if (NewsKit.instance != null && NewsKit.instance.mAppBundleID != null){
            result = NewsKit.instance.mAppBundleID;
        }
        return result;
    }

    public static String getAppVersion() {
        String result = "";
        if (NewsKit.instance != null && NewsKit.instance.mAppVersion != null) {
            result = NewsKit.instance.mAppVersion;
        }
        return result;
    }
    public static LogLevel getLogLevel() { return logLevel; }
    public static void setLogLevel(final LogLevel logLevel) { NewsKit.logLevel = logLevel; }

    public void loadConfig(boolean keepState) {
        loadConfigWithFlags(keepState, false);
    }

    public void loadConfig() {
        loadConfigWithFlags(false, false);
    }

    /**
     * The flags are passed to Config.loadConfig in the same order.
     */
    private void loadConfigWithFlags(boolean keepState, boolean instantiate) {
        mConfig.loadConfig(keepState, instantiate);
    }
    /**
     * Attach a callback to receive authentication/user state change events.
     * @see NewsKit$StatusCallback
     * @see #removeCallback(NewsKit$StatusCallback)
     * @see com.sylavel.api.person.AuthenticationStateListener
     * @param mCallback The StatusCallback to add
     * @return true once the callback is added.
     */
    public boolean addCallback(final NewsKit$StatusCallback mCallback) {
        synchronized (callbacks) {
            return callbacks.add(mCallback);
        }
    }

    /**
     * Remove a callback. No callbacks will be received after a successful removal.
     * @param mCallback The StatusCallback to remove
     * @return True if the callback was known and removed.
     */
    public boolean removeCallback(final NewsKit$StatusCallback mCallback) {
        synchronized (callbacks) {
            return callbacks.remove(mCallback);
        }
    }

    /**
     * Is the config ready
     * @return flag
     */
    public boolean isReady() {
        // Requires setup, since mConfig is created there.
        return mConfig.isReady();
    }


    /**
     * Get the icon related to this domain
     */
    public String getDomainIcon(String pMasthead) {
        String URL = mConfig.getMastheadIcon(pMasthead);
        return URL;
    }

    public String[] getDomains()
    {
        final String[] domains = mConfig.getDomains();
        return domains;
    }

    /**
     * Get the Comment Site ID related to this domain
     */
    public String getCommentSiteID(String pMasthead) {
        String ID = mConfig.getMastheadCommentSiteID(pMasthead);
        return ID;
    }

    /**
     * A value already starting with "http" (this includes "https") is returned unchanged. Null or
     * a bare code is resolved through the config.
     */
    public String getVideoURL(final String videoCode) throws ConfigApiException {
        String videoURL = videoCode;
        if(videoCode == null || !videoCode.startsWith("http"))
            videoURL = mConfig.getVideoURL(videoCode);
        return videoURL;
    }

	/**
     * Returns the storage type
     */
    public StorageType getStorageManager() {
    	return this.storageManager;
    }

	/**
     * Set the storage manager
     */
    public void setStorageManager(StorageType pStorageType) {
    	storageManager = pStorageType;
    }

    /**
     * Get the context of the app
     * @return Context of the application
     */
    public static Context getContext() {
        // Throws with setup instructions when getInstance has never been called or there is no
        // application context.
        if (NewsKit.instance == null || NewsKit.instance.application == null || NewsKit.instance.application.getApplicationContext() == null)
        {
            throw new IllegalStateException(MESSAGE_LIB_NOT_INIT);
        }
        return NewsKit.instance.application.getApplicationContext();
    }

    public Map<String, Object> getConfig(){
        return mConfig.getConfig();
    }

    /**
     * Hook for activity pause; does nothing
     */
    public void onPause() {
    }

    /**
     * Hook activity resume to reload the config if it is not ready
     */
    public void onResume() {
        // Reload the config if it is not ready
        if (!isReady()) {
            // Reloads with keepState true. Nothing happens when the config is already ready.
            loadConfigWithFlags(true, false);
        }
    }

    /**
     * Unregisters the activity lifecycle callbacks
     */
    public void onTerminate() {
        // Pairs with the registration in setup. After this, activityCount stops changing.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public int getWidthScreen(){
        return mWidthScreen;
    }
    public int getHeightScreen(){
        return mHeightScreen;
    }

    public boolean isForceUpdate() {
        return mConfig.getUpdateForceFlag();
    }

    @Nullable
    public String getConfigVersionName() {
        return mConfig.getUpdateVersion();
    }

    @Nullable
    public String getUpdateTitle(){
        return mConfig.getUpdateTitle();
    }

    @Nullable
    public String getUpdateDescription(){
        return mConfig.getUpdateDescription();
    }

    public String getSubscriptionActive(){
        return mConfig.getSubscriptionActive();
    }

    public String[] getSubscriptionsAvailable(){
        return mConfig.getSubscriptionsAvailable();
    }

    public boolean isPaywallActivated(){
        return mConfig.isPaywallActivated();
    }

    public String getMasthead(String pMasthead) {
        return mConfig.getMasthead(pMasthead);
    }

    public Config getConfigInstance() {
        return mConfig;
    }

    protected int mHeightNavigation;

    public void setHeightNavigation(int pHeight) {
        mHeightNavigation = pHeight;
    }

    public int getHeightNavigation() {
        return mHeightNavigation;
    }


    /**
     * Compare two Versions (as string) and return true if the latest version is superior to the new version
     * @param pNewVerison new version of the app
     * @param pLatestVersion latest version
     * @return true if the latest version is greater than the new version
     */
    public static boolean isVersionIncreased(@NotNull String pNewVerison, @NotNull String pLatestVersion) {
        // Returns true when pLatestVersion is newer. "1.2.3" vs "1.10" gives true (2 < 10). "1.2"
        // vs "1.2.1" gives true because the shorter equal prefix is older. "1.2.1" vs "1.2" gives
        // false.
        boolean result = false;
        if(pNewVerison.equals(pLatestVersion))
            return false;

        String[] newVersionSections = pNewVerison.split("\\.");
        String[] latestVersionSections = pLatestVersion.split("\\.");

        int i = 0;
        while((i < newVersionSections.length) && (i < latestVersionSections.length) && newVersionSections[i].equals(latestVersionSections[i]))
            i++;

        // The first differing segments are compared as integers. "1.02" vs "1.2" gives false, and
        // a non-numeric segment here throws NumberFormatException.
        if((i < newVersionSections.length) && (i < latestVersionSections.length)) {
            if(Integer.valueOf(newVersionSections[i]).compareTo(Integer.valueOf(latestVersionSections[i])) < 0) {
                result = true;
            }
        } else {
            result = ((newVersionSections.length - latestVersionSections.length) < 0) ? true : false;
        }

        return result;
    }
}
