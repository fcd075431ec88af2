/*
 * Runs the background content refresh. A start command or a bound client's start call loads the
 * catalog and picks an edition. It then either skips that edition or downloads it from the stored
 * revisions, and schedules the next run with a repeating wakeup alarm. The updating flag, the
 * edition field and the progress listener are shared by onStartCommand, the binder, the catalog
 * callback and EditionDownloadListener. Each path that ends an update clears updating and rearms
 * the alarm for three hours. A status callback, registered in onCreate and removed in onDestroy,
 * raises a one-time update notification when the loaded config names a newer app version.
 */
package com.sylavel.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import com.google.inject.Inject;
import com.sylavel.api.client.NetworkManager;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.awsm.AdController;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.EditionDownloaderListener;
import com.sylavel.api.client.notification.NewsSdkNotification;
import com.sylavel.api.client.notification.NewsSdkNotificationManager;
import com.sylavel.api.client.notification.NotificationBehaviour;
import com.sylavel.api.client.notification.NotificationRules;
import com.sylavel.api.client.notification.NotificationType;
import com.sylavel.api.client.notification.rules.NotificationRuleXDays;
import com.sylavel.api.client.notification.rules.NotificationRuleXDismissed;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.layout.gelcap.CatalogInterface;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.api.layout.gelcap.CatalogT3;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.api.layout.gelcap.GelcapPreferences;
import com.sylavel.api.layout.gelcap.OnUpdateProgressListener;
import com.sylavel.api.layout.storage.StorageManagerT3;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import roboguice.service.RoboService;

/**
 * Service that does the background auto-update.
 *
 */
public class NewsService extends RoboService {

    /**
     * Intent extra read by onStartCommand. Only a true value lets it consider downloading; an
     * absent or false value just rearms the alarm.
     */
    public static final String PULL_NOW = "pullnow";
    /**
     * Copied into forceUpdate only when a pull goes ahead. True makes the catalog callback
     * download even a complete edition and pass revision 0 for every group.
     */
    public static final String FORCE_UPDATE = "force_update";
    static Logger logger = LoggerFactory.getLogger(NewsService.class);

    /**
     * One binder instance is returned to every bind, so all clients share the service's single
     * progress-listener slot.
     */
    private final IBinder binder = new ProgressBinder(this);
    @Inject
    private CatalogManagerT3 catalogManager;
    /**
     * Built when the service is constructed. Runnables posted here run on that thread's looper,
     * which is how some listener calls leave the catalog and download callbacks.
     */
    final Handler handler = new Handler();
    /**
     * Holds at most one listener, set and cleared through ProgressBinder. When it is null,
     * progress and results are simply not reported.
     */
    OnUpdateProgressListener progressListener;
    /**
     * Edition chosen by the current run. It is reset to null at each start so the catalog callback
     * selects it again.
     */
    EditionT3 edition = null;
    /**
     * Guards against overlapping runs. It is set when a run starts and cleared on each end path,
     * and it is disregarded once the stored start time is more than TWO_MINUTES old.
     */
    boolean updating = false;
    /**
     * Set only in onStartCommand, and only when a pull goes ahead, so the value stays for later
     * runs until another such command overwrites it.
     */
    boolean forceUpdate = false;
    /**
     * 1000 * 60 * 2 = 120000 ms.
     */
    public static final int TWO_MINUTES = 1000 * 60 * 2;

    /**
     * Class to bind the activity to the service to have updates when the app is on foreground and
     * the service is on background
     */
    public static class ProgressBinder extends Binder {
        /**
         * Holds the service object itself, so in-process clients write its fields directly.
         */
        final NewsService service;

        public ProgressBinder(NewsService service) {
            this.service = service;
        }

        /**
         * Replaces any listener already registered, so only the latest client receives progress.
         */
        public void registerProgressListener(OnUpdateProgressListener progressListener) {
            service.progressListener = progressListener;
        }

        public void unregisterProgressListener() {
            service.progressListener = null;
        }

        /**
         * Runs startUpdate on the caller's thread. It returns without action if a run started less
         * than two minutes ago is still marked as updating.
         */
        public void start() {
            service.startUpdate(this.service);
        }
    }

