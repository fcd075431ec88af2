/*
 * Background service that keeps the list of downloadable issues, drives their downloads and
 * unzipping, and answers library searches. The static feedList holds the feeds from the latest
 * refresh, while feedMap, keyed by feed key, is loaded from and saved to download_info.ser so
 * downloaded issues survive restarts. Refresh results arrive as MessageTaskEvent REFRESH_FEED and
 * go to refreshFeeds; user and download events go through handleItemEvent, which acts on each
 * feed's state, and update turns download progress into further events. pendingCount caps active
 * downloads at 10, and finishDownload frees a slot and starts the next queued feed through
 * prepare.
 */
package com.service;

import static com.eventbus.MessageEvent.EventTask.RRESH_DATA_NEW_STAND;
import static com.eventbus.MessageEvent.EventTask.SEARCH_LIBRARY_RESULT;
import static com.model.NewsFeedObj.NewsFeedState.available;
import static com.model.NewsFeedObj.NewsFeedState.downloading;
import static com.model.NewsFeedObj.NewsFeedState.goodToRead;
import static com.model.NewsFeedObj.NewsFeedState.queuedDownload;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.activity.SmediaReaderActivity;
import com.constant.AppConstants;
import com.constant.DownloadStatus;
import com.constant.Screen;
import com.eventbus.MessageEvent;
import com.eventbus.MessageTaskEvent;
import com.inteface.Analytics;
import com.inteface.ExtraKeys;
import com.inteface.StorageUtil;
import com.model.ArticleArticle;
import com.model.NewsFeedObj;
import com.model.NewsFeedObj.NewsFeedState;
import com.util.AlarmReceiver;
import com.util.DownloadJob;
import com.util.DownloadTask;
import com.util.FeedLoadTask;
import com.util.FeedRepository;
import com.util.FileHelper;
import com.view.IssueEditionView;

