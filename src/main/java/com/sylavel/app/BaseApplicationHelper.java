/*
 * Static app-wide setup and shared state. onCreate stores the application context, prepares the
 * image cache, configures the NewsKit singleton and creates the ad controller. The icon helpers,
 * the push setup and the version lookup all read the fields it sets, so it must run first.
 * initExactTargetPush starts push through the ETPush SDK and, for a signed-in user, adds name and
 * email attributes. The lifecycle callbacks count resumed activities to record when the app was
 * last used, and initLogging sends logback output to Logcat.
 */
package com.sylavel.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;

import com.exacttarget.etpushsdk.ETException;
import com.exacttarget.etpushsdk.ETPush;
import com.exacttarget.etpushsdk.data.Attribute;
import com.exacttarget.etpushsdk.event.RegistrationEvent;
import com.exacttarget.etpushsdk.util.EventBus;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.analytics.AnalyticsType;
import com.sylavel.api.client.analytics.OmnitureAnalytics;
import com.sylavel.api.client.awsm.AdController;
import com.sylavel.api.client.awsm.DefaultAdProvider;
import com.sylavel.api.client.person.ImageCacher;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.client.util.Misc;
import com.sylavel.api.layout.storage.StorageManagerT3;
import com.sylavel.api.person.User;
import com.sylavel.api.person.UserNews;
import com.sylavel.app.fragment.article.ArticleViewModuleMapper;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

import roboguice.RoboGuice;

public class BaseApplicationHelper
{
    public static final String TAG = "BaseApplicationHelper";
    /**
     * Set in onCreate and null until then; the push setup, version lookup and lifecycle callbacks
     * all read it.
     */
    public static Context appContext;
    /**
     * Created in onCreate; both icon helpers dereference it, so using them earlier fails.
     */
    public static ImageCacher cache = null;
    public static String edition;
    private static AdController adController;
    private static boolean lokEnabled;

    /**
     * Icon helper for 350 by 350 images. Cache keys append the desired height to the URL, so "img"
     * is stored as "img350" here and as "img1024" in the HD helper, keeping both sizes of one
     * image apart in the shared cache.
     */
    public static ImageDownloader.IconHelperInterface listenerHelper = new ImageDownloader.IconHelperInterface()
    {
        @Override
        public final int getDesiredWidth()
        {
            return 350;
        }

        @Override
        public final int getDesiredHeight()
        {
            return 350;
        }

        @Override
        public final int getColorLoadingThumbnail()
        {
            return 0;
        }

        @Override
        public final Bitmap getImageFromCache(final String url)
        {
            return BaseApplicationHelper.cache.get(url + this.getDesiredHeight());
        }

        @Override
        public final void addToCache(final String url, final Bitmap bitmap)
        {
            BaseApplicationHelper.cache.put(url + this.getDesiredHeight(), bitmap);
        }

        @Override
        public final void removeFromCache(final String url)
        {
            BaseApplicationHelper.cache.remove(url + this.getDesiredHeight());
        }

        @Override
        public final int getScrollState()
        {
            return 1;
        }
    };
    public static ImageDownloader.IconHelperInterface listenerHelperHd = new ImageDownloader.IconHelperInterface()
    {
        @Override
        public final int getDesiredWidth()
        {
            return 1024;
        }

        @Override
        public final int getDesiredHeight()
        {
            return 1024;
        }

        @Override
        public final int getColorLoadingThumbnail()
        {
            return 0;
        }

        @Override
        public final Bitmap getImageFromCache(final String url)
        {
            return BaseApplicationHelper.cache.get(url + this.getDesiredHeight());
        }

        @Override
        public final void addToCache(final String url, final Bitmap bitmap)
        {
            BaseApplicationHelper.cache.put(url + this.getDesiredHeight(), bitmap);
        }

        @Override
        public final void removeFromCache(final String url)
        {
            BaseApplicationHelper.cache.remove(url + this.getDesiredHeight());
        }

        @Override
        public final int getScrollState()
        {
            return 1;
        }
    };

    public static final boolean ANALYTICS_ENABLED = true;

    public static final boolean LOCATION_ENABLED  = false;

    public static final boolean CLOUD_PAGES_ENABLED = false;

    /**
     * Number of activities between onResume and onPause, kept by activityLifecycleCallbacks.
     */
    static int resumedActivityCount = 0;

