/*
 * Keeps the app's list of issues (NewsFeedObj) and moves each one through a state machine, with
 * requestChange as the single entry point for user clicks, downloader notices and deletes. A
 * download is counted in a static counter capped at 20; once the cap is reached, further downloads
 * are queued and started when another pauses or finishes. Three background threads run on timers:
 * one posts a refresh every 20 minutes, one clicks the newest available issue every 10 minutes
 * when auto download is on, and one deletes old issues hourly. State lives in the package-named
 * SharedPreferences and in a serialized id-to-object map that survives restarts. Subclasses supply
 * the login, start-download and resume-download tasks and the refresh and retrieve bodies.
 */
package com.dorvinor.newspaper.service;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.MainPDFActivity;
import com.dorvinor.newspaper.activity.NewsLimitedHomeActivity;
import com.dorvinor.newspaper.activity.NewsLimitedHomeActivity.TrackerName;
import com.dorvinor.newspaper.adapter.SearchLibResultListAdapter;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.HotelFeedList;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.model.NewsFeedObj.NewsFeedState;
import com.dorvinor.newspaper.task.BaseTask;
import com.dorvinor.newspaper.task.NetworkCheckTask;
import com.dorvinor.newspaper.util.DatabaseHelper;
import com.dorvinor.newspaper.util.Downloader;
import com.dorvinor.library.util.FileManager;
import com.dorvinor.newspaper.util.HttpDownloader;
import com.dorvinor.newspaper.util.LOG;
import com.dorvinor.library.util.LocalPersistence;
import com.dorvinor.library.util.Unzip;
import com.dorvinor.newspaper.view.SearchListDecor;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the Observer of each downloader it creates, so progress, completion and errors all
 * arrive through update. The class is abstract: the three task factories must be implemented, and
 * startRefresh() and startRetrieve do nothing here.
 */
public abstract class DownloadService extends Service implements Observer {

	protected static final String TAG = "DownloadService";

	/**
	 * Compared against mNumDownloading in createDownload and resumeDownload; at this count a new
	 * download is queued instead of started.
	 */
	private static final int DEFAULT_NUM_DOWNLOAD_LIMIT = 20;
	/**
	 * Number of connections each HttpDownloader is created with.
	 */
	private static final int DEFAULT_NUM_CONN_PER_DOWNLOAD = 1;

	/**
	 * Static, so one count covers every instance; createDownload also synchronizes on this object
	 * while it builds a downloader.
	 */
	private static AtomicInteger mNumDownloading = new AtomicInteger(0);
	/**
	 * Set in onCreate and returned by both getInstance and LocalBinder, so it is null until the
	 * service has been created.
	 */
	protected static DownloadService mInstance = null;

	/**
	 * click comes from the user or the auto-download thread, notify from downloaders and internal
	 * follow-ups, delete from autoDelete; each state case in requestChange reacts to its own
	 * subset.
	 */
	public enum RequestEvent {
		click, notify, delete, error
	};

	private IBinder mBinder = new LocalBinder();

	/**
	 * getService returns the static instance rather than the enclosing object; after onCreate
	 * these are the same.
	 */
	public class LocalBinder extends Binder {
		public DownloadService getService() {
			return mInstance;
		}
	}

	public static DownloadService getInstance() {
		return mInstance;
	}

	/**
	 * The live list the screens show, holding news and magazine items mixed together. Download and
	 * pause look objects up here by id, so an id must be present before those calls.
	 */
	protected List<NewsFeedObj> mFeedObjList;
	/**
	 * Download records keyed by id, loaded from and written back to download_info.ser; entries are
	 * added or overwritten but never removed here.
	 */
	private Map<String, NewsFeedObj> mSavedNewsFeedObjMap;
	private int mNumConnPerDownload;
	protected String mDeviceId;
	protected String mEmail;
	/**
	 * Size of the live list at the last save; it caps how many saved records are loaded into the
	 * list at start-up.
	 */
	private int mNumHomeFeedLoad;

	/**
	 * Handler on the main looper; runOnUIThread uses it to move work from background threads onto
	 * the main thread.
	 */
	protected Handler mHandler;

	private boolean mIsNewsFeedObjListReady;
	private int mDownloadThreadCount = 0;
	private Thread mAutoDownloadThread;
	/**
	 * Monitor for the auto-download thread: the thread waits on it, and startAutoDownload notifies
	 * it to trigger an early pass.
	 */
	Object mAutoDownloadLock;
	private Thread mAutoRefreshThread;
	private Thread mAutoDeleteThread;
	public NewsLimitedHomeActivity mainApp;
	/**
	 * A fresh random key is drawn each time an issue is opened, and it is copied to CONFIG as the
	 * edition or lift-out id.
	 */
	private UUID uniqueKey;

	/**
	 * The map field at the hotelFeedListMap declaration is initialised before this body runs, so
	 * these puts find a ready map and each FeedType gets one HotelFeedList.
	 */
	public DownloadService() {
		super();
		mFeedObjList = null;
		mDeviceId = null;
		mHandler = null;
		mIsNewsFeedObjListReady = false;
		mAutoDownloadLock = null;
		hotelFeedListMap.put(FeedType.AGE, new HotelFeedList(FeedType.AGE));
		hotelFeedListMap.put(FeedType.SMH, new HotelFeedList(FeedType.SMH));
		hotelFeedListMap.put(FeedType.AFSI, new HotelFeedList(FeedType.AFSI));
		hotelFeedListMap.put(FeedType.AFR, new HotelFeedList(FeedType.AFR));
	}

	/**
	 * Login, start and retrieve tasks are kept in fields so onDestroy can cancel whichever one has
	 * not yet finished.
	 */
	BaseTask loginTask;

	BaseTask startDownloadTask;

	BaseTask retrieveIssueTask;