import gen.common.Callback;
import gen.common.FeedPrefs;
import gen.config.PublicationConfig;
import gen.library.res.Strings;
import gen.task.PendingDownload;
import gen.task.RefreshRequest;
import gen.task.UnzipTask;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsMagService extends SmediaService {

    /**
     * Static, so every instance of the service shares it; getFeedItems sorts it in place and hands
     * out this same list.
     */
    protected static List<NewsFeedObj> feedList = new ArrayList<>();
    /**
     * Content type of the JSON body built in cancelAll.
     */
    public static final MediaType jsonMediaType = MediaType.parse(
            "application/json; charset=utf-8");
    private FeedPrefs prefs;
    /**
     * Entries are only added or replaced here, by refreshFeed, so the map keeps issues that have
     * left feedList.
     */
    public Map<String, NewsFeedObj> feedMap = new HashMap<>();
    /**
     * Guards refreshFeed only; the synchronized methods lock on the service itself instead.
     */
    private Object feedLock = new Object();

    private Analytics analytics;

    private Timer refreshTimer = null;

    /**
     * The timer is created once per service life, since onDestroy nulls it; its task calls
     * cancelAll at once and then every 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes.
     */
    private void startRefreshSchedule() {
        if (this.refreshTimer == null) {
            this.refreshTimer = new Timer();
            this.refreshTimer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    Log.i("DownloadService", "run: " + toString() + " start refresh : " + new Date()
                            .toString());
                    NewsMagService.this.cancelAll();
                }
            }, 0, 20 * 60 * 1000);
        }

        // The alarm fires AlarmReceiver two hours after this call; the same request code with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent, so each call replaces the pending alarm
        // instead of adding another.
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(
                ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                8888,
                new Intent(this, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Only API level 23 exactly gets the exact alarm that may fire while idle, and only 19
        // exactly gets setExact; every other level uses set, which from 19 on may be delivered
        // late.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2 * AlarmManager.INTERVAL_HOUR, pendingIntent);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2 * AlarmManager.INTERVAL_HOUR, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2 * AlarmManager.INTERVAL_HOUR, pendingIntent);
        }
    }

    /**
     * Integer division truncates: 2,999 ms gives 2, and a date in the future gives a negative
     * count.
     */
    private long secondsSince(Date date) {
        Date now = new Date();
        long diff = now.getTime() - date.getTime();
        return diff / 1000;
    }

    /**
     * Looks in feedList first, then feedMap, pauses that feed's downloader, frees one slot and
     * starts the next queued feed; the slot is released even when no feed or downloader is found.
     */
    protected synchronized void finishDownload(Context context, String fileKey) {
        NewsFeedObj feed = NewsFeedObj.findByKey(feedList, fileKey);
        if (feed == null) {
            feed = feedMap.get(fileKey);
        }
        DownloadTask downloader = feed != null ? feed.getDownloader() : null;
        if (downloader != null) {
            downloader.pause();
        }
        pendingCount.decrementAndGet();

        prepare(context);
    }

    /**
     * Reached from subscribeRefreshFeeds and holds the service lock; any exception is printed and
     * the rest of the refresh is dropped.
     */
    public synchronized void refreshFeeds(List<NewsFeedObj> newFeedItems) {
        try {
            // Same feed set: only issues whose version changed are reset
            if (feedList.size() > 0 && newFeedItems.size() == feedList.size()
                    && newFeedItems.get(0).getKey().equals(feedList.get(0).getKey())) {
                // The set counts as unchanged when the sizes match and the first keys match; the
                // nested loops then pair feeds by key, with size times size comparisons.
                for (int i = 0; i < newFeedItems.size(); i++) {
                    for (int j = 0; j < feedList.size(); j++) {
                        if (newFeedItems.get(i).getKey().equals(feedList.get(j).getKey())) {
                            NewsFeedObj newFeed = newFeedItems.get(i);
                            NewsFeedObj oldFeed = feedList.get(j);

                            // Example: old B with retry count 0 and new B with 1: if B was
                            // readable its issue is deleted, its feed files are removed and its
                            // count becomes 1, so B must be downloaded again.
                            if (newFeed.getRetryCount() != oldFeed.getRetryCount()) {
                                if (oldFeed.getState() == goodToRead) {
                                    // For a readable feed this delete event sets it to available
                                    // and saves the map through refreshFeed before the files go.
                                    this.handleItemEvent(this,
                                            oldFeed,
                                            RequestEvent.delete);
                                    FileHelper.deleteIssue(this, oldFeed.getBody());
                                }
                                FileHelper.deleteFeedFiles(this, oldFeed.getFeedKey());
                                oldFeed.setRetryCount(newFeed.getRetryCount());
                                oldFeed.notifyChange();
                            }
                        }
                    }
                }
                Log.v("Version", "Meron");
                // The notification text is the two sizes, for example "12--12".
                broadcastNotification(true, newFeedItems.size() + "--" + feedList.size());
                EventBus.getDefault().i(new MessageEvent(RRESH_DATA_NEW_STAND));
            } else {
                Log.v("Version", "None");
                // The list is refilled in place, so anyone holding it from getFeedItems sees the
                // new contents.
                feedList.clear();
                feedList.size();
                feedList.addAll(newFeedItems);

                // Keep the downloaded state of issues already stored on the device
                for (NewsFeedObj newFeed : newFeedItems) {
                    // Example: a new feed with key K that feedMap holds as goodToRead takes over
                    // that state and body, the folder scheduleDownload opens, so it is readable
                    // without a new download.
                    NewsFeedObj feed = feedMap.get(newFeed.getKey());

                    if (feed != null && feed.getState()
                            == goodToRead) {
                        newFeed.setState(feed.getState());
                        newFeed.setBody(feed.getBody());
                    }
                }

                // Broadcasts the refresh flag as true with status SUCCESS, see setBusy.
                this.setBusy(true);
                EventBus.getDefault().i(new MessageEvent(RRESH_DATA_NEW_STAND));
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * 搜索底库文章
     */
    public List<ArticleArticle> searchFeeds(String propsText) {
        // Only feeds marked goodToRead in feedMap are searched, so every stored issue counts, not
        // just those in feedList; they are sorted by date before FeedRepository matches the text.
        List<NewsFeedObj> searchFeedList = new ArrayList<>();
        for (NewsFeedObj newsFeedObj : feedMap.values()) {
            if (newsFeedObj.getState() == goodToRead) {
                searchFeedList.add(newsFeedObj);
            }
        }

        NewsFeedObj.sortByDate(searchFeedList);
        return FeedRepository.instance().searchArticles(searchFeedList, propsText);
    }

    /**
     * The body holds the feed key as id, the device id and the email; a JSONException is only
     * printed and the task still runs with the fields added so far, on the calling thread, which
     * from handleItemEvent is a new worker thread.
     */
    public void executeRequest(NewsFeedObj item, Callback task) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", item.getKey());
            json.put("deviceid",
                    AppConstants.getDeviceId(
                            this));
            json.put("email", AppConstants.email);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("JSON_PARAM", json.toString());
        task.execute(json);
    }

    @Override
    protected synchronized void prepare(Context context) {
        NewsFeedObj firstOfQueuedNewsFeed = null;
        for (NewsFeedObj feed : feedList) {
            if (feed.getState() == queuedDownload) {
                firstOfQueuedNewsFeed = feed;
                break;
            }
        }

        if (firstOfQueuedNewsFeed != null) this.handleItemEvent(
                context,
                firstOfQueuedNewsFeed,
                RequestEvent.notify);
    }

    @Override
    protected boolean downloadFile(String fileKey, URL location, String path) {
        if (fileKey == null || location == null || location.getPath() == null
                || path == null) {
            return false;
        }

        boolean started = false;
        NewsFeedObj feed = NewsFeedObj.findByKey(feedList, fileKey);
        if (feed != null) {
            try {
                synchronized (pendingCount) {

                    DownloadJob downloader = new DownloadJob(location,
                            path,
                            this.initState,
                            fileKey);

                    feed.setImageUrl(extractFileName(location.toString()));
                    feed.setDownloader(downloader);

                    // At most 10 downloads run at once; the rest are held back
                    if (pendingCount.intValue() < 10) {
                        pendingCount.incrementAndGet();
                        started = true;
                    } else {
                        downloader.hold();
                    }
                    downloader.addObserver(this);
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }

        }

        return started;
    }

    @Override
    public List<NewsFeedObj> getFeedItems() {
        try {
            // A failed sort is printed and the list is returned anyway.
            NewsFeedObj.sortByDate(feedList);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return feedList;
    }

    @Subscribe
    public void goingToSearchLibrary(MessageEvent e) {
        if (e.task == MessageEvent.EventTask.SEARCH_LIBRARY) {
            List<ArticleArticle> results = searchFeeds(e.text);
            EventBus.getDefault().i(
                    new MessageEvent(SEARCH_LIBRARY_RESULT, results));
        }
    }

    @Override
    public void handleItemEvent(Context context, NewsFeedObj feed, RequestEvent event) {
        if (feed != null) {
            NewsFeedState state = feed.getState();
            switch (state) {
                case available:
                    new Thread(() -> {
                        // available: the request for the unzip task is made off the calling
                        // thread.
                        this.executeRequest(feed, this.createUnzipTask(feed));
                    }).start();
                    break;
                case downloading:
                    new Thread(() -> {
                        DownloadTask downloader = feed.getDownloader();
                        if (downloader != null) {
                            // On notify, status 5 or 2 pauses the feed and frees its slot, as does
                            // any click; status 3 instead moves it to unzipping and calls
                            // startDownload.
                            if ((event == RequestEvent.notify
                                    && (downloader.getStatus() == 5
                                    || downloader.getStatus() == 2))
                                    || event == RequestEvent.click) {
                                feed.setState(NewsFeedState.pauseDownload);
                                finishDownload(context,
                                        feed.getKey());
                            } else if (downloader.getStatus() == 3) {
                                feed.setState(NewsFeedState.unzipping);
                                this.startDownload(context,
                                        feed);
                            }
                        }
                    }).start();
                    break;
                case pauseDownload:
                    // FeedLoadTask runs with true; a true result makes the download request on a
                    // new thread, a false one keeps the feed paused.
                    new FeedLoadTask(this) {
                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            new Thread(() -> {
                                if (aBoolean) {
                                    executeRequest(feed, createDownloadTask(
                                            feed));
                                } else {
                                    feed.setState(NewsFeedState.pauseDownload);
                                }
                            }).start();
                        }
                    }.execute(true);
                    break;
                case queuedDownload:
                    // As for pauseDownload, but a false result leaves the state as it is.
                    new FeedLoadTask(this) {
                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            new Thread(() -> {
                                if (aBoolean) {
                                    executeRequest(feed, createDownloadTask(
                                            feed));
                                }
                            }).start();
                        }
                    }.execute(true);
                    break;
                case goodToRead:
                    // click opens the issue through reloadItem; delete marks it available and
                    // saves the map through refreshFeed; other events do nothing.
                    if (event == RequestEvent.click) {
                        this.reloadItem(context, feed);
                    } else if (event == RequestEvent.delete) {
                        feed.setState(available);
                        this.refreshFeed();
                    }
                    break;
                default:
                    break;
            }

            if (feed.hasChanged()) {
                feed.notifyChange();
            }

        }
    }

    @Override
    public void handleUrlEvent(Context context, String url, RequestEvent event) {
        NewsFeedObj feed = NewsFeedObj.findByKey(feedList, url);
        if (feed == null) {
            feed = feedMap.get(url);
        }
        this.handleItemEvent(context, feed, event);
    }

    @Override
    protected synchronized boolean hasFile(Context context, String fileKey) {
        NewsFeedObj feed = NewsFeedObj.findByKey(feedList, fileKey);
        if (feed == null) {
            return false;
        }

        DownloadTask downloader = feed.getDownloader();

        if (pendingCount.intValue() < 10) {


            if (downloader != null) {
                downloader.resume();
                pendingCount.incrementAndGet();
            } else {
                NewsFeedObj feed1 = NewsFeedObj.findByKey(
                        feedItems,
                        fileKey
                );
                if (feed1 != null) {
                    this.downloadFile(fileKey, toUrl(feed1.getLink()),
                            FileHelper.getDownloadDir(context));
                } else {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public void refreshFeed() {
        synchronized (feedLock) {
            List<NewsFeedObj> feeds = new ArrayList<>();

            feeds.addAll(NewsMagService.feedList);

            prefs.putInt("num_home_feed",
                    feeds.size());

            for (NewsFeedObj feed : feeds) {
                this.feedMap.put(feed.getKey(), feed);
            }

            StorageUtil.save(this, this.feedMap,
                    "download_info.ser");
        }
    }

    @Override
    public void onCreate() {
        // feedMap is restored before super.onCreate and the EventBus call, so the first refresh
        // sees stored issues; a null load result gives an empty map.
        Map<String, NewsFeedObj> feeds = (Map<String, NewsFeedObj>) StorageUtil.load(
                this, "download_info.ser");
        if (feeds == null) {
            feeds = new HashMap<>();
        }
        this.feedMap = feeds;
        this.prefs = new FeedPrefs(this);
        super.onCreate();
        EventBus.getDefault().m(this);
        // Starts the 20-minute refresh timer and sets the two-hour alarm.
        this.startRefreshSchedule();
    }

    @Override
    public void onDestroy() {
        // Cancelling and nulling the timer lets a later startRefreshSchedule build a fresh one.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
        EventBus.getDefault().o(this);
        super.onDestroy();
    }

    @Override
    public void setBusy(boolean busy) {
        // The action is the smedia_broadcast_refresh string; the status extra is SUCCESS whatever
        // busy is.
        Intent intent = new Intent(getResources().getString(Strings.smedia_broadcast_refresh));
        intent.putExtra(ExtraKeys.refreshFlag, busy);
        intent.putExtra(
                ExtraKeys.refreshStatus,
                "SUCCESS");
        sendBroadcast(intent);
    }

    @Override
    public synchronized void cancelAll() {
        JSONObject json = new JSONObject();
        List<RequestBody> requests = new ArrayList<>();

        try {
            String version = getApplicationContext().getPackageManager().getPackageInfo(
                    getApplicationContext().getPackageName(),
                    0).versionName;
            json.put("appver", version);
            json.put("osver", Build.VERSION.RELEASE);
            json.put("deviceid",
                    AppConstants.getDeviceId(getBaseContext()));
            json.put("email", AppConstants.feedEmail);
            Log.v("Params", json.toString());
            requests.add(RequestBody.create(json.toString(),
                    jsonMediaType));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DownloadService", String.valueOf(e.getMessage()));
        }
        runTask(requests, new RefreshRequest(getBaseContext(),
                getClient(analytics)));
    }

    @Subscribe
    public void subscribeRefreshFeeds(MessageTaskEvent event) {
        // Only REFRESH_FEED tasks reach refreshFeeds.
        if (event.task == MessageTaskEvent.TASK.REFRESH_FEED) {
            refreshFeeds(event.feeds);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        DownloadTask task = (DownloadTask) observable;
        NewsFeedObj feed = NewsFeedObj.findByKey(feedList, task.getFileKey());
        if (feed == null) {
            return;
        }
        switch (task.getStatus()) {
            case 0:
                // Progress is cast to int and stored as the feed's index, so 41.7 becomes 41, and
                // listeners are notified only when that whole number changes.
                int percent = (int) task.getProgress();
                if (percent != feed.getIndex()) {
                    feed.setIndex(percent);
                    feed.notifyChange();
                }
                break;
            case 3:
                // Status 3 stamps the date, logs the time in seconds since the last issue click,
                // then sends a notify that, for a feed still downloading, moves it to unzipping.
                feed.setDate(new Date());
                feed.notifyChange();
                if (analytics != null) analytics.trackDownload(feed.getKey(),
                        DownloadStatus.COMPLETE,
                        IssueEditionView.lastClickDate,
                        this.secondsSince(
                                IssueEditionView.lastClickDate),
                        "Nil");
                this.handleUrlEvent(this,
                        task.getFileKey(),
                        RequestEvent.notify);
                break;
            case 5:
                // Status 5 acts only on a feed still downloading: the notify pauses it and frees
                // its slot, then the task is cleared.
                if (feed.getState() == downloading) {
                    handleUrlEvent(this,
                            task.getFileKey(),
                            RequestEvent.notify);
                    task.clear();
                }
        }
    }

    @Override
    public void scheduleDownload(Context context,
                                 NewsFeedObj feed,
                                 int pageNum,
                                 String articleId,
                                 boolean isForSearchLibrary) {
        Class<?> clsToLaunch = SmediaReaderActivity.getInstance(
                analytics)
                .getClass();
        Intent intent = new Intent(this,
                clsToLaunch);
        // NEW_TASK is needed because the reader is started from the service, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle b = new Bundle();

        b.putString("file_key", feed.getBody());
        b.putString(
                "newsfeed_id",
                feed.getKey());
        b.putString("date_info", feed.getSummary());
        b.putInt("page_num", pageNum);
        b.putString("publisher",
                AppConstants.publisher);
        b.putString("publication", PublicationConfig.publication);
        b.putString(
                "folder_name",
                AppConstants.publisher);
        b.putString(
                "copy_right_new",
                AppConstants.copyright);
        b.putBoolean(
                "article_box_enabled",
                AppConstants.articleBoxEnabled);
        // is_for_search_library is absent, not false, when the flag is off.
        if (isForSearchLibrary) {
            b.putBoolean(
                    "is_for_search_library",
                    true);
        }
        b.putString("article_id", articleId);
        intent.putExtras(b);
        // The path is the storage dir string with the body appended directly, no separator added;
        // if it is not a directory the feed goes back to available and a failure broadcast asks
        // for a new download.
        File nextIssueDir = new File(
                FileHelper.getStorageDir(context) + feed.getBody());
        if (nextIssueDir.isDirectory()) {
            if (analytics != null) analytics.trackScreen(Screen.READER,
                    feed.getKey());
            this.startActivity(intent);
        } else {
            feed.setState(available);
            this.broadcastDownload(
                    false,
                    "Please Download again.");
        }
    }

    /**
     * Factories for the Callback given to executeRequest; being protected, a subclass can supply
     * other tasks.
     */
    protected Callback createDownloadTask(
            NewsFeedObj feed) {
        return new PendingDownload(this, feed,
                getClient(analytics));
    }

    protected Callback createUnzipTask(NewsFeedObj feed) {
        return new UnzipTask(this, feed,
                getClient(analytics));
    }
}
