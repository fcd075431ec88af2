/*
 * Keeps the shared feed list and its download state, and drives each feed through a state machine
 * in reportEvent. UI clicks, refreshes and downloader updates (through update and
 * reportEventForUrl) land in reportEvent, which by the feed's current state starts one of the
 * Available, Queue or Pause tasks, pauses or unzips a download, or opens the reader. downloadFile
 * lets at most 10 downloads run by counting them in pendingTasks and queuing the rest;
 * releaseDownload lowers the count and prepareStorage wakes the first queued feed. onCreate loads
 * downloadInfo from download_info.ser and onContentUpdated writes it back.
 */
package com.dorvinor.library.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorvinor.newspaper.activity.MainPDFActivity;
import com.melviza.zhao.eventbus.MessageEvent;
import com.dorvinor.library.AppConfig;
import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.model.NewsFeedObj.NewsFeedState;
import com.dorvinor.library.task.BackgroundTask;
import com.dorvinor.library.async.StartDownload;
import com.dorvinor.library.async.RefreshFeed;
import com.dorvinor.library.async.ResumeDownload;
import com.dorvinor.library.util.ArticleSearch;
import com.dorvinor.library.download.DownloadHandle;
import com.dorvinor.library.util.FileDownloader;
import com.dorvinor.library.util.FileStorage;

