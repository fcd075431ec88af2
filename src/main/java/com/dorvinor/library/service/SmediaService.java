/*
 * Abstract Android service that holds the feed list, sets feed download states and reports changes
 * to the UI. onCreate stores the running service in a static field, which getInstance, getCallback
 * and LocalBinder all return, and creates a main-thread Handler. It may also start a thread that
 * posts refreshFeeds to the main thread every twenty minutes. JSON flags set feed states through
 * applyAvailableFlag and applyPausedFlag, and fetchFeedContent hands a feed to FetchTask, whose
 * result returns through onContentUpdated. Other components learn of changes through broadcasts,
 * and dialogs are shown from the service context on the main thread.
 */
package com.dorvinor.library.service;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;

import com.dorvinor.library.AppConfig;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.model.NewsFeedObj.NewsFeedState;
import com.dorvinor.library.task.BackgroundTask;
import com.dorvinor.library.util.FileStorage;

import app.core.common.IntentExtras;
import com.dorvinor.newspaper.task.NetworkCheckTask;
import app.ui.res.StringRes;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SmediaService extends Service implements Observer {

    /**
     * Kinds of action passed to reportEvent and reportEventForUrl.
     */
    public enum RequestEvent {
        click,
        notify,
        delete,
        error
    }

    /**
     * Set in onCreate and null before that, so static callers can receive null.
     */
    protected static SmediaService instance;
    /**
     * Shared across threads, and fetchFeedContent decrements it each time it starts a fetch.
     */
    public static AtomicInteger pendingTasks = new AtomicInteger(0);
    private IBinder binder = new LocalBinder();

    public List<NewsFeedObj> feeds = null; //magazines
    private Thread lastThread;
    public int state;

    /**
     * startPolling replaces this thread, and onDestroy interrupts and clears it.
     */
    private Thread pollThread;

    BackgroundTask downloadTask;
    BackgroundTask extractTask;
    BackgroundTask refreshTask;
    /**
     * Created in onCreate on the main looper, and runOnMainThread dereferences it, so dialogs and
     * polling need onCreate to have run.
     */
    protected Handler mainHandler = null;

    protected static URL parseUrl(String url) {
        if (url == null) return null;
        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://"))
            return null;
        URL http_url = null;
        try {
            http_url = new URL(url);
        } catch (Exception e) {
            return null;
        }
        if (http_url.getFile().length() < 2)
            return null;
        return http_url;
    }

    public static String lastPathSegment(String url) {
        String result = null;
        if (url != null && url.length() > 5) {
            if (url.endsWith("/"))
                url = url.substring(0, url.length() - 1);
            result = url.substring(url.lastIndexOf('/') + 1);
        }
        return result;
    }

    public static SmediaService getInstance() {
        return instance;
    }

    /** The running service, which takes the answers of the download requests. */
    public static SmediaService getCallback() {
        return instance;
    }

    /**
     * On the main looper's thread r runs at once and synchronously; from any other thread it is
     * posted to run later.
     */
    private void runOnMainThread(Runnable r) {
        if (!Thread.currentThread().equals(mainHandler.getLooper().getThread())) {
            mainHandler.post(r);
        } else {
            r.run();
        }
    }

    public void download(NewsFeedObj twitterSource) {
        downloadIssue(twitterSource, twitterSource.getSortIndex(), "");
    }

    /**
     * Decrements the pending counter, prepares storage and passes the source to a new FetchTask,
     * which appends it to the download path. A new task is built for every call because an
     * AsyncTask can execute only once.
     */
    protected synchronized void fetchFeedContent(NewsFeedObj feed) {
        pendingTasks.decrementAndGet();
        prepareStorage();
        String source = feed.getSource();
        FetchTask fetchFeedTask = new FetchTask(this, feed);
        fetchFeedTask.execute(source);
    }

    /**
     * Appends every old feed after sortedFeeds' existing entries, clearing its selection and
     * folding any state other than available or goodToRead back to available, then keeps only the
     * first maximum entries. Null or empty oldFeeds return sortedFeeds unchanged, or a new empty
     * list when it was null.
     */
    protected List<NewsFeedObj> collectFeeds(Map<String, NewsFeedObj> oldFeeds, List<NewsFeedObj> sortedFeeds, int maximum) {
        if (sortedFeeds == null) sortedFeeds = new ArrayList<>(maximum);
        if (oldFeeds != null && oldFeeds.values().size() != 0) {
            Object[] oldFeedArray = oldFeeds.values().toArray();
            for (int i = 0; i < oldFeedArray.length; i++) {
                NewsFeedObj feed = ((NewsFeedObj) oldFeedArray[i]);
                feed.setSelected(false);
                if (feed.getState() != NewsFeedState.available && feed.getState() != NewsFeedState.goodToRead) {
                    // reset everything else to available
                    feed.setState(NewsFeedState.available);
                }
                sortedFeeds.add(feed);
            }
            if (sortedFeeds.size() > maximum) {
                // there is more than enough already, just crop it
                List<NewsFeedObj> croppedFeeds = sortedFeeds.subList(0, maximum);
                sortedFeeds = croppedFeeds;
            }
        }
        return sortedFeeds;
    }

    /**
     * Defaults to pauseDownload and becomes downloading only when the named int flag is 1 and
     * isDownloaded accepts the feed key. A missing or non-integer flag is logged and leaves
     * pauseDownload.
     */
    public void applyPausedFlag(NewsFeedObj feed, JSONObject jsonItem, String item) {
        feed.setState(NewsFeedState.pauseDownload);
        if (jsonItem == null) return;

        try {
            if (jsonItem.getInt(item) == 1) {
                if (this.isDownloaded(feed.getKey())) {
                    feed.setState(NewsFeedState.downloading);
                } else {
                    feed.setState(NewsFeedState.pauseDownload);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // The instance and handler are set first so static access and main-thread posting work for
        // the rest of setup, including startPolling.
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        super.onCreate();

        SharedPreferences settings = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        AppConfig.init(this);
        settings.getString("email", AppConfig.defaultEmail);

        state = 1;
        settings.getInt("num_home_feed", 0);

        if (!AppConfig.refreshKey.equals("")) {
            startPolling();
        }
    }

    @Override
    public void onDestroy() {
        // The poll thread leaves its loop through the InterruptedException its wait throws, and an
        // interrupt that arrives between waits stays pending, so the next wait throws at once.
        // Unfinished tasks are cancelled with interruption.
        super.onDestroy();
        if (pollThread != null) {
            pollThread.interrupt();
            pollThread = null;
        }
        if (downloadTask != null && downloadTask.getStatus() != AsyncTask.Status.FINISHED)
            downloadTask.cancel(true);
        if (extractTask != null && extractTask.getStatus() != AsyncTask.Status.FINISHED)
            extractTask.cancel(true);
        if (refreshTask != null && refreshTask.getStatus() != AsyncTask.Status.FINISHED)
            refreshTask.cancel(true);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent, which is not read here.
        return START_STICKY;
    }

    /**
     * Broadcasts on the action named by a string resource, with the finish flag and product id as
     * extras. broadcastNotificationEvent sends the same extras on the notification action.
     */
    public void broadcastDownloadEvent(boolean finish, String productId) {
        Intent intent = new Intent(getResources().getString(StringRes.broadcast_download));
        intent.putExtra(IntentExtras.KEY_FINISH, finish);
        intent.putExtra(IntentExtras.KEY_PRODUCT_ID, productId);
        sendBroadcast(intent);
    }

    public void broadcastNotificationEvent(boolean finish, String productId) {
        Intent intent = new Intent(getResources().getString(StringRes.broadcast_notification));
        intent.putExtra(IntentExtras.KEY_FINISH, finish);
        intent.putExtra(IntentExtras.KEY_PRODUCT_ID, productId);
        sendBroadcast(intent);
    }

    public void showNoInternetDialog() {
        // The OK button needs no code because pressing an AlertDialog button dismisses the dialog.
        DialogInterface.OnClickListener okLisener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        showAlertDialog(getString(StringRes.title_no_internet_conn),
                getString(StringRes.text_no_internet_conn),
                getString(StringRes.semdia_btn_ok),
                okLisener, null, null, null, null);
    }

    protected void showAlertDialog(String title, String message,
                                   String positiveText, DialogInterface.OnClickListener positiveOnClick,
                                   String neutralText, DialogInterface.OnClickListener neutralOnClick,
                                   String negetiveText, DialogInterface.OnClickListener negetiveOnClick) {
        if (!AppConfig.canShowDialogs())
            return;

        // A null text leaves out that part or button, and the builder uses the service itself as
        // context.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (title != null) {
            builder.setTitle(title);
        }

        if (message != null) {
            builder.setMessage(message);
        }

        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveOnClick);
        }

        if (neutralText != null) {
            builder.setNeutralButton(neutralText, neutralOnClick);
        }

        if (negetiveText != null) {
            builder.setNegativeButton(negetiveText, negetiveOnClick);
        }

        Runnable showDialog = new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = builder.create();
                // A service has no activity window, so the dialog gets the system alert window
                // type in order to appear at all.
                alertDialog.getWindow().setType(
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                alertDialog.show();
            }
        };

        runOnMainThread(showDialog);
    }

    public void startPolling() {
        // Only one poll loop is kept, so a live one is interrupted before its replacement starts.
        if (pollThread != null && pollThread.isAlive()) {
            pollThread.interrupt();
        }
        // Nothing else can reach this local lock, so each wait ends only on its 20-minute timeout
        // (1,200,000 ms) or on an interrupt. Holding the monitor is required before calling wait.
        final Object lock = new Object();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    while (true) {
                        // refreshFeeds runs once as soon as the loop starts and again after each
                        // timed-out wait.
                        runOnMainThread(new Runnable() {

                            @Override
                            public void run() {
                                refreshFeeds();
                            }
                        });
                        try {
                            lock.wait(1000 * 60 * 20); // poll every 20 minutes
                        } catch (InterruptedException e) {
                            // someone wants us to wake up so we go off the loop
                            e.printStackTrace();
                            // Returning here is the only way out of the loop, and it ends the
                            // thread.
                            return;
                        }
                    }
                }
            }
        };
        pollThread = new Thread(r);
        pollThread.start();
    }

    protected void prepareStorage() {
        throw null;
    }

    abstract public List<NewsFeedObj> getFeeds();

    abstract public void setSyncing(boolean syncingFlag);

    public void refreshFeeds() {
        throw null;
    }

    abstract protected boolean downloadFile(String key, URL databaseUrl, String filePath);

    abstract public void downloadIssue(NewsFeedObj magazine, int position, String message);

    /**
     * Defaults to available. With flag 1 and a getUrl value that parseUrl accepts, a download is
     * started and the state becomes downloading only if downloadFile reports it started. A bad
     * flag leaves available.
     */
    public void applyAvailableFlag(NewsFeedObj feed, JSONObject jsonItem, String item) {
        feed.setState(NewsFeedState.available);
        if (jsonItem == null) return;
        try {
            if (jsonItem.getInt(item) == 1) {
                URL cdn_url = parseUrl(feed.getUrl());
                if (cdn_url != null) {
                    String filePath = FileStorage.getDownloadPath(getApplicationContext());
                    boolean startDownload = downloadFile(feed.getKey(), cdn_url, filePath);
                    if (startDownload) feed.setState(NewsFeedState.downloading);
                    else feed.setState(NewsFeedState.available);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * getService returns the static instance, which onCreate sets to this service.
     */
    public class LocalBinder extends Binder {
        public SmediaService getService() {
            return instance;
        }
    }

    abstract public void onContentUpdated();

    abstract public void reportEvent(NewsFeedObj feed, RequestEvent eventType);

    abstract public void reportEventForUrl(String feedType, RequestEvent eventType);

    protected boolean isDownloaded(String path) {
        throw null;
    }

    /**
     * The network check delivers its result in onPostExecute on the main thread, where task runs
     * with feedObj when online and the no-internet dialog appears otherwise.
     */
    protected synchronized void runIfOnline(Object feedObj, BackgroundTask task) {
        new NetworkCheckTask(instance) {
            @Override
            protected void onPostExecute(Boolean result) {
                if (result.booleanValue()) {
                    task.execute(feedObj);
                } else {
                    showNoInternetDialog();
                }
            }
        }.execute(false);
    }
}