    /**
     * Takes the interval in milliseconds. For example, 10800000 logs "Next execution in 180 min."
     */
    public void setNextExecution(long interval) {
        logger.info("Next execution in " + interval / (1000 * 60) + " min.");
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(this, Alarm.class);
        // Uses request code 0 and FLAG_UPDATE_CURRENT on the same Alarm intent, so every call
        // yields the same PendingIntent and the new alarm replaces the previous one instead of
        // adding another.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // Fires first at now plus interval on the elapsed-realtime clock, waking the device, then
        // repeats at roughly that interval.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval,
                interval, pi);
    }

    /**
     * Reached from onStartCommand and ProgressBinder.start. When a run is allowed, it loads
     * config, records the start time, reports 0%, clears expired ad caches if ads are stale, and
     * requests the catalog. Everything after that happens in the catalog callback.
     */
    final void startUpdate(final Context context) {
        logger.info("Starting service: " + !updating);
        // Age in ms of the last recorded start. For example, a start stored 150000 ms ago gives
        // 150000 > 120000, so a flag left set by a run that never ended is dropped.
        long lastTimeStartedUpdating = System.currentTimeMillis() - GelcapPreferences.getLastTimeStartedUpdating(this);

        if (lastTimeStartedUpdating > TWO_MINUTES) {
            // Reset the updating flag if the last update started more than two minutes ago.
            updating = false;
        }
        if (!updating) {
            NewsKit.getInstance().loadConfig();

            // The start time is written on a single-use background thread. shutdown lets that one
            // task finish, after which the executor ends.
            ExecutorService startTimeExecutor = Executors.newSingleThreadExecutor();
            startTimeExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    GelcapPreferences.setLastTimeStartedUpdating(NewsService.this, System.currentTimeMillis());
                }
            });
            startTimeExecutor.shutdown();
            // Set before the asynchronous catalog load, so a second call made during it returns
            // early.
            updating = true;
            if (progressListener != null) {
                progressListener.onUpdateProgress(0);
            }
            //If the ads have not been updated for longer than the configured delta time, clear the expired ad caches
            if ((System.currentTimeMillis() - MyPreferences.getAdsLastTimeUpdated(context)) / 1000 > getResources().getInteger(R.integer.advertisement_delta_time)) {
                // If no controller is available, clearing is skipped.
                AdController adController = BaseApplicationHelper.getAdController();
                if(adController!=null) {
                    adController.clearExpiredCaches();
                }
            }

            edition = null;

            // An exception or a null catalog both take the else branch, which ends the run.
            catalogManager.loadAsync(true, new CatalogInterface.OnCatalogChanged() {

                @Override
                public void hasChanged(CatalogT3 catalogT3, Exception ex, CatalogInterface.ResultType resultType) {
                    if (ex == null && catalogT3 != null) {
                        // Picks the edition once per run. With a bound listener that holds an
                        // edition, it uses that edition's first value; otherwise it takes the NOW
                        // edition.
                        if (edition == null) {
                            if (progressListener != null && progressListener.getEditionT3() != null)
                                edition = catalogT3.getEdition(NewsService.this, progressListener.getEditionT3().first);
                            else
                                edition = catalogT3.getEdition(Edition.Type.NOW);
                        }

                        // The edition's storage folder path, together with its type, keys the
                        // stored revision numbers.
                        String key = StorageManagerT3.GetInstance(NewsService.this).getFolderPath(edition.first);
                        Edition.Type editionType = Edition.Type.valuefrom(edition.type);

                        // Skips only when forceUpdate is false and the edition is complete, and it
                        // is either up to date, or the app is in the foreground with no listener
                        // asking to force. For example, a complete but stale edition with the app
                        // in the foreground and no listener is skipped; the same edition with the
                        // app in the background is downloaded.
                        if (edition.isFullyDownloaded(context)
                                && (edition.isFullyDownloadedAndUpToDate(context)
                                || ((progressListener == null || !progressListener.isForceUpdate()) && NewsKit.getInstance().isApplicationInForeground()))
                                && !forceUpdate) {
                            //If the edition is fully downloaded and up to date,
                            //or if it is fully downloaded, no update is requested by the listener and the app is in foreground,
                            //do not redownload the edition
                            logger.info("Skipping edition update");
                            // The listener gets 100%. It gets onEditionUpdated(false) only when
                            // the edition is not up to date, which is the foreground skip case.
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (progressListener != null) {
                                        progressListener.onUpdateProgress(100);

                                        if (edition != null && !edition.isFullyDownloadedAndUpToDate(context)) {
                                            progressListener.onEditionUpdated(false);
                                        }
                                    }
                                }
                            });
                            logger.info("stop");
                            // The flag is cleared before the alarm is rearmed for 1000 * 60 * 60 *
                            // 3 = 10800000 ms.
                            updating = false;
                            //Next execution in 3 hours
                            setNextExecution(1000 * 60 * 60 * 3);
                        } else {
                            logger.debug("Downloading edition ({})", edition.key);
                            // Starting revision per group for updateAsync. Each group gets its
                            // stored value for this key and type, or 0 when forceUpdate is set.
                            Map<EditionT3.GroupToDownload, Long> lastRevision = new HashMap<EditionT3.GroupToDownload, Long>();
                            lastRevision.put(EditionT3.GroupToDownload.SECTION, (forceUpdate ? 0 : GelcapPreferences.getLastRevision(context, key, EditionT3.GroupToDownload.SECTION, editionType)));
                            lastRevision.put(EditionT3.GroupToDownload.ARTICLE, (forceUpdate ? 0 : GelcapPreferences.getLastRevision(context, key, EditionT3.GroupToDownload.ARTICLE, editionType)));
                            lastRevision.put(EditionT3.GroupToDownload.BASE, (forceUpdate ? 0 : GelcapPreferences.getLastRevision(context, key, EditionT3.GroupToDownload.BASE, editionType)));

                            // True only for an incomplete NOW edition whose type string is not
                            // "Featured", with the app in the background and notifications
                            // enabled. EditionDownloadListener acts on this flag after a download
                            // that fetched something.
                            boolean showNotification = !edition.isFullyDownloaded(context)
                                    && Edition.Type.valuefrom(edition.type).equals(Edition.Type.NOW)
                                    && !edition.type.equals("Featured")
                                    && !NewsKit.getInstance().isApplicationInForeground()
                                    && AppSettings.GetInstance().showNotifications();
                            // The new EditionDownloadListener's onFinished clears updating and
                            // rearms the alarm.
                            edition.updateAsync(edition.first, new EditionDownloadListener(NewsService.this, showNotification), lastRevision);
                        }
                    } else {
                        // The error reaches only a listener that asked for a forced update;
                        // otherwise it is only logged. When the catalog was null without an
                        // exception, ex is null here.
                        if (progressListener != null && progressListener.isForceUpdate()) {
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (progressListener != null) {
                                        progressListener.onError(ex);
                                    }
                                }
                            });
                        }
                        logger.error("Error updating catalog", ex);
                        logger.info("stop");
                        updating = false;
                        //Next execution in 3 hours
                        setNextExecution(1000 * 60 * 60 * 3);
                    }
                }
            });
        }
    }

    /**
     * Acts only on CONFIG_CHANGED. It compares the installed versionName with the config's version
     * name, and a failed package lookup counts as an empty current version.
     */
    private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
        @Override
        public void onConfigStateChanged(ConfigStateChangedListener.ConfigState configState, ConfigStateChangedListener.ConfigLoadState configLoadState, Exception e) {
            if (configState == ConfigStateChangedListener.ConfigState.CONFIG_CHANGED) {
                NewsKit newsKit = NewsKit.getInstance();
                //check if new version is available
                String currentVersionName = null;
                String configVersionName = newsKit.getConfigVersionName();

                try {
                    currentVersionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException ignored) {
                    currentVersionName = "";
                }

                //the new available version has to be higher than the current one
                if (configVersionName != null && NewsKit.isVersionIncreased(currentVersionName, configVersionName) && !MyPreferences.getSentNotificationVersionName(getApplicationContext()).equals(newsKit.getConfigVersionName())) {
                    //send only one notification per new version
                    if(AppSettings.GetInstance().showNotifications()) {
                        // The update notification carries an empty rules list.
                        NewsSdkNotification newsSdkNotification = new NewsSdkNotification(
                                NotificationType.UPDATE_NOTIFICATION,
                                getResources().getString(R.string.update_notification_title),
                                getResources().getString(R.string.update_notification_description),
                                NotificationBehaviour.APP_UPDATE,
                                new ArrayList<NotificationRules>()
                        );
                        // The redirect target is the market intent URL resource with the package
                        // name appended.
                        String marketIntentUrl = getResources().getString(R.string.market_intent_url) + getPackageName();
                        NewsSdkNotificationManager.createRedirectUrlNotification(NewsService.this, newsSdkNotification, marketIntentUrl, null);
                    }
                    // Stored even when notifications are off, so each newer config version is
                    // handled only once.
                    MyPreferences.setSentNotificationVersionName(getApplicationContext(), newsKit.getConfigVersionName());
                }
            }
        }

        // Authentication state changes are ignored.
        @Override
        public void onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState newsKitAuthenticationState, AuthenticationStateListener.NewsKitAuthLoadState newsKitAuthLoadState, Exception e) {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the service's lifetime and matched by removeCallback in onDestroy, where
        // the catalog manager is also shut down.
        NewsKit.getInstance().addCallback(statusCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NewsKit.getInstance().removeCallback(statusCallback);
        catalogManager.shutdown();
    }

    /**
     * Receives download progress and the outcome. It keeps an explicit reference to the service
     * because the class is static.
     */
    static class EditionDownloadListener implements EditionDownloaderListener {
        final NewsService service;
        final boolean showNotification;

        EditionDownloadListener(NewsService service, boolean showNotification) {
            this.service = service;
            this.showNotification = showNotification;
        }

        @Override
        public void onProgress(float progress, int ok, int fail) {
            if (service.progressListener != null) {
                // Truncates the float, so 57.9 is reported as 57. This call is made directly, not
                // posted through the handler.
                service.progressListener.onUpdateProgress((int) progress);
            }
        }

        @Override
        public void onFinished(int errors, final int missingTotal) {
            // EditionT3.update passes the files downloaded and the total: any file to fetch reports
            // onEditionUpdated(true) and may raise the notification. Nothing to fetch reports
            // false, called directly rather than posted.
            if (errors != 0 || missingTotal != 0) {
                // Posted, so the listener and the notification run on the handler's looper after
                // onFinished has already cleared updating.
                service.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (service.progressListener != null) {
                            service.progressListener.onEditionUpdated(true);
                        }
                        //New edition available notification
                        if (showNotification) {
                            List<NotificationRules> rulesList = new ArrayList<NotificationRules>();
                            //1st rule, show the notification every x days since the app was last opened
                            rulesList.add(new NotificationRuleXDays(NotificationType.NEW_EDITION_NOTIFICATION, AppSettings.GetInstance().getReminderNotificationPeriod(), MyPreferences.getLastTimeApplicationOpened(service)));
                            //2nd rule, show the notification until being dismissed 3 times
                            rulesList.add(new NotificationRuleXDismissed(NotificationType.NEW_EDITION_NOTIFICATION, 3));

                            NewsSdkNotification newsSdkNotification = new NewsSdkNotification(
                                    NotificationType.NEW_EDITION_NOTIFICATION,
                                    service.getResources().getString(R.string.new_edition_notification_title),
                                    service.getResources().getString(R.string.new_edition_notification_description),
                                    NotificationBehaviour.APP_OPEN,
                                    rulesList
                            );

                            // Raised only after the listener has been told, with both rules
                            // attached; the reminder period comes from AppSettings and counts from
                            // the last app-open time.
                            NewsSdkNotificationManager.createOpenAppNotification(service, newsSdkNotification, null);
                        }
                    }
                });
            } else {
                if (service.progressListener != null) {
                    service.progressListener.onEditionUpdated(false);
                }
            }

            logger.info("stop");
            // Runs on both branches, even while the posted runnable is still pending.
            service.updating = false;
            //Next execution in 3 hours
            service.setNextExecution(1000 * 60 * 60 * 3);
        }
    }

    /**
     * Only a true PULL_NOW extra can lead to an update. The overnight download preference decides
     * whether the network state is enough, and each path that does not download rearms the alarm
     * for three hours.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.info("onStartCommand");
        //Only pull data when the intent asks for it
        if (intent != null && intent.getBooleanExtra(PULL_NOW, false)) {
            //If network is connected
            String editionsFequency = MyPreferences.getOvernightDownload(getApplicationContext());
            boolean shouldDownload;

            // A "wifi" preference requires Wi-Fi and "any" requires any connection. Any other
            // value, including null because equals is called on the literal, blocks the download.
            if ("wifi".equals(editionsFequency)) {
                shouldDownload = NetworkManager.isWifiConnected(getApplicationContext());
            } else if ("any".equals(editionsFequency)) {
                shouldDownload = NetworkManager.isConnectedToInternet(getApplicationContext());
            } else {
                shouldDownload = false;
            }

            if (shouldDownload) {
                // The FORCE_UPDATE extra is read only here, just before the update starts.
                forceUpdate = intent.getBooleanExtra(FORCE_UPDATE, false);
                startUpdate(this);
            } else {
                logger.info("It is a pull down");
                //Next execution 3 hours
                setNextExecution(1000 * 60 * 60 * 3);
            }
        } else {
            //It is a pull down
            logger.info("It is a pull down");
            //Next execution in 3 hours
            setNextExecution(1000 * 60 * 60 * 3);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client receives the same ProgressBinder.
        return binder;
    }
}