	@Override
	public void onCreate() {

		// The instance and the main-looper handler are set first because the threads and
		// NetworkCheckTasks started below use them.
		mInstance = this;
		mHandler = new Handler(Looper.getMainLooper());
		mainApp = new NewsLimitedHomeActivity();
		super.onCreate();

		// Every read and write of settings in this class uses this same private file named after
		// the package.
		SharedPreferences settings = getSharedPreferences(getPackageName(), MODE_PRIVATE);

		mDeviceId = CONFIG.getDeviceId(this);
		// With no stored email, the trial address from CONFIG is used.
		mEmail = settings.getString("email", CONFIG.TRAIL_EMAIL_ADDR);

		mNumConnPerDownload = DEFAULT_NUM_CONN_PER_DOWNLOAD;

		mNumHomeFeedLoad = settings.getInt("num_home_feed", 0);

		// Saved records load first, and then at most num_home_feed of them fill the live list. For
		// example, 30 saved records with num_home_feed 12 give a 12-item list in map order.
		mSavedNewsFeedObjMap = loadDownloadInfo(this);
		mFeedObjList = loadNewsMapToList(mSavedNewsFeedObjMap, mFeedObjList, mNumHomeFeedLoad);

		mIsNewsFeedObjListReady = false;
		// The lock must exist before startAutoDownload runs, because that thread synchronizes on
		// it straight away.
		mAutoDownloadLock = new Object();

		// Auto refresh starts only when a base URL is configured; auto delete always starts.
		if (!CONFIG.BASE_URL.equals("")) {
			startAutoRefresh();
		}
		startAutoDelete();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
		LOG.d(TAG, "onRebind is called!!!");
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	/**
	 * Cancels login, download and retrieve tasks that have not finished, and stops the auto
	 * threads.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Interrupting a thread makes its pending wait throw InterruptedException, and each loop
		// returns on that.
		stopAutoDownload();
		if (mAutoRefreshThread != null) {
			mAutoRefreshThread.interrupt();
		}
		if (mAutoDeleteThread != null) {
			mAutoDeleteThread.interrupt();
		}
		if (loginTask != null && loginTask.getStatus() != AsyncTask.Status.FINISHED) {
			loginTask.cancel(true);
		}
		if (startDownloadTask != null && startDownloadTask.getStatus() != AsyncTask.Status.FINISHED) {
			startDownloadTask.cancel(true);
		}
		if (retrieveIssueTask != null && retrieveIssueTask.getStatus() != AsyncTask.Status.FINISHED) {
			retrieveIssueTask.cancel(true);
		}
	}

	public List<NewsFeedObj> getFeedObjList() {
		return mFeedObjList;
	}

	public List<NewsFeedObj> getNewsFeedObjList() {
		return getFeedObjList(false);
	}

	public List<NewsFeedObj> getMagazineFeedObjList() {
		return getFeedObjList(true);
	}

	/**
	 * Returns a new list, so callers can reorder it freely, but the objects in it are shared with
	 * mFeedObjList. News items are sorted with the reversed comparator; magazines keep their order
	 * in the live list.
	 */
	private List<NewsFeedObj> getFeedObjList(boolean getMagazine) {

		List<NewsFeedObj> list = new ArrayList<NewsFeedObj>();

		if (mFeedObjList != null) {
			for (NewsFeedObj obj : mFeedObjList) {
				if (obj.isMagazine() == getMagazine) {
					list.add(obj);
				}
			}
		}
		if (!getMagazine) {
			Collections.sort(list, Collections.reverseOrder(new NewsFeedObj.NewsFeedObjComparator()));
		}
		return list;

	}

	/**
	 * Stores the given list itself, with no copy.
	 */
	public void setNewsFeedObjList(List<NewsFeedObj> list) {
		mFeedObjList = list;

	}

	private Map<FeedType, HotelFeedList> hotelFeedListMap = new HashMap<FeedType, HotelFeedList>();

	/**
	 * Returns the list created for the type in the constructor, or null for a type that was never
	 * added.
	 */
	public HotelFeedList getHotelFeedList(FeedType type) {
		return hotelFeedListMap.get(type);
	}

	public static enum FeedType {

		AGE("AGE"), SMH("SMH"), AFSI("AFSI"), AFR("AFR");
		private String name;

		FeedType(String name) {
			this.name = name;
		}

		public final String getName() {
			return name;
		}
	}

	/**
	 * The count is saved before the merge, so the next start loads as many records as the list has
	 * now. The list is then merged into the saved map by id, and the whole map, old records
	 * included, is serialized.
	 */
	public void saveDownloadInfo() {

		SharedPreferences settings = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		SharedPreferences.Editor ed = settings.edit();
		ed.putInt("num_home_feed", mFeedObjList.size());
		ed.apply();

		updateMapByList(mSavedNewsFeedObjMap, mFeedObjList);
		LocalPersistence.writeObjectToFile(this, mSavedNewsFeedObjMap, "download_info.ser");
	}

	/**
	 * A snapshot copy, so later changes to the map do not alter the returned list.
	 */
	public List<NewsFeedObj> getStoredNewsFeed() {
		return new ArrayList<NewsFeedObj>(mSavedNewsFeedObjMap.values());
	}

	/**
	 * The state is set to available first, so a null response, a key other than 1, a missing key
	 * or a bad URL all leave the item available. Only when the key equals 1 and the URL passes
	 * does createDownload decide between downloading (a slot was free) and queuedDownload.
	 */
	protected void startDownload(NewsFeedObj obj, JSONObject response, String keyName) {

		obj.setNewsFeedState(NewsFeedState.available);

		if (response != null) {
			try {
				if (1 == response.getInt(keyName)) {
					URL url = verifyURL(obj.getUrl());
					if (url != null) {

						if (createDownload(obj.getId(), url, FileManager.getDownloadDir())) {
							obj.setNewsFeedState(NewsFeedState.downloading);
						} else {
							obj.setNewsFeedState(NewsFeedState.queuedDownload);
						}
					}
				}
			} catch (JSONException e) {
				// server returned a bad result
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same pattern as startDownload, but the fallback state is pauseDownload, and
	 * resumeDownload(String) decides whether it becomes downloading.
	 */
	protected void resumeDownload(NewsFeedObj obj, JSONObject response, String keyName) {

		obj.setNewsFeedState(NewsFeedState.pauseDownload);

		if (response != null) {
			try {
				if (1 == response.getInt(keyName)) {
					if (resumeDownload(obj.getId())) {
						obj.setNewsFeedState(NewsFeedState.downloading);
					} else {
						obj.setNewsFeedState(NewsFeedState.pauseDownload);
					}

				}
			} catch (JSONException e) {
				// server returned a bad result
				e.printStackTrace();
			}
		}
	}

	/**
	 * The auto-refresh thread calls this every 20 minutes on the main thread; subclasses override
	 * it to fetch the feed.
	 */
	public synchronized void startRefresh() {
	}

	/**
	 * onPostExecute runs on the main thread, so the request task is executed from there once
	 * connectivity is confirmed; without it the no-internet dialog is shown and the task never
	 * runs.
	 */
	protected synchronized void startRefresh(Object reqObj, BaseTask task) {
		new NetworkCheckTask(mInstance) {
			@Override
			protected void onPostExecute(Boolean result) {
				if (result) {

					task.execute(reqObj);
				} else {
					showNoInternetDialog();
				}
			}
		}.execute(false);
	}

	/**
	 * requestChange hands this hook the task it has just built; subclasses decide how to run it.
	 */
	public void startRetrieve(NewsFeedObj obj, BaseTask task) {

	}

	/**
	 * Only one auto-download thread runs at a time: if it is alive, it is woken through the lock
	 * for an immediate pass instead of a second thread being started.
	 */
	public void startAutoDownload() {

		if (mAutoDownloadThread != null && mAutoDownloadThread.isAlive()) {
			// only one thread for auto download
			synchronized (mAutoDownloadLock) {
				mAutoDownloadLock.notify();
			}
			return;
		}

		mAutoDownloadThread = new Thread(new Runnable() {
			// The thread holds the lock for its whole life, but wait releases it, and that is what
			// lets startAutoDownload's notify get in. Each pass rereads the isautodownload
			// setting, so a change takes effect on the next wake-up.
			public void run() {

				synchronized (mAutoDownloadLock) {
					while (true) {
						SharedPreferences settings = getSharedPreferences(getPackageName(), MODE_PRIVATE);

						if (settings.getBoolean("isautodownload", false)) {
							if (mFeedObjList != null && mFeedObjList.size() > 0) {
								// A copy taken under the service lock is sorted, so the shared list keeps its order.
								NewsFeedObj curObj = null;
								synchronized (DownloadService.this) {
									List<NewsFeedObj> sortedList = new ArrayList<NewsFeedObj>(mFeedObjList);
									NewsFeedObj.sortObjListByDate(sortedList);
									if (sortedList.size() > 0) {
										curObj = sortedList.get(0);
									}
								}

								// Only an available item is clicked; a click on a downloading item
								// would pause it, so other states are left alone.
								if (curObj != null && curObj.getNewsFeedState() == NewsFeedState.available) {
									requestChange(curObj, RequestEvent.click);
								}
							}
						}

						// 10 * 60 * 1000 = 600000 ms. Either that timeout or a notify ends the
						// wait, and an interrupt ends the thread.
						try {
							// wait for max 10 min
							mAutoDownloadLock.wait(10 * 60 * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
							return;
						}
					}
				}
			}
		});

		mAutoDownloadThread.start();
	}

	public void stopAutoDownload() {

		if (mAutoDownloadThread != null && mAutoDownloadThread.isAlive()) {
			mAutoDownloadThread.interrupt();
		}

		// Clearing the field makes the next startAutoDownload build a new thread instead of
		// notifying a dead one.
		mAutoDownloadThread = null;
	}

	/**
	 * Any running refresh thread is interrupted and replaced. Each thread waits on its own private
	 * lock, so only the timeout or an interrupt wakes it.
	 */
	public void startAutoRefresh() {

		if (mAutoRefreshThread != null && mAutoRefreshThread.isAlive()) {
			// only one thread for auto refresh
			mAutoRefreshThread.interrupt();
		}
		Object lock = new Object();
		mAutoRefreshThread = new Thread(new Runnable() {

			@Override
			public void run() {
				synchronized (lock) {

					while (true) {
						// The first refresh is posted at once, and later ones follow every 20 * 60
						// * 1000 = 1200000 ms; startRefresh always runs on the main thread.
						runOnUIThread(new Runnable() {

							@Override
							public void run() {
								startRefresh();
							}
						});

						// wait 20 min
						try {
							lock.wait(20 * 60 * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
							return;
						}
					}
				}

			}
		});

		mAutoRefreshThread.start();

	}

	/**
	 * Same lifecycle as auto refresh with a one-hour wait (3600000 ms), but autoDelete runs on
	 * this background thread itself.
	 */
	private void startAutoDelete() {
		if (mAutoDeleteThread != null && mAutoDeleteThread.isAlive()) {
			// only one thread for auto delete
			mAutoDeleteThread.interrupt();
		}
		Object lock = new Object();
		mAutoDeleteThread = new Thread(new Runnable() {

			@Override
			public void run() {
				synchronized (lock) {

					while (true) {
						autoDelete();
						// wait 1 hour
						try {
							lock.wait(60 * 60 * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
							return;
						}
					}
				}

			}
		});

		mAutoDeleteThread.start();

	}

	/**
	 * The stored preference is an index into a resource array, and the value found there is
	 * compared with a millisecond age, so 0 turns deletion off. Example: with a mapped value of
	 * 86400000, an item dated two days earlier is parsed as midnight in the local time zone, is
	 * about 172800000 ms old, and is deleted if it is goodToRead.
	 */
	final void autoDelete() {
		SharedPreferences settings = getSharedPreferences(getPackageName(), MODE_PRIVATE);

		int autodeletetime = settings.getInt("auto_delete_time_type", 0);
		int[] timeMap = getResources().getIntArray(R.array.auto_delete_time_map);

		autodeletetime = timeMap[autodeletetime];
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

		if (autodeletetime > 0) {

			// Iterating a copy matters because the delete event calls saveDownloadInfo, which puts
			// into the map during this loop.
			List<NewsFeedObj> list = new ArrayList<NewsFeedObj>(mSavedNewsFeedObjMap.values());
			for (NewsFeedObj obj : list) {

				Date date;
				try {
					date = format.parse(obj.getDate());
					long timeIsOver = System.currentTimeMillis() - date.getTime();

					if (obj.getNewsFeedState() == NewsFeedState.goodToRead) {
						if (timeIsOver > autodeletetime) {
							requestChange(obj, RequestEvent.notify);
							// The edition's files are removed by file key, and the delete event
							// then returns the item to available and saves.
							FileManager.deleteEdition(obj.getFileKey());
							requestChange(obj, RequestEvent.delete);
						}
					}

				} catch (ParseException e) {

					e.printStackTrace();
				}

			}
		}

	}

	/**
	 * Work already on the main looper thread runs inline; from any other thread it is posted and
	 * runs later. Requires mHandler, which is set in onCreate.
	 */
	final void runOnUIThread(Runnable r) {
		if (!Thread.currentThread().equals(mHandler.getLooper().getThread())) {
			mHandler.post(r);
		} else {
			r.run();
		}
	}

	@Override
	public void update(Observable observable, Object data) {

		// Every observable registered in createDownload is a Downloader, and its id finds the
		// matching item in the live list.
		final Downloader downloader = (Downloader) observable;
		NewsFeedObj obj = null;

		obj = NewsFeedObj.getObj(mFeedObjList, downloader.getId());

		switch (downloader.getState()) {

		case 0: // downloading
			// Progress is truncated to an int, and observers hear about it only when that integer
			// changes; readings of 41.2 and 41.9 both give 41, so only the first causes a notice.
			int progress = (int) downloader.getProgress();
			if (progress != obj.getDownloadProgress()) {
				obj.setDownloadProgress(progress);
				obj.stateChanged();
			}
			break;
		case 3: // completed
			// The notify lands in the downloading case of requestChange, which sees state 3 and
			// starts finishDownload.
			requestChange(downloader.getId(), RequestEvent.notify);
			break;
		case 5: // error
			LOG.e(TAG, String.format("The error link is %s", downloader.getURL()));
			// Errors are acted on only while the item is still downloading. The notify pauses it,
			// and error code 1 also shows the dialog.
			if (obj.getNewsFeedState() == NewsFeedState.downloading) {
				requestChange(downloader.getId(), RequestEvent.notify);
				switch (downloader.getErrorCode()) {
				case 1: // no SD card
					showNoSDCardDialog();
					break;
				default:
					break;
				}
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Looks in the live list first and falls back to the saved map; if both miss, obj is null and
	 * the overload ignores the request.
	 */
	public void requestChange(String id, RequestEvent event) {

		final NewsFeedObj obj = NewsFeedObj.getObj(mFeedObjList, id) == null ? mSavedNewsFeedObjMap.get(id)
				: NewsFeedObj.getObj(mFeedObjList, id);

		requestChange(obj, event);
	}

	/**
	 * Locking on the item serializes state changes for that one issue. Network-check callbacks run
	 * later on the main thread, outside this lock, and make their own state changes.
	 */
	public void requestChange(final NewsFeedObj obj, RequestEvent event) {

		if (obj != null) {

			synchronized (obj) {

				switch (obj.getNewsFeedState()) {

				case notAvailable:
					// any request makes it available
					obj.setNewsFeedState(NewsFeedState.available);
					break;
				case available:

					// Moving to authenticating first means further clicks during the check fall to
					// the default case and do nothing. On success the start task is built and
					// handed to startRetrieve; on failure the item goes back to available.
					obj.setNewsFeedState(NewsFeedState.authenticating);

					new NetworkCheckTask(this) {
						protected void onPostExecute(Boolean result) {
							if (result) {
								startDownloadTask = getStartDownloadTask(obj);
								startRetrieve(obj, startDownloadTask);
							} else {
								obj.setNewsFeedState(NewsFeedState.available);
								showNoInternetDialog();
							}
						};
					}.execute(true);

					break;
				case downloading:
					Downloader downloader = obj.getDownloader();
					if (downloader != null) {
						// && binds tighter than ||, so a click always pauses, while a notify
						// pauses only when the downloader state is 5 or 2. A notify with state 3
						// instead moves the item to unzipping.
						if (event == RequestEvent.notify
								&& (downloader.getState() == 5 || downloader.getState() == 2)
								|| event == RequestEvent.click) {
							obj.setNewsFeedState(NewsFeedState.pauseDownload);
							pauseDownload(obj.getId()); // user click Pause by
														// his own, then do not
														// try to retry
														// automatically
						} else if (downloader.getState() == 3) {
							obj.setNewsFeedState(NewsFeedState.unzipping);
							finishDownload(obj);
						}
					}
					break;
				case pauseDownload:

					// auth before resume
					obj.setNewsFeedState(NewsFeedState.authenticating);

					// Resuming needs a network check, just as starting does; on failure the item
					// returns to pauseDownload.
					new NetworkCheckTask(this) {
						protected void onPostExecute(Boolean result) {
							if (result) {
								retrieveIssueTask = getResumeDownloadTask(obj);
								startRetrieve(obj, retrieveIssueTask);
							} else {
								obj.setNewsFeedState(NewsFeedState.pauseDownload);
								showNoInternetDialog();
							}
						};
					}.execute(true);
					break;
				case queuedDownload:
					// A queued item reacts only to notify, which checkAndStartQueuedDownloader
					// sends. Its state is left as is while the check runs.
					if (event == RequestEvent.notify) {

						// check connectivity
						new NetworkCheckTask(this) {
							protected void onPostExecute(Boolean result) {
								if (result) {
									retrieveIssueTask = getResumeDownloadTask(obj);
									startRetrieve(obj, retrieveIssueTask);
								} else {
									showNoInternetDialog();
								}
							};
						}.execute(true);
					}
					break;
				case unzipping:
					// do not respond to requests from outside
					break;

				case goodToRead:
					// only respond to click and delete requests

					if (event == RequestEvent.click) {
						// Each read sends a screen view and a Read event, with dimension 1 set to
						// device model and maker and dimension 4 to the current date. News and
						// magazines differ only in screen name, category and which CONFIG id takes
						// the new key.
						final Tracker tracker = mainApp.getTracker(TrackerName.APP_TRACKER);

						if (!obj.isMagazine()) {
							tracker.setScreenName("Editions Reader");
							tracker.send(new ScreenViewBuilder().setCustomDimension(1,
									Build.MODEL + " (" + Build.MANUFACTURER + ")").setCustomDimension(4,
									CONFIG.getCurrentDate()).build());
							uniqueKey = UUID.randomUUID();
							CONFIG.articleEditionID = uniqueKey;
							CONFIG.magazineID = obj.getFileKey();
							tracker.send(new EventBuilder()
									.setCategory("Editions")
									.setAction("Read")
									.setLabel(CONFIG.magazineID + "")
									.setCustomDimension(1, Build.MODEL + " (" + Build.MANUFACTURER + ")")
									.setCustomDimension(2, CONFIG.articleEditionID + "")
									.setCustomDimension(3, CONFIG.magazineID + "")
									.setCustomDimension(4, CONFIG.getCurrentDate())
									.build());

						} else {
							tracker.setScreenName("Lift-Outs Reader");
							tracker.send(new ScreenViewBuilder().setCustomDimension(1,
									Build.MODEL + " (" + Build.MANUFACTURER + ")").setCustomDimension(4,
									CONFIG.getCurrentDate()).build());
							uniqueKey = UUID.randomUUID();
							CONFIG.articleLiftoutID = uniqueKey;
							CONFIG.magazineID = obj.getFileKey();
							tracker.send(new EventBuilder()
									.setCategory("Lift-Outs")
									.setAction("Read")
									.setLabel(CONFIG.magazineID + "")
									.setCustomDimension(1, Build.MODEL + " (" + Build.MANUFACTURER + ")")
									.setCustomDimension(2, CONFIG.articleLiftoutID + "")
									.setCustomDimension(3, CONFIG.magazineID + "")
									.setCustomDimension(4, CONFIG.getCurrentDate())
									.build());
						}
						// The reader opens at the item's stored page.
						startToRead(obj);

					} else if (event == RequestEvent.delete) {

						// The delete event only marks the item available and saves; autoDelete has
						// already removed the files.
						obj.setNewsFeedState(NewsFeedState.available);
						saveDownloadInfo();
					}

					break;
				default:
					break;
				}

				// Observers of the item are notified only when it reports a change, so a request
				// that changes nothing stays silent.
				if (obj.hasChanged()) {
					obj.notifyObservers();
				}
			}
		}
	}

	private WindowManager mWindowManager;
	private LinearLayout mFloatView;

	private SearchListDecor mListDecor = null;

	/**
	 * Builds the result overlay only when none is recorded and results exist; the adapter wraps
	 * the articles, and the shared decor receives the window manager, view and application.
	 */
	public void createFloatView(List<ArticleArticle> listArticle, final String query_StringSearch) {

		if (mFloatView == null && listArticle != null) {
			final SearchLibResultListAdapter adapter = new SearchLibResultListAdapter(getApplicationContext(),
					listArticle);

			mListDecor = SearchListDecor.getInstance();
			mListDecor.setListDecor(mWindowManager, mFloatView, getApplication());
			mListDecor.addFuncForList(adapter, query_StringSearch);
		}
	}

	/**
	 * Resetting mFloatView allows createFloatView to build the overlay again.
	 */
	public void closeFloatView() {
		if (mListDecor != null) {
			mListDecor.closeFloatView();
			mFloatView = null;
		}
	}

	/**
	 * Only downloaded (goodToRead) records from the saved map are searched, in date order, so
	 * issues dropped from the live list are still found.
	 */
	public List<ArticleArticle> searchLib(String query_StringSearch) {

		List<NewsFeedObj> objList = new ArrayList<NewsFeedObj>();
		for (NewsFeedObj obj : mSavedNewsFeedObjMap.values()) {
			if (obj.getNewsFeedState() == NewsFeedState.goodToRead) {
				objList.add(obj);
			}
		}

		NewsFeedObj.sortObjListByDate(objList);
		return DatabaseHelper.getInstance().searchKeywordInAllDatabase(objList, query_StringSearch);

	}

	/**
	 * Returns false at once on any null input. Otherwise the downloader is attached to the item
	 * and registered as observable whether it starts or is queued. Example: 19 running gives 20
	 * running and true; 20 running queues it and returns false, and the caller then sets
	 * queuedDownload.
	 */
	protected boolean createDownload(String id, URL url, String saveDir) {
		boolean createOk = false;

		if (id == null || url == null || url.getPath() == null || saveDir == null) {
			return createOk;
		}

		final NewsFeedObj obj = NewsFeedObj.getObj(mFeedObjList, id);

		synchronized (mNumDownloading) {
			HttpDownloader downloader = new HttpDownloader(url, saveDir, mNumConnPerDownload, id);
			obj.setDownloadFileName(getFileNameFromPath(url.toString()));
			obj.setDownloader(downloader);

			if (mNumDownloading.intValue() < DEFAULT_NUM_DOWNLOAD_LIMIT) {
				// create download task OK, increase downloading number
				mNumDownloading.incrementAndGet();
				createOk = true;
			} else {
				// when download finish or pause, this downloader will be
				// resumed
				downloader.queue();
			}

			downloader.addObserver(this);
		}

		return createOk;
	}

	/**
	 * Freeing a slot here lets checkAndStartQueuedDownloader start the first queued item. Example:
	 * at 20 running, a pause drops the count to 19, and one queued item is notified.
	 */
	protected synchronized void pauseDownload(String id) {

		final NewsFeedObj obj = NewsFeedObj.getObj(mFeedObjList, id);
		Downloader downloader = obj.getDownloader();

		if (downloader != null) {
			downloader.pause();
		}

		mNumDownloading.decrementAndGet();
		checkAndStartQueuedDownloader();
	}

	/**
	 * Returns false only when the cap is reached. With a free slot, an existing downloader is
	 * resumed and counted here; otherwise createDownload builds a new one and does its own
	 * counting.
	 */
	private synchronized boolean resumeDownload(String id) {

		final NewsFeedObj obj = NewsFeedObj.getObj(mFeedObjList, id);
		Downloader downloader = obj.getDownloader();
		boolean resumeOk = true;

		if (mNumDownloading.intValue() < DEFAULT_NUM_DOWNLOAD_LIMIT) {
			if (downloader != null) {
				LOG.d(TAG, "The state is %s", Downloader.getState(downloader.getState()));
				// resume old downloader if exists
				downloader.resume();
				// resume ok, increase downloading number
				mNumDownloading.incrementAndGet();
				LOG.d(TAG, "Use old downloader, number of dl is : %d", mNumDownloading.intValue());
			} else {
				// otherwise, create new downloader
				URL url = verifyURL(NewsFeedObj.getObj(mFeedObjList, id).getUrl());
				if (createDownload(id, url, FileManager.getDownloadDir())) {
					LOG.d(TAG, "Create new downloader successfully, num of dl is %d", mNumDownloading.intValue());
				} else {
					LOG.d(TAG, "Create new downloader failed, num of dl is %d", mNumDownloading.intValue());
				}
			}
		} else {
			resumeOk = false;
		}

		return resumeOk;
	}

	/**
	 * The slot is freed and a queued download started before unzipping, so extraction does not
	 * hold up the queue. The zip is read from the download directory and extracted into the
	 * archive directory on a background thread.
	 */
	protected synchronized void finishDownload(final NewsFeedObj obj) {

		// finish one downloading, and reduce downloading number
		mNumDownloading.decrementAndGet();
		// start another queued download if there is.
		checkAndStartQueuedDownloader();

		// start unzipping file
		String fileName = obj.getDownloadFileName();

		new AsyncTask<String, Void, String>() {
			@Override
			protected String doInBackground(String... sd) {
				return Unzip.unZipIt(FileManager.getDownloadDir() + sd[0], FileManager.getArchiveDir());
			}

			@Override
			protected void onPostExecute(String result) {
				if (result != null) {
					// The file key is the last path segment of what Unzip returns; for example, a
					// result ending in /archive/ed123/ gives ed123.
					String name = DownloadService.getFileNameFromPath(result);
					if (name != null) {
						obj.setFileKey(name);
						obj.setNewsFeedState(NewsFeedState.goodToRead);
						final Tracker tracker = mainApp.getTracker(TrackerName.APP_TRACKER);
						if (!obj.isMagazine()) {

							CONFIG.magazineID = obj.getFileKey();
							tracker.send(new EventBuilder()
									.setCategory("Editions")
									.setAction("Download")
									.setLabel(CONFIG.magazineID + "")
									.setCustomDimension(1, Build.MODEL + " (" + Build.MANUFACTURER + ")")
									.setCustomDimension(3, CONFIG.magazineID + "")
									.setCustomDimension(4, CONFIG.getCurrentDate())
									.build());

						} else {

							CONFIG.magazineID = obj.getFileKey();
							tracker.send(new EventBuilder()
									.setCategory("Lift-Outs")
									.setAction("Download")
									.setLabel(CONFIG.magazineID + "")
									.setCustomDimension(1, Build.MODEL + " (" + Build.MANUFACTURER + ")")
									.setCustomDimension(3, CONFIG.magazineID + "")
									.setCustomDimension(4, CONFIG.getCurrentDate())
									.build());
						}

					}
				} else {
					// extraction failed, ask the user to re-download
					Toast toast = Toast.makeText(getApplicationContext(), "Extract file failed. Please re-download it.",
							Toast.LENGTH_SHORT);
					toast.show();

					// A failed extraction returns the item to available, so it can be downloaded
					// again.
					obj.setNewsFeedState(NewsFeedState.available);
				}

				// Saved on success and on failure alike, so the map on disk reflects the new
				// state.
				saveDownloadInfo();

			}
		}.execute(fileName);

	}

	/**
	 * Only the first queued item in list order is notified per call, matching the one slot just
	 * freed.
	 */
	private synchronized void checkAndStartQueuedDownloader() {

		for (NewsFeedObj objex : mFeedObjList) {
			if (objex.getNewsFeedState() == NewsFeedState.queuedDownload) {

				requestChange(objex, RequestEvent.notify);
				break;
			}
		}
	}

	public void startToRead(NewsFeedObj obj) {
		startToRead(obj, obj.getCurrentPageNum(), "");
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context. isMagazine
	 * is passed as the string "true" or "false". On API 17 and later the reader opens with a
	 * custom slide animation.
	 */
	public void startToRead(NewsFeedObj obj, int pageNum, String article_id) {

		Intent intent = new Intent(this, MainPDFActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Bundle bundle = new Bundle();
		bundle.putString("file_key", obj.getFileKey());
		bundle.putString("newsfeed_id", obj.getId());
		bundle.putString("date_info", obj.getDisplayDate());
		bundle.putInt("page_num", pageNum);
		bundle.putString("article_id", article_id);
		bundle.putString("isMagazine", obj.isMagazine() + "");
		intent.putExtras(bundle);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			ActivityOptions activityOptions =

			ActivityOptions.makeCustomAnimation(this, R.animator.push_right_in, R.animator.push_left_out);

			startActivity(intent, activityOptions.toBundle());
		} else {
			startActivity(intent);
		}

	}

	/**
	 * Adds or overwrites by id and never removes, so the map keeps every record that was ever in
	 * the list.
	 */
	private void updateMapByList(Map<String, NewsFeedObj> newsmap, List<NewsFeedObj> newslist) {

		for (NewsFeedObj obj : newslist) {

			newsmap.put(obj.getId(), obj);

		}

	}

	/**
	 * A null read (file missing or unreadable) gives an empty map, so callers never handle null.
	 */
	private Map<String, NewsFeedObj> loadDownloadInfo(Context context) {
		Map<String, NewsFeedObj> result = (Map<String, NewsFeedObj>) LocalPersistence.readObjectFromFile(context,
				"download_info.ser");

		if (result == null) {
			result = new HashMap<String, NewsFeedObj>();
		}

		return result;
	}

	/**
	 * Precondition: newsfeedNormal must not be empty when the live list is not. It rebuilds when
	 * the list is empty, when the first item differs, or when the new news list is longer; for
	 * example, 10 current items and 12 new news items trigger a rebuild.
	 */
	protected synchronized void refreshNewFeedList(List<NewsFeedObj> newsfeedNormal, List<NewsFeedObj> newsfeedMagazine) {
		// refresh only when the first item or the length changed
		if (mFeedObjList.size() == 0 || !mFeedObjList.get(0).equalsTo(newsfeedNormal.get(0))
				|| newsfeedNormal.size() > mFeedObjList.size()

		) {
			List<NewsFeedObj> oldList = new ArrayList<NewsFeedObj>(mFeedObjList);
			mFeedObjList.clear();
			mFeedObjList.addAll(newsfeedNormal);
			mFeedObjList.addAll(newsfeedMagazine);

			// keep the existing object for items that are still in progress
			for (int i = 0; i < mFeedObjList.size(); i++) {
				// Old objects in any in-progress state (everything except available, notAvailable
				// and goodToRead) replace their incoming copies, so the downloader and progress
				// they hold survive the refresh.
				NewsFeedObj oldObj = NewsFeedObj.getObj(oldList, mFeedObjList.get(i).getId());
				if (oldObj != null && oldObj.getNewsFeedState() != NewsFeedState.available
						&& oldObj.getNewsFeedState() != NewsFeedState.notAvailable
						&& oldObj.getNewsFeedState() != NewsFeedState.goodToRead) {
					mFeedObjList.set(i, oldObj);
				}
			}

			// if exsit in local, set it to good to read
			for (NewsFeedObj obj : newsfeedNormal) {
				// Incoming items already downloaded on the device take the goodToRead state and
				// file key from the saved map, so they open without downloading again.
				NewsFeedObj objsystem = mSavedNewsFeedObjMap.get(obj.getId());
				if (objsystem != null && objsystem.getNewsFeedState() == NewsFeedState.goodToRead) {
					obj.setNewsFeedState(objsystem.getNewsFeedState());
					obj.setFileKey(objsystem.getFileKey());
				}
			}
			for (NewsFeedObj obj : newsfeedMagazine) {
				NewsFeedObj objsystem = mSavedNewsFeedObjMap.get(obj.getId());
				if (objsystem != null && objsystem.getNewsFeedState() == NewsFeedState.goodToRead) {
					obj.setNewsFeedState(objsystem.getNewsFeedState());
					obj.setFileKey(objsystem.getFileKey());
				}
			}
		}

	}

	/**
	 * The click pauses each download, which also frees its slot, and the item is then forced back
	 * to available.
	 */
	public void cancelAllDownloading() {

		if (mFeedObjList != null) {
			for (NewsFeedObj obj : mFeedObjList) {
				if (obj.getNewsFeedState() == NewsFeedState.downloading) {

					requestChange(obj, RequestEvent.click);
					obj.setNewsFeedState(NewsFeedState.available);
				}
			}
		}
	}

	public NewsFeedState getObjState(String id) {
		// The id must be in the live list.
		return NewsFeedObj.getObj(mFeedObjList, id).getNewsFeedState();
	}

	protected static URL verifyURL(String url) {
		URL verifiedUrl = null;
		if (url == null) {
			LOG.e(TAG, String.format("The illegal url is : %s", url));
		} else if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
			try {
				verifiedUrl = new URL(url);
			} catch (Exception e) {
				return verifiedUrl;
			}
			if (verifiedUrl.getFile().length() < 2) {
				verifiedUrl = null;
			}
		} else {
			LOG.e(TAG, String.format("The illegal url is : %s", url));
		}

		return verifiedUrl;
	}

	public static String getFileNameFromPath(String path) {
		String fileName = null;

		if (path != null && path.length() > 5) {
			if (path.endsWith("/")) {
				path = path.substring(0, path.length() - 1);
			}
			fileName = path.substring(path.lastIndexOf('/') + 1);
		}

		return fileName;
	}

	public void requestLogin(String username, String password, String deviceID, Activity activity) {
		final Activity mactivity = activity;
		// The login body carries deviceid, email and password; a JSONException only logs, and the
		// body may then be incomplete.
		JSONObject obj = new JSONObject();
		try {
			obj.put("deviceid", deviceID);
			obj.put("email", username);
			obj.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final JSONObject finalObj = obj;
		new NetworkCheckTask(mInstance) {
			protected void onPostExecute(Boolean result) {
				// The login task is stored in its field so onDestroy can cancel it, then run with
				// the body on the main thread.
				if (result) {
					loginTask = getLoginTask(mactivity);
					loginTask.execute(finalObj);
				} else {
					showNoInternetDialog();
				}
			};
		}.execute(false);

	}

	protected abstract BaseTask getLoginTask(Activity activity);

	protected abstract BaseTask getStartDownloadTask(NewsFeedObj obj);

	protected abstract BaseTask getResumeDownloadTask(NewsFeedObj obj);

	/**
	 * Appends to importList when one is given, or else to a new list. Any saved state other than
	 * available or goodToRead becomes available, since no downloader from an earlier run exists.
	 * Example: with 5 records and homeFeedCount 3, the result is a 3-item subList view; with
	 * homeFeedCount 0, it is empty.
	 */
	protected List<NewsFeedObj> loadNewsMapToList(Map<String, NewsFeedObj> newsmap, List<NewsFeedObj> importList,
			int homeFeedCount) {

		List<NewsFeedObj> newslist = null;
		if (importList == null) {
			newslist = new ArrayList<NewsFeedObj>(homeFeedCount);
		} else {
			newslist = importList;
		}
		// loading saved news map
		if (newsmap != null && newsmap.values().size() != 0) {

			Object[] objlist = newsmap.values().toArray();
			for (int i = 0; i < objlist.length; i++) {
				NewsFeedObj obj = (NewsFeedObj) objlist[i];

				if (obj.getNewsFeedState() != NewsFeedState.available
						&& obj.getNewsFeedState() != NewsFeedState.goodToRead) {
					obj.setNewsFeedState(NewsFeedState.available);
				}

				newslist.add(obj);

			}

			if (newslist.size() > homeFeedCount) {
				newslist = newslist.subList(0, homeFeedCount);
			}

		}
		return newslist;
	}

	public void logout() {
		SharedPreferences settings = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		// mEmail takes the stored email before the address is reset to the trial value.
		mEmail = settings.getString("email", CONFIG.TRAIL_EMAIL_ADDR);

		SharedPreferences.Editor ed = settings.edit();
		ed.putBoolean("authenticated", false);
		ed.putString("displayname", "");
		ed.putString("subscriptionname", "");
		ed.putString("changepassword", "");
		ed.putString("accessToDb", "");
		ed.putString("email", CONFIG.TRAIL_EMAIL_ADDR);

		// commit writes at once, unlike the apply in saveDownloadInfo, so the logout is stored
		// when this method returns.
		ed.commit();

	}

	protected void sendRefreshBroadCast(boolean isRefreshError) {
		// Receivers registered for the refresh action learn whether the refresh failed through the
		// is_refresh_error extra.
		Intent intent = new Intent(getString(R.string.action_refresh_newsfeed));
		intent.putExtra("is_refresh_error", isRefreshError);
		getApplicationContext().sendBroadcast(intent);
	}

	protected void remindError(JSONObject obj) throws JSONException {

		// A missing "error" key throws JSONException to the caller; the button label falls back to
		// the OK string.
		String error = obj.getString("error");
		String buttonLabel = obj.optString("buttonlabel", getString(R.string.btn_ok));

		obj.optString("buttonurl");
		obj.optString("db");

		showDialog(getString(R.string.title_warning), error, buttonLabel, new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Pressing the button broadcasts a refresh with no error flag.
				Intent intent = new Intent(getString(R.string.action_refresh_newsfeed));
				intent.putExtra("is_refresh_error", false);

				sendBroadcast(intent);

			}
		}, null, null, null, null);

	}

	protected void showNoInternetDialog() {
		// The OK button's listener is empty; the dialog closes on the press by itself.
		showDialog(getString(R.string.title_no_internet_conn), getString(R.string.text_no_internet_conn),
				getString(R.string.btn_ok), new OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}, null, null, null, null);

	}

	protected void showNoSDCardDialog() {
		showDialog(getString(R.string.title_no_sd_card), getString(R.string.text_no_sd_card_error),
				getString(R.string.btn_ok), new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}, null, null, null, null);
	}

	protected void showServerDownErrorDialog() {
		showOneBtnDialog(getString(R.string.title_server_down), getString(R.string.text_server_down_error),
				getString(R.string.btn_ok));
	}

	protected void showOneBtnDialog(String title, String text, String yes) {
		showDialog(title, text, yes, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}, null, null, null, null);
	}

	protected void showDialog(String title, String text, String yes, OnClickListener yect, String neu,
			OnClickListener neuect, String no, OnClickListener noct) {

		// Nothing is shown while the app is in the background. The builder uses the service
		// context, and the dialog is created and shown on the main thread.
		if (CONFIG.isAppFore()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			if (title != null) {
				builder.setTitle(title);
			}
			if (text != null)
				builder.setMessage(text);
			if (yes != null) {
				builder.setPositiveButton(yes, yect);
			}
			if (neu != null) {
				builder.setNeutralButton(neu, neuect);
			}
			if (no != null) {
				builder.setNegativeButton(no, noct);
			}
			runOnUIThread(new Runnable() {
				public void run() {

					AlertDialog alertDialog = builder.create();
					// A service has no activity window, so the dialog is given the system-alert
					// window type before show.
					alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
					alertDialog.show();

				}
			});
		}
	}

	/**
	 * Compares the MD5 of the downloaded zip with the item's expected value; any exception, such
	 * as an unreadable file, gives false.
	 */
	protected boolean checkMD5ForZip(NewsFeedObj obj) {
		boolean checkok = false;
		try {
			String cksum = FileManager.getMD5Checksum(FileManager.getDownloadDir() + obj.getDownloadFileName());
			if (cksum.compareTo(obj.getMd5Value()) == 0) {
				checkok = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return checkok;
	}

}