import app.common.util.BroadcastKeys;
import com.dorvinor.library.util.LocalPersistence;
import app.common.util.DummyDataMapper;
import app.res.values.R;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsMagService extends SmediaService {

	/**
	 * Static, so every instance shares it; onCreate replaces it with the result of collectFeeds,
	 * and its order decides which queued feed prepareStorage wakes and how updateFeedList pairs
	 * feeds by index.
	 */
	protected static List<NewsFeedObj> newsFeeds = new ArrayList<NewsFeedObj>();
	/**
	 * Feeds by key, loaded in onCreate and used as the fallback when a key is not in newsFeeds; it
	 * stays null until onCreate runs.
	 */
	public Map<String, NewsFeedObj> downloadInfo;
	private DummyDataMapper prefs;
	/** The downloads tell their changes on the main thread. */
	private final Handler downloadHandler = new Handler(Looper.getMainLooper());

	/**
	 * Despite the name this opens the reader: it starts MainPDFActivity only if the issue folder
	 * exists, and otherwise sends the feed back to available so it can be fetched again.
	 */
	@Override
	public void downloadIssue(NewsFeedObj newsFeedObj, int lastPage,
			String targetOpen) {
		Intent next = new Intent(NewsMagService.this,
				MainPDFActivity.class);
		// The activity is started from a service context, so Android needs a new task for it.
		next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle args = new Bundle();
		args.putString("file_key", newsFeedObj.getTitle());
		args.putString("newsfeed_id", newsFeedObj.getKey());
		args.putString("date_info", newsFeedObj.getCoverUrl());
		args.putInt("page_num", lastPage);
		args.putString("publisher", "Harbor Gazette");
		args.putString("publication", "Harbor Gazette");
		args.putString("folder_name", "HarborGazette");
		args.putString("copy_right_new", AppConfig.copyRight);
		args.putBoolean("article_box_enabled", AppConfig.articleBoxEnabled);

		next.putExtras(args);

		// Plain string concatenation, so the title is appended straight onto whatever getIssueDir
		// returns.
		File dirs = new File(FileStorage.getIssueDir(getApplicationContext())
				+ newsFeedObj.getTitle());
		if (dirs.isDirectory()) {
			startActivity(next);
		} else {
			newsFeedObj.setState(NewsFeedState.available);
			broadcastDownloadEvent(false, "Please Download again.");
		}
	}

	/**
	 * Pending feeds minus the first one: three pending feeds give the second and third; zero or
	 * one give an empty list.
	 */
	public List<NewsFeedObj> getRemainingFeeds() {
		List<NewsFeedObj> remaining = new ArrayList<NewsFeedObj>();
		for (int i = 0; i < getPendingFeeds().size(); i++) {
			if (i != 0)
				remaining.add(getPendingFeeds().get(i));
		}
		return remaining;
	}

	/**
	 * A new list of highlighted feeds in newsFeeds order; getPendingFeeds takes the rest, so each
	 * feed is in exactly one of the two.
	 */
	public List<NewsFeedObj> getFinishedFeeds() {
		List<NewsFeedObj> finishedFeeds = new ArrayList<NewsFeedObj>();
		for (NewsFeedObj feed : newsFeeds) {
			if (feed.isHighlighted()) {
				finishedFeeds.add(feed);
			}
		}
		return finishedFeeds;

	}

	public List<NewsFeedObj> getPendingFeeds() {
		List<NewsFeedObj> pendingFeeds = new ArrayList<NewsFeedObj>();
		for (NewsFeedObj feed : newsFeeds) {
			if (!feed.isHighlighted()) {
				pendingFeeds.add(feed);
			}
		}
		return pendingFeeds;
	}

	/**
	 * Used by PauseRunnable and QueueRunnable when their task succeeds.
	 */
	protected BackgroundTask createResumeTask(NewsFeedObj feed) {
		return new ResumeDownload(this, feed, SmediaService.getCallback());
	}

	/**
	 * Used by AvailableRunnable when its task succeeds.
	 */
	protected BackgroundTask createDownloadTask(NewsFeedObj feed) {
		return new StartDownload(this, feed, SmediaService.getCallback());
	}

	/**
	 * The id is looked up in newsFeeds, then in downloadInfo. Pausing frees one download slot, and
	 * prepareStorage then lets the next queued feed take it.
	 */
	protected synchronized void releaseDownload(String id) {
		NewsFeedObj feed = NewsFeedObj.findByKey(newsFeeds, id);
		if (feed == null) {
			feed = downloadInfo.get(id);
		}
		// Covers an id found in neither collection.
		DownloadHandle downloader = feed != null ? feed.getDownloader() : null;
		if (downloader != null) {
			downloader.pause();
		}
		// The count drops whether or not a downloader was found and paused.
		pendingTasks.decrementAndGet();

		// Start the next queued feed, if any
		prepareStorage();
	}

	/**
	 * Keeps the local list when the server list has the same size and first key, and only syncs
	 * progress by index; for local [A,B,C] against server [A,B,C] where only B's progress differs,
	 * only B's files are removed. Any other server list, such as [D,A,B], replaces the local list.
	 */
	public void updateFeedList(List<NewsFeedObj> serverList) {

		if (newsFeeds.size() > 0 && serverList.size() == newsFeeds.size()
				&& serverList.get(0).getKey().equals(newsFeeds.get(0).getKey())) {
			for (int index = 0; index < serverList.size(); index++) {

				if (serverList.get(0).getKey()
						.equals(newsFeeds.get(0).getKey())
						&& serverList.get(index).getProgress() != newsFeeds
								.get(index).getProgress()) {

					// Only a goodToRead feed has an issue on disk; reporting delete first sets it
					// to available and persists that through onContentUpdated.
					if (newsFeeds.get(index).getState() == NewsFeedState.goodToRead) {

						 reportEvent(newsFeeds.get(index), RequestEvent.delete);
						 FileStorage.deleteIssue(getApplicationContext(), newsFeeds
								 .get(index).getTitle());
					}

					 // Feed files go for every changed index, whatever the state.
					 FileStorage.deleteFeedFiles(getApplicationContext(),
							 newsFeeds.get(index).getFeedKey());

					newsFeeds.get(index).setProgress(
							serverList.get(index).getProgress());
					newsFeeds.get(index).notifyChanged();

				}


			}
			Log.v("Version","Meron");
			// The message carries both sizes, as in "3--3".
			broadcastNotificationEvent(true, serverList.size() + "--"
					+ newsFeeds.size());


		} else {

			Log.v("Version","None");
			newsFeeds.clear();
			if (newsFeeds.size() == 0 ) {
				newsFeeds.addAll(serverList);

				// checks for local updated values

				for (NewsFeedObj feed : serverList) {
					// Carries over only a stored goodToRead state and its title, so issues already
					// downloaded stay readable after the list is replaced; other stored states are
					// ignored.
					NewsFeedObj info = downloadInfo.get(feed.getKey());
					if (info != null) {
						if (info.getState() == NewsFeedObj.NewsFeedState.goodToRead) {
							feed.setState(info.getState());
							feed.setTitle(info.getTitle());
						}
					}

				}

			}

			// Tells broadcast listeners the refresh is done, then asks EventBus subscribers to
			// reload the newsstand.
			setSyncing(true);
			EventBus.getDefault()
					.post(new MessageEvent(
							MessageEvent.EventTask.RRESH_DATA_NEW_STAND));

		}

	}

	/**
	 * Searches only feeds stored in downloadInfo as goodToRead, not the live list, sorted by date
	 * before ArticleSearch runs.
	 */
	public List<ArticleArticle> searchLibrary(String toSearch) {
		List<NewsFeedObj> downloadedFeeds = new ArrayList<NewsFeedObj>();
		Iterator it = downloadInfo.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pair = (Map.Entry<String, NewsFeedObj>) it.next();
			NewsFeedObj feed = (NewsFeedObj) pair.getValue();
			if (feed.getState() == NewsFeedState.goodToRead) {
				downloadedFeeds.add(feed);
			}

		}
		NewsFeedObj.sortByDate(downloadedFeeds);
		ArticleSearch engine = ArticleSearch.getInstance();
		List<ArticleArticle> result = engine.search(getApplicationContext(),
				downloadedFeeds, toSearch);
		return result;
	}

	/**
	 * Sends the feed key, device id and email as the task's JSON parameters; after a JSONException
	 * the task still runs with the keys added so far.
	 */
	public void postFeedInfo(NewsFeedObj feed, BackgroundTask task) {
		JSONObject params = new JSONObject();
		try {
			params.put("id", feed.getKey());
			params.put("deviceid", AppConfig.getDeviceId(this));
			params.put("email", AppConfig.email);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		task.execute(params);
	}

	/**
	 * Wakes just the first queuedDownload feed in list order; reportEvent then starts a QueueTask
	 * for it.
	 */
	@Override
	protected synchronized void prepareStorage() {
		for (NewsFeedObj feed : newsFeeds) {
			if (feed.getState() == NewsFeedState.queuedDownload) {
				reportEvent(feed, RequestEvent.notify);
				break;
			}
		}
	}

	/**
	 * Returns false for any null argument or unknown key. Otherwise the feed gets a new downloader
	 * and its file name; with 9 running the count goes to 10 and it returns true, while the next
	 * call sees 10, queues its downloader and returns false.
	 */
	@Override
	protected boolean downloadFile(String feedKey, URL url,
			String sinkDirectory) {
		boolean isSuccessful = false;
		if (feedKey == null || url == null || url.getPath() == null
				|| sinkDirectory == null) {
			return isSuccessful;
		}

		NewsFeedObj feed = NewsFeedObj.findByKey(newsFeeds, feedKey);
		if (feed == null) {
			return isSuccessful;
		}

		try {
			// The check and the increment happen under one lock, so two calls cannot both take the
			// last slot.
			synchronized (pendingTasks) {
				FileDownloader downloader = new FileDownloader(url,
						sinkDirectory, downloadHandler, feedKey);
				String fileName = SmediaService.lastPathSegment(url.toString());
				feed.setSource(fileName);
				feed.setDownloader(downloader);
				// At most 10 downloads run at the same time
				if (pendingTasks.intValue() < 10) {
					pendingTasks.incrementAndGet();
					isSuccessful = true;
				} else {
					downloader.queue();
				}
				// The service observes queued downloads too, so update hears from every downloader
				// made here.
				downloader.addObserver(this);
			}

		} catch (Throwable ex) {
			ex.printStackTrace();
		}

		return isSuccessful;

	}

	/**
	 * Sorts the shared list in place and returns that list itself.
	 */
	@Override
	public List<NewsFeedObj> getFeeds() {
		NewsFeedObj.sortByDate(newsFeeds);
		return newsFeeds;
	}

	/**
	 * An EventBus subscriber; with no thread mode given it runs on the posting thread and ignores
	 * any task but SEARCH_LIBRARY.
	 */
	@Subscribe
	public void goingToSearchLibrary(MessageEvent o) {
		if (o.task == MessageEvent.EventTask.SEARCH_LIBRARY) {
			List<ArticleArticle> result = searchLibrary(o.text);
			EventBus.getDefault()
					.post(new MessageEvent(
							MessageEvent.EventTask.SEARCH_LIBRARY_RESULT,
							result));

		}
	}

	/**
	 * Dispatches on the feed's current state; the event only matters for downloading and
	 * goodToRead. A null feed, such as an unknown key from reportEventForUrl, is ignored.
	 */
	@Override
	public void reportEvent(final NewsFeedObj feed, final RequestEvent event) {
		if (feed == null) {
			return;
		}

		switch (feed.getState()) {
		case available:

			new AvailableTask(this, this, feed).execute(true);

			break;
		case queuedDownload:
			new QueueTask(this, this, feed).execute(true);
			break;
		case downloading:

			// The status is read before the thread starts. When update sees status 5 it calls this
			// and then resets the downloader, yet the 5 read here still takes the pause branch.
			final int status = feed.getDownloader() != null ? feed.getDownloader().getStatus() : -1;
			new Thread(new Runnable() {
				@Override
				public void run() {
					DownloadHandle downloader = feed.getDownloader();

					if (downloader != null) {
						// A notify with status 5 or 2, or any click, pauses the feed and frees its
						// slot; otherwise a fresh status of 3 moves the feed on to unzipping.
						if ((event == RequestEvent.notify && (status == 5 || status == 2)) || event == RequestEvent.click) {

							feed.setState(NewsFeedState.pauseDownload);
							releaseDownload(feed.getKey());
						} else if (downloader.getStatus() == 3) {

							feed.setState(NewsFeedState.unzipping);
							fetchFeedContent(feed);
						}
					}

				}
			}).start();

			break;
		case goodToRead:
			if (event == RequestEvent.click) {
				download(feed);
			} else if (event == RequestEvent.delete) {

				// A delete makes the issue downloadable again and saves that state right away.
				feed.setState(NewsFeedState.available);
				onContentUpdated();
			}
			break;
		case pauseDownload:

			new PauseTask(this, this, feed).execute(true);
			break;
		default:
			break;
		}

		// Observers are told only when the feed marks itself changed.
		if (feed.hasChanged()) {
			feed.notifyChanged();
		}

	}

	@Override
	public void reportEventForUrl(String url, RequestEvent event) {
		// Find feed by ID
		NewsFeedObj feed = NewsFeedObj.findByKey(newsFeeds, url);
		if (feed == null) {

			feed = downloadInfo.get(url);
		}

		// Notify service

		reportEvent(feed, event);
	}

	@Override
	protected synchronized boolean isDownloaded(String feedKey) {
		boolean isTriggered = false;
		// Check for a downloader already attached to this feed
		NewsFeedObj feed = NewsFeedObj.findByKey(newsFeeds, feedKey);

		DownloadHandle downloader = feed.getDownloader();
		if (pendingTasks.intValue() < 10) {
			if (downloader != null) {
				downloader.resume();
				// Signal a pending task
				pendingTasks.incrementAndGet();
			} else {

				// The key is looked up again in feeds to read the download URL.
				feed = NewsFeedObj.findByKey(feeds, feedKey);

				downloadFile(feedKey,
						SmediaService.parseUrl(feed.getUrl()),
						 FileStorage.getDownloadDir(getApplicationContext()));
			}
			isTriggered = true;

		}

		return isTriggered;
	}

	@Override
	public void onCreate() {
		// Keeps the current static list so it can be merged with the stored downloads.
		List<NewsFeedObj> serverList = newsFeeds;
		// Load currently stored list of downloads in the device
		downloadInfo = (Map<String, NewsFeedObj>) LocalPersistence.readObjectFromFile(this,
				"download_info.ser");
		// With no stored file the map starts empty.
		if (downloadInfo == null) {
			downloadInfo = new HashMap<String, NewsFeedObj>();
		}

		prefs = new DummyDataMapper(this);
		// downloadInfo and newsFeeds are both set before super.onCreate runs.
		newsFeeds = collectFeeds(downloadInfo, serverList,
				prefs.getInt("num_home_feed"));
		super.onCreate();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		// Matches the register in onCreate, so EventBus stops holding and calling this service
		// once it is destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Puts each current feed into downloadInfo under its key, replacing any older entry; keys no
	 * longer listed stay. Then the whole map is written.
	 */
	@Override
	public void onContentUpdated() {
		// Store current number of downloads
		prefs.putInt("num_home_feed", newsFeeds.size());

		// Persist changes in storage
		for (NewsFeedObj feed : newsFeeds) {
			downloadInfo.put(feed.getKey(), feed);
		}
		LocalPersistence.writeObjectToFile(this, downloadInfo,
				"download_info.ser");
	}

	/**
	 * The action comes from the broadcast_refresh resource, and STATUS is always SUCCESS.
	 */
	@Override
	public void setSyncing(boolean completed) {
		Intent intent = new Intent(getResources().getString(
				R.string.broadcast_refresh));
		intent.putExtra(BroadcastKeys.COMPLETED, completed);
		intent.putExtra(BroadcastKeys.STATUS, "SUCCESS");
		sendBroadcast(intent);
	}

	@Override
	public void update(Observable dispatcher, Object data) {
		DownloadHandle downloader = (DownloadHandle) dispatcher;

		NewsFeedObj feed = NewsFeedObj.findByKey(newsFeeds,
				downloader.getKey());
		int state = downloader.getStatus();
		switch (state) {
		case 0:
			// The int cast drops any fraction, and the feed is notified only when the whole
			// percentage changes.
			int percentage = (int) downloader.getProgress();
			if (percentage != feed.getPosition()) {
				feed.setPosition(percentage);
				feed.notifyChanged();
			}

			break;
		case 3:
			reportEventForUrl(downloader.getKey(), RequestEvent.notify);
			break;
		case 5:

			// Only a feed still marked downloading is paused; the reset follows the notify.
			if (feed.getState() == NewsFeedState.downloading) {
				reportEventForUrl(downloader.getKey(), RequestEvent.notify);
				downloader.reset();

			}

			break;

		default:
			break;
		}
	}

	@Override
	public synchronized void refreshFeeds() {

		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject params = new JSONObject();
				// After a JSONException this list stays empty, and runIfOnline still gets it.
				List array = new ArrayList();
				RequestBody body;
				try {
					params.put("appver", Build.VERSION.CODENAME);
					params.put("osver", Build.VERSION.RELEASE);
					params.put("deviceid",
							AppConfig.getDeviceId(NewsMagService.this.getBaseContext()));
					params.put("email", AppConfig.accountEmail);

					Log.v("Params", params.toString());

					// The JSON goes as one form field named payload.
					body = new FormBody.Builder()
							.add("payload", params.toString()).build();

					array.add(body);
				} catch (JSONException e) {

					e.printStackTrace();
				}

				RefreshFeed task = new RefreshFeed(NewsMagService.this.getBaseContext(),
						SmediaService.getCallback());

				runIfOnline(array, task);

			}
		});

		thread.start();

	}

}
