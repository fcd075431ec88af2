/*
 * Applies user settings: getSettings returns a SettingsInfo that this object observes, and each
 * change it reports reaches update, which copies the highlighting flag into CONFIG, starts a
 * background auto-delete pass and tells the optional listener.
 */
package com.dorvinor.library;

import android.content.Context;

import com.marckregio.makunatlib.Preferences;
import com.dorvinor.library.fragment.FragmentHandler;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.model.SettingsInfo;
import com.dorvinor.library.service.NewsMagService;
import com.dorvinor.library.service.SmediaService;
import com.dorvinor.library.util.FileManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class SmediaSettings implements Observer {

	private Context context;
	private Preferences preferences;
	private SettingsInfo settings;
	private NewsMagService newsMagService;
	private OnSettingsChangeListener settingsChanged;

	private Thread AutoDeleteThread;

	public SmediaSettings(Context ctx) {
		context = ctx;
		preferences = new Preferences(ctx);
		newsMagService = (NewsMagService) FragmentHandler.getService();
	}

	public interface OnSettingsChangeListener {
		public void settingsChanged(boolean changed);
	}

	private void autoDelete() {
		// Retention in days, seven when unset; zero or below turns auto-delete off.
		int autoDeleteDays = preferences.checkIntDefault(
				"Auto-Delete Downloads After", 7);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

		// if it equals to zero, don't delete

		if (autoDeleteDays > 0) {

			List<NewsFeedObj> newsFeedObjs = newsMagService.getFeeds();
			NewsFeedObj.sortObjListByDate(newsFeedObjs);

			for (NewsFeedObj o : newsFeedObjs) {

				Date date;

				try {
					date = sdf.parse(o.getDate());

					int daysDiff = getSignedDiffInDays(date, new Date());

					// Only editions in the goodToRead state that are strictly older than the limit
					// are deleted: with seven days, one eight days old goes and one seven days old
					// stays. The service gets a notify event before the files are removed and a
					// delete event after, and a date that won't parse only skips that feed.
					if (daysDiff > autoDeleteDays &&
							o.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
						if (daysDiff > autoDeleteDays) {
							newsMagService.reportEvent(
									o, SmediaService.RequestEvent.notify);
							FileManager.deleteEdition(o.getFileKey());
							newsMagService.reportEvent(
									o, SmediaService.RequestEvent.delete);
						}
					}

				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

		}
	}

	private void changeSettings() {

		CONFIG.SHOW_ARTICLE_BOX = settings.isHighlightingEnabled();

		startAutoDelete();

		if (settingsChanged != null)
			settingsChanged.settingsChanged(true);
	}

	private static long getDateToLong(Date paramDate) {
		return Date.UTC(paramDate.getYear(), paramDate.getMonth(),
				paramDate.getDate(), 0, 0, 0);
	}

	/**
	 * Maps each date's local year, month and day to UTC midnight and divides the gap by a day in
	 * milliseconds, so times of day are ignored: a begin date three calendar days before the end
	 * gives 3, and a later begin date gives a negative count.
	 */
	public static int getSignedDiffInDays(Date beginDate, Date endDate) {
		long beginMS = getDateToLong(beginDate);
		long endMS = getDateToLong(endDate);
		long diff = (endMS - beginMS) / (24 * 60 * 60 * 1000);
		return (int) diff;
	}

	private void startAutoDelete() {

		// A previous pass that is still running is interrupted before the new thread replaces it.
		if (AutoDeleteThread != null && AutoDeleteThread.isAlive()) {
			AutoDeleteThread.interrupt();
		}

		AutoDeleteThread = new Thread(new Runnable() {

			@Override
			public void run() {
				autoDelete();
			}
		});

		AutoDeleteThread.start();

	}

	public SettingsInfo getSettings() {
		// A new SettingsInfo is built on each call, and this object is added as observer only when
		// none is registered.
		settings = new SettingsInfo(context);
		if (settings.countObservers() == 0)
			settings.addObserver(this);

		return settings;
	}

	private static boolean hasObserved = false;

	@Override
	public void update(Observable sender, Object data) {
		settings = (SettingsInfo) sender;
		changeSettings();
	}
}