    /**
     * Only resume and pause are handled. The outgoing activity pauses before the incoming one
     * resumes, so the count can reach zero briefly during a screen switch as well as when the app
     * leaves the foreground, and each such pause stores the current time as the last-used time.
     */
    public static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
    {

        @Override
        public void onActivityStopped(Activity activity){}
        @Override
        public void onActivityStarted(Activity activity){}
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState){}
        @Override
        public void onActivityResumed(Activity activity)
        {
            resumedActivityCount++;
        }
        @Override
        public void onActivityPaused(Activity activity)
        {
            resumedActivityCount--;
            if (resumedActivityCount == 0)
            {
                MyPreferences.setLastTimeApplicationUsed(appContext, System.currentTimeMillis());
            }
        }
        @Override
        public void onActivityDestroyed(Activity activity){}
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState){}
    };

    /**
     * Reset in onCreate and set true only after ETPush.readyAimFire returns without throwing.
     */
    public static boolean readyAimFireAlreadyCalled = false;

    /**
     * appContext and cache are assigned first, since the push setup, lifecycle callbacks and icon
     * helpers read them.
     */
    public static void onCreate(Application application)
    {
        // Disable RoboGuice annotation databases
        RoboGuice.setUseAnnotationDatabases(false);
        appContext = application.getApplicationContext();
        cache = ImageCacher.prepareCaching(application);
        List<AnalyticsType> analyticsTypes = new ArrayList<AnalyticsType>();
        analyticsTypes.add(new OmnitureAnalytics(application));
        // The singleton is set up first, then the metro flag, the analytics trackers and the
        // storage manager are applied to that same instance.
        NewsKit.getInstance().setup(application,
                application.getString(R.string.api_key_config),
                "YOUR_API_KEY_1",
                "YOUR_API_KEY_2",
                MyPreferences.getAppBundle(application),
                MyPreferences.getVersionNumber(application));
                NewsKit.getInstance().setIsMetro(application.getResources().getBoolean(R.bool.is_metro));
                NewsKit.getInstance().setupAnalytics(application, analyticsTypes);
                NewsKit.getInstance().setStorageManager(StorageManagerT3.GetInstance(application));
        //Setup AWSM
        DefaultAdProvider awsm = new DefaultAdProvider();
        adController = new AdController(application, awsm);

        readyAimFireAlreadyCalled = false;

        lokEnabled = application.getResources().getBoolean(R.bool.is_lok);

        ArticleViewModuleMapper.initArticleMapper();
    }

    /**
     * Starts push, then adds attributes only for an authenticated user whose first name, last name
     * and email are all non-null. The email checks cast to UserNews, so a user passing the earlier
     * checks must be a UserNews or a ClassCastException is thrown. A null user gets push started
     * with no attributes.
     */
    public static void initExactTargetPush(User user)
    {
        initExactTargetPush();
        if(user != null && user.isAuthenticated()
                && user.getFirstName() != null && user.getLastName() != null && ((UserNews)user).getEmail() != null)
        {
            try
            {
                ETPush pushManager = ETPush.pushManager();
                pushManager.addAttribute("FirstName", user.getFirstName());
                pushManager.addAttribute("LastName", user.getLastName());
                pushManager.addAttribute("EmailAddress", ((UserNews)user).getEmail());
            }
            catch (ETException e)
            {
                Log.e(TAG, e.getMessage(),e );
            }
        }
    }

    /**
     * Registers appContext on the SDK event bus, then starts the SDK with ids and a token from
     * resources. The two steps sit in separate try blocks, so enablePush is still tried when
     * readyAimFire throws; in that case the flag stays false and no version tag is added.
     */
    public static void initExactTargetPush()
    {
        EventBus.getDefault().register(appContext);

        try
        {
            ETPush.setLogLevel(Log.ERROR);
            ETPush.readyAimFire(appContext,
                    appContext.getResources().getString(R.string.et_app_id),
                    appContext.getResources().getString(R.string.et_access_token),
                    appContext.getResources().getString(R.string.gcm_sender_id),
                    true, false, false);
            readyAimFireAlreadyCalled = true;
            ETPush.pushManager().addTag(getVersionName());
        }
        catch (ETException e)
        {
            Log.e(TAG, e.getMessage(),e );
        }

        try
        {
            ETPush.pushManager().enablePush();
        }
        catch (ETException e)
        {
            // Android log constants rise with severity (DEBUG 3, ERROR 6), so this logs while the
            // SDK level is ERROR or anything more verbose.
            if(ETPush.getLogLevel() <= Log.ERROR)
            {
                Log.e("Push Message Error ", e.getMessage(),e );
            }
        }
    }

    /**
     * Reads this package's own PackageInfo; the string concatenation turns a null versionName into
     * the text "null". A NameNotFoundException is rethrown unchecked with only its message, so the
     * ETException handler in initExactTargetPush does not catch it.
     */
    private static String getVersionName()
    {
        try
        {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), 0);

            return packageInfo.versionName+"";
        }
        catch (PackageManager.NameNotFoundException e)
        {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Logs the registration details only while the SDK log level is DEBUG or more verbose.
     */
    public void onEvent(RegistrationEvent event)
    {
        if(ETPush.getLogLevel() <= Log.DEBUG)
        {
            Log.d(TAG, "Marketing Cloud update occurred.");
            Log.d(TAG, "Device ID:" + event.getDeviceId());
            Log.d(TAG, "Device Token:" + event.getDeviceToken());
            Log.d(TAG, "Subscriber key:" + event.getSubscriberKey());
            for(Attribute attr : event.getAttributes())
            {
                Log.d(TAG, "Attribute " + attr.getKey() + ": [" + attr.getValue() + "]");
            }
            Log.d(TAG, "Tags: " + event.getTags());
            Log.d(TAG, "Language: " + event.getLocale());
        }
    }

    public static void forcePortraitOnPhones(final Activity activity)
    {
        if (!Misc.isTablet(activity))
        {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Rebuilds logback so all SLF4J logging goes to Logcat as "[thread] message" lines.
     */
    public static void initLogging()
    {
        // reset the default context (which may already have been initialized)
        // since we want to reconfigure it

        LoggerContext logCtx = (LoggerContext) LoggerFactory.getILoggerFactory();
        // Reset drops earlier appenders and settings, so the root logger ends up with only the
        // Logcat appender.
        logCtx.reset();
        // setup LogcatAppender
        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(logCtx);
        encoder.setPattern("[%thread] %msg%n");
        // The encoder is started before the appender gets it, and the appender is started before
        // it is attached; logback components that are not started output nothing.
        encoder.start();

        LogcatAppender logcatAppender = new LogcatAppender();
        logcatAppender.setContext(logCtx);
        logcatAppender.setEncoder(encoder);
        logcatAppender.start();

        // add the newly created appenders to the root logger;
        // qualify Logger to disambiguate from org.slf4j.Logger
        Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        root.addAppender(logcatAppender);
    }

    public static AdController getAdController()
    {
        return adController;
    }

    public static boolean isLokEnabled()
    {
        return lokEnabled;
    }
}
