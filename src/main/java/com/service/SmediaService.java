/*
 * Base for a background service that downloads feed items and reports results by broadcast.
 * onCreate stores the running service in the static instance, which both LocalBinder and
 * getInstance hand out. startDownload fetches an item's image off the main thread, then marks the
 * item readable, records the date against its key and broadcasts success before refreshing the
 * feed. tryDownload and resumeIfEnabled choose an item's state from a 0/1 flag in a JSON settings
 * object. Subclasses supply the actual download, scheduling and event handling.
 */
package com.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.constant.AppConstants;
import com.inteface.Analytics;
import com.inteface.ExtraKeys;
import com.model.NewsFeedObj;
import com.util.ContentFetcher;
import com.util.DateFormatter;
import com.util.FileHelper;

import core.res.values.Strings;
import core.tasks.Callback;
import core.tasks.ErrorConsumer;

import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SmediaService extends android.app.Service implements Observer {

    private IBinder binder = new LocalBinder();
    public int initState;
    /**
     * Static, so it is shared by all instances; startDownload decrements it once per call.
     */
    public static AtomicInteger pendingCount = new AtomicInteger(0);
    Callback downloadTask, imageTask, cacheTask;
    protected static SmediaService instance;
    public List<NewsFeedObj> feedItems = null;

    public enum RequestEvent {
        click,
        notify,
        delete,
        error
    }
    public class LocalBinder extends Binder {
        public SmediaService getService() {
            return SmediaService.instance;
        }
    }
    /**
     * Returns whatever onCreate last stored, or null if no service has been created yet.
     */
    public static SmediaService getInstance(Analytics analytics) {
        return instance;

    }
    /**
     * Returns the text after the last slash, after first removing one trailing slash; null input,
     * or input of five characters or fewer, gives null. For "ab/cd/" the trailing slash is dropped
     * and "cd" is returned; a string with no slash comes back whole.
     */
    public static String extractFileName(String url)
    {
        String name=null;
        if (url==null||url.length()<=5) return null;
        if(url.endsWith("/")) url=url.substring(0,url.length()-1);
        name = url.substring(url.lastIndexOf('/') + 1);
        return name;
    }
    /**
     * Returns null when the string is not a valid URL, or when its file part (path plus query) is
     * shorter than two characters, as with an empty path or a lone slash.
     */
    protected static URL toUrl(String s)
    {
        URL url;
        try {
            url = new URL(s);
            if (url.getFile().length()<2) return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return url;
    }

    /**
     * The background step fetches the base path joined with the image URL into the download
     * directory. The state change, date record and broadcast then run on a new thread rather than
     * the main thread. A null result sets the item back to available, a result with no usable file
     * name leaves the state as it was, and the feed is refreshed in every case.
     */
    protected synchronized void startDownload(final Context context, final NewsFeedObj obj) {
        pendingCount.decrementAndGet();
        prepare(context);
        String p=obj.getImageUrl();
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                return ContentFetcher.fetch(FileHelper.getBasePath(context)+params[0], FileHelper.getDownloadDir(context));
            }

            @Override
            protected void onPostExecute(String s) {
                new Thread(() -> {
                    DateFormatter formatter = new DateFormatter();
                    if (s != null) {
                        String path = extractFileName(s);
                        if (path!=null) {
                            obj.setBody(path);
                            obj.setState(NewsFeedObj.NewsFeedState.goodToRead);
                            Date today = new Date();
                            ErrorConsumer.getInstance(getApplicationContext()).putDate(obj.getKey(),formatter.format(today, formatter.defaultPattern));
                            broadcastDownload(true,obj.getKey());
                        }
                    } else {
                        obj.setState(NewsFeedObj.NewsFeedState.available);
                    }
                    refreshFeed();
                }

                ).

                        start();
            }
        }.

                execute(p);
    }
    protected abstract boolean downloadFile(String link, URL url, String imageNameWOExt);

    public abstract void setBusy(boolean busy);

    public void cancelAll() {
        // No base implementation.
        throw null;
    }

    public void resumeIfEnabled(final Context context,final NewsFeedObj obj, JSONObject settings, String key) {
        // The item is marked paused first, so it stays paused when settings is null, the flag is
        // not 1 or the key is missing (JSONException). Only a flag of 1 together with a local file
        // moves it to downloading.
        obj.setState(NewsFeedObj.NewsFeedState.pauseDownload);
        if (settings == null) return;
        try {
            if (settings.getInt(key) == 1) {
                if(hasFile(context,obj.getKey())){
                    obj.setState(NewsFeedObj.NewsFeedState.downloading);
                }
                else{
                    obj.setState(NewsFeedObj.NewsFeedState.pauseDownload);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    protected boolean hasFile(Context context, String key) {
        // No base implementation.
        throw null;
    }


    /**
     * body carries the item key under EXTRA_KEY; receivers match on the action taken from the
     * smedia_broadcast_download string.
     */
    public void broadcastDownload(boolean success, String body) {
        Intent intent = new Intent(getResources().getString(Strings.smedia_broadcast_download));
        intent.putExtra(ExtraKeys.EXTRA_SUCCESS, success);
        intent.putExtra(ExtraKeys.EXTRA_KEY, body);
        this.sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Assigned first; LocalBinder.getService and getInstance both read it.
        instance = this;
        new Handler(Looper.getMainLooper());
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        AppConstants.init(this);
        prefs.getString("email", AppConstants.DEFAULT_EMAIL);
        initState=1;
        prefs.getInt("num_home_feed", 0);
    }

    protected void prepare(Context context) {
        // No base implementation.
        throw null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each non-null task whose status is not yet FINISHED.
        if(downloadTask!=null) if(downloadTask.getStatus()!= AsyncTask.Status.FINISHED) downloadTask.cancel(true);
        if(imageTask!=null) if(imageTask.getStatus()!= AsyncTask.Status.FINISHED) imageTask.cancel(true);
        if(cacheTask!=null) if(cacheTask.getStatus()!= AsyncTask.Status.FINISHED) cacheTask.cancel(true);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
    public void broadcastNotification(boolean success,  String key) {
        Intent intent = new Intent(getResources().getString(Strings.smedia_broadcast_notification));
        intent.putExtra(ExtraKeys.EXTRA_SUCCESS, success);
        intent.putExtra(ExtraKeys.EXTRA_KEY, key);
        this.sendBroadcast(intent);
    }
    public abstract void refreshFeed();
    public void tryDownload(final Context context, final NewsFeedObj obj, JSONObject settings, String autoDownloadKey) {
        // Starts from available, so a null settings object, a flag other than 1, a missing key or
        // an invalid link all leave the item available. The item moves to downloading only when
        // downloadFile accepts the job.
        obj.setState(NewsFeedObj.NewsFeedState.available);
        if (settings == null) return;
        try {
            if (settings.getInt(autoDownloadKey) == 1) {
                String path=obj.getLink();
                URL url=toUrl(path);
                if(url!=null) {
                    if (downloadFile(obj.getKey(), url, FileHelper.getBasePath(context))) {
                        obj.setState(NewsFeedObj.NewsFeedState.downloading);
                    }
                    else obj.setState(NewsFeedObj.NewsFeedState.available);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Synchronized on the service, as startDownload is, so these two never start work at the same
     * moment; the work they launch still runs concurrently.
     */
    protected synchronized void runTask(Object param, Callback task) {
        task.execute(param);
    }

    public abstract void handleUrlEvent(final Context context,String url, RequestEvent event);
    public void reloadItem(final Context context,NewsFeedObj obj) {
         // Reschedules the item with its own priority, an empty mode and first set to false.
         scheduleDownload(context,obj,obj.getPriority(),"",false);
    }


    public abstract void scheduleDownload(final Context context ,NewsFeedObj obj, int priority, String mode,boolean first);
    public abstract void handleItemEvent(Context context,NewsFeedObj obj, RequestEvent event);
    public abstract List<NewsFeedObj> getFeedItems();
}
