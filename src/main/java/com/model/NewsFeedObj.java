/*
 * Models one news feed as an Observable with a download state, text metadata and a download task
 * reference. setState stores the new NewsFeedState and then calls notifyChange, which marks the
 * object changed and notifies every registered Observer; the other setters change fields without
 * notifying anyone. Two static helpers work on lists: sortByDate sorts in place with
 * DateComparator, which orders feeds by a date parsed from the description text, and findByKey
 * returns the first feed whose key equals the requested one. The downloader is transient, so
 * serialization drops it.
 */
package com.model;

import com.util.DownloadTask;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

public class NewsFeedObj extends Observable implements Serializable
{

    private static final long serialVersionUID = 1025;
	/**
	 * Public and mutable; assigning it directly skips setState, so observers get no notification.
	 */
	public NewsFeedState state = NewsFeedState.notAvailable;
	private String title = null;
	private String author = null;

	private int position = 0;
	private int index = 0;



	public String description = null;
	private String summary = null;
	public String key = null;
	public String link = null;
	private Date date;

	private String imageUrl = null;
	private String content = null;
	private String body = null;


	/**
	 * Transient: after deserialization this is null until setDownloader is called again.
	 */
	private transient DownloadTask downloader = null;
	private int retryCount = 0;
	private int priority = 1;

	private boolean selected = false;

	public NewsFeedObj() {
		super();
	}

	/**
	 * Null and empty lists are left alone. Otherwise the given list is sorted in place, newest
	 * description date first, with unparseable descriptions last.
	 */
	public static void sortByDate(List<NewsFeedObj> list){
		if(list!=null && list.size()>0){
			Collections.sort(list,new DateComparator());
		}
	}


	/**
	 * Linear scan that returns the first match, or null when nothing matches. A null list throws
	 * inside the try and is caught, so it also yields null, and any other exception during the
	 * scan ends it with null.
	 */
	public static NewsFeedObj findByKey(List<NewsFeedObj> list, String feedKey) {
		NewsFeedObj obj = null;
		try {
			Iterator<NewsFeedObj> iterator = list.iterator();
			while (iterator.hasNext()) {
				NewsFeedObj feed = iterator.next();
				// The key is null-checked before equals is called on it, so feeds without a key
				// never match, and a null feedKey matches nothing.
				if (feed.getKey() != null && feed.getKey().equals(feedKey))
					return feed;
			}
		} catch (Exception e) {
		}

		return obj;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setDownloader(DownloadTask downloader) {
		this.downloader = downloader;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * Method to set the feed title.
	 *
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Method to set the feed state.
	 *
	 */
	public void setState(NewsFeedState state) {
		this.state = state;
		// Notification comes after the assignment, so observers that call getState see the new
		// value.
		notifyChange();
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setLink(String linkText) {
		this.link = linkText;
	}

	/**
	 * Method to set the retry count value.
	 *
	 */
	public void setRetryCount(int count) {
		this.retryCount = count;
	}

	public void notifyChange() {
		// Observable.notifyObservers does nothing unless setChanged has been called first, so both
		// calls are needed.
		this.setChanged();
		this.notifyObservers();
	}

	public enum NewsFeedState
	{
		notAvailable, available, authenticating,downloading, pauseDownload, queuedDownload, unzipping, goodToRead, checking
	}

	public void setRead(boolean isRead) {
	}

	public void setSize(int width) {
	}

	public void setSelected(boolean flag) {
		this.selected = flag;
	}

	public int getPriority() {
		return priority;
	}

	public String getDescription() {
		return description;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getSummary() {
		return summary;
	}

	public Date getDate() {
		return date;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getIndex() {
		return index;
	}

	public DownloadTask getDownloader() {
		return downloader;
	}

	public String getBody() {
		return body;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Alias of getKey that returns the same key field.
	 */
	public String getFeedKey() {
		return key;
	}

	public String getAuthor() {
		return author;
	}

	public NewsFeedState getState() {
		return state;
	}

	public int getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getLink() {
		return link;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	// Orders feeds by the "yyyy-MM-dd" date held in the description, newest first
	static public class DateComparator implements Comparator<NewsFeedObj>
	{
		/**
		 * Dates come from getDescription, not from the date field. The operands are swapped so a
		 * later date sorts first. Feeds whose description fails to parse go after the others.
		 */
		public int compare(NewsFeedObj feed1, NewsFeedObj feed2)
		{
			Date startDate = parseDescription(feed1);
			Date startDate2 = parseDescription(feed2);
			if (startDate == null || startDate2 == null) {
				// Traced: if both are null the result is 0; if only feed1 is null the result is 1,
				// putting it after feed2; if only feed2 is null the result is -1.
				return startDate == null ? (startDate2 == null ? 0 : 1) : -1;
			}
			return startDate2.compareTo(startDate);
		}

		private static Date parseDescription(NewsFeedObj feed)
		{
			try {
				// A new formatter is built on each call. parse reads only a leading yyyy-MM-dd
				// match and ignores trailing text, and the lenient default rolls out-of-range
				// month or day values over instead of failing. A null description raises
				// NullPointerException, which is handled like a ParseException.
				return (new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).parse(feed.getDescription());
			} catch (ParseException | NullPointerException e) {
				// Runs for every unparseable description, and a sort can compare the same feed
				// many times, so one bad description can print many traces.
				e.printStackTrace();
				return null;
			}
		}
	}
}
