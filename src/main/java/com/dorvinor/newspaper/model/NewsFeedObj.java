/*
 * Models one feed item: its download, unzip and thumbnail data, its reading position and a
 * lifecycle state that observers watch. Because it extends Observable, UI code can register
 * observers that stateChanged wakes whenever the state setter runs or updateStateOfObj is called.
 * The object is Serializable, but the downloader and decoded bitmap are transient, so a restored
 * object must rebuild them. Static helpers find, filter and sort lists by id, state or date, and
 * fill an ImageView from the in-memory bitmap, the file cache or a background download, in that
 * order.
 */
package com.dorvinor.newspaper.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.dorvinor.newspaper.activity.HomeActivity;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;
import com.dorvinor.newspaper.util.Downloader;
import com.dorvinor.library.util.FileManager;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

public class NewsFeedObj extends Observable implements Serializable {
	
	public NewsFeedState getNewsFeedState() {
		return newsFeedState;
	}
	
	/**
	 * Unlike the other setters, this one notifies observers, so assigning the public field
	 * directly skips the notification.
	 */
	public void setNewsFeedState(NewsFeedState newsFeedState) {
		this.newsFeedState = newsFeedState;
		stateChanged();
	}
	
	
	/**
	 * Items start as notAvailable, which is the one state for which updateStateOfObj routes
	 * through the service instead of notifying observers directly.
	 */
	public NewsFeedState newsFeedState = NewsFeedState.notAvailable;
	public Event newsFeedEvent = Event.normal;
	
	public String itemThumbPath = null;
	
	public String itemFileSize = null;
	
	public int pagesCount = 0;
	
	public int downloadProgress = 0;
	
	public int idx = 0;
	
	public String date = null;
	
	public String displayDate = null;
	
	public String id = null;
	
	public String url = null;
	
	public String downloadFileName = null;
	
	public String unzipFilePath = null;
	
	public String fileKey = null;
	
	public long fileSizeNum = 0;
	
	public long finishedFileSizeNum = 0;
	
	/**
	 * Transient, so it is null after deserialization and must be set again before use.
	 */
	private transient Downloader downloader = null;

	/**
	 * Transient like the downloader, so after a restore the thumbnail is decoded again from the
	 * cache file in setOrDownloadBitmapForView.
	 */
	private transient Bitmap thumbnail_bm = null;
	
	private boolean isSpecial = false;
	
	private boolean isLocked = true;
	
	private int version = -1;
	
	private String md5Value = null;
	
	private boolean isMagazine = false;
	
	private String product = null;
	
	private int currentPageNum = 1;
	
	/**
	 * java.util.Observable sends nothing unless setChanged is called first, so the two calls must
	 * stay together and in this order.
	 */
	public void stateChanged(){
		setChanged();
        notifyObservers();
	}
	
	
	/**
	 * Matches by id through equalsTo. Returns false when the list or the object is null.
	 */
	public static boolean hasObj(List<NewsFeedObj> list, NewsFeedObj obj){
		if(list != null && obj != null){
			for(NewsFeedObj candidate : list){
				if(candidate.equalsTo(obj)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Linear scan that returns the first item whose id equals the given id, or null if none does
	 * or either argument is null.
	 */
	public static NewsFeedObj getObj(List<NewsFeedObj> list, String id){
		if(list != null && id != null){
			for(NewsFeedObj candidate : list){
				if(candidate.getId().equals(id)){
					return candidate;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * Always returns a new list, never null, and it is empty when the input list is null. Items
	 * are compared by enum identity.
	 */
	public static List<NewsFeedObj> getObjList(List<NewsFeedObj> list, NewsFeedState state){
		List<NewsFeedObj> result = new ArrayList<NewsFeedObj>();
		if(list != null){
			for(NewsFeedObj candidate : list){
				if(candidate.getNewsFeedState() == state){
					result.add(candidate);
				}
			}
		}
		return result;
	}
	
	/**
	 * Sorts the caller's list in place, newest first.
	 */
	public static void sortObjListByDate(List<NewsFeedObj> list){
		if(list != null){
			Collections.sort(list, new NewsFeedObjComparator());
			Log.v("sortObjByDate", "l-r");
		}
	}
	
	
	
	// Orders newest date first
	public static class NewsFeedObjComparator implements Comparator<NewsFeedObj> {
	    public int compare(NewsFeedObj p1, NewsFeedObj p2) {
	    	
	    	int result = 0;
	    	
	    	try {
	    		// Dates must be in year-month-day form with dashes. A new formatter is built on
	    		// each call.
	    		Date date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(p1.getDate());
		        Date date2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(p2.getDate());
		        // Comparing the second date against the first reverses the natural order, so later
		        // dates sort ahead of earlier ones.
		        result = date2.compareTo(date1);
			} catch (ParseException e) {
				e.printStackTrace();
			}
	    	
	    	return result;
	    }
	}
	
	
	
	
	/**
	 * Fixed so that stored objects keep deserializing only while this value is unchanged.
	 */
	private static final long serialVersionUID = 1025;
	
	public enum NewsFeedState{
		notAvailable, available, authenticating, downloading, pauseDownload, queuedDownload, unzipping, goodToRead, checking;
	}
	
	public enum Event{
		normal, click, notify, error, block;
	}


	public String getId() {
		return id;
	}
	
	/**
	 * An item with id "42" gives "42_big", alongside the plain "42" from getImageFileName.
	 */
	public String getBigImageFileName(){
		return id + "_big";
	}
	
	public String getImageFileName(){
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDownloadFileName() {
		return downloadFileName;
	}

	public void setDownloadFileName(String downloadFileName) {
		this.downloadFileName = downloadFileName;
	}

	public String getUnzipFilePath() {
		return unzipFilePath;
	}

	public void setUnzipFilePath(String unzipFilePath) {
		this.unzipFilePath = unzipFilePath;
	}

	public long getFileSizeNum() {
		return fileSizeNum;
	}

	public void setFileSizeNum(long fileSizeNum) {
		this.fileSizeNum = fileSizeNum;
	}

	public long getFinishedFileSizeNum() {
		return finishedFileSizeNum;
	}

	public void setFinishedFileSizeNum(long finishedFileSizeNum) {
		this.finishedFileSizeNum = finishedFileSizeNum;
	}

	public int getPagesCount() {
		return pagesCount;
	}

	public void setPagesCount(int pagesCount) {
		this.pagesCount = pagesCount;
	}

	public int getDownloadProgress() {
		return downloadProgress;
	}

	public void setDownloadProgress(int downloadProgress) {
		this.downloadProgress = downloadProgress;
	}

	public String getItemFileSize() {
		return itemFileSize;
	}

	public void setItemFileSize(String itemFileSize) {
		this.itemFileSize = itemFileSize;
	}
	
	
	/**
	 * Replaces every occurrence of "thumb", so ".../thumb/42.jpg" becomes ".../thumb_big/42.jpg".
	 * Null or empty paths come back unchanged.
	 */
	public String getItemThumbPathBig(){
		
		String result = itemThumbPath;
		
		if(result != null && !result.isEmpty()){
			result = result.replace("thumb", "thumb_big");
		}
		
		return result;
	}
	
	public String getItemThumbPath() {
		return itemThumbPath;
	}

	public void setItemThumbPath(String itemThumbPath) {
		this.itemThumbPath = itemThumbPath;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	
	/**
	 * Identity here is the id alone, and all other fields are ignored.
	 */
	public boolean equalsTo(NewsFeedObj another){
		return (this.id.equals(another.id));
		
	}

	public String getDisplayDate() {
		return displayDate;
	}

	public void setDisplayDate(String displayDate) {
		this.displayDate = displayDate;
	}

	public int getIdx() {
		return idx;
	}

	public void setIdx(int idx) {
		this.idx = idx;
	}

	public Downloader getDownloader() {
		return downloader;
	}

	public void setDownloader(Downloader downloader) {
		this.downloader = downloader;
	}

	public String getFileKey() {
		return fileKey;
	}

	public void setFileKey(String fileKey) {
		this.fileKey = fileKey;
	}
	
	public Bitmap getThumbnail(){
		return thumbnail_bm;
	}
	
	public void setThumbnail(Bitmap thumbnail_bm){
		this.thumbnail_bm = thumbnail_bm;
	}

	public boolean isSpecial() {
		return isSpecial;
	}

	public void setSpecial(boolean isSpecial) {
		this.isSpecial = isSpecial;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getMd5Value() {
		return md5Value;
	}

	public void setMd5Value(String md5Value) {
		this.md5Value = md5Value;
	}

	public int getCurrentPageNum() {
		return currentPageNum;
	}

	public void setCurrentPageNum(int currentPageNum) {
		this.currentPageNum = currentPageNum;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public boolean isMagazine() {
		return isMagazine;
	}

	public void setMagazine(boolean isMagazine) {
		this.isMagazine = isMagazine;
	}



	
	/**
	 * Looks first for the bitmap held on the object, then for the cache file named by the id, and
	 * only then starts the given task with the thumbnail URL. Once a bitmap is shown, it refreshes
	 * the item's state.
	 */
	public static void setOrDownloadBitmapForView(ImageView thumbImage, AsyncTask imgDownloader, NewsFeedObj obj){
		
		if(thumbImage != null && obj != null){
			
			Bitmap bitmap = null;
			
			if(obj.getThumbnail() != null){
				bitmap = obj.getThumbnail();
			}else{
				File imgFile = FileManager.getImgCache(obj.getId());
				if (imgFile != null) {
					// The decoded bitmap is kept on the object so later calls skip the disk read.
					// If decoding yields null, the code falls through to the download.
					bitmap = BitmapFactory.decodeFile(imgFile.getPath());
					obj.setThumbnail(bitmap);
				}
			}
			
			if(bitmap != null){
				thumbImage.setImageBitmap(bitmap);
				updateStateOfObj(obj);
			}else{
				// An AsyncTask can be executed only once, so callers must pass a fresh task each
				// time.
				imgDownloader.execute(new String[]{obj.getItemThumbPath()});
			}
		}
		
	}
	
	
	/**
	 * An unavailable item is handed to the service as a notify request when HomeActivity and its
	 * service exist. Every other case notifies observers directly.
	 */
	public static void updateStateOfObj(NewsFeedObj obj){
		
		if(obj != null){
			if(obj.getNewsFeedState() == NewsFeedState.notAvailable &&
					HomeActivity.getInstance() != null && HomeActivity.getInstance().getService() != null){
				HomeActivity.getInstance().getService().requestChange(obj, RequestEvent.notify);
			}else{
				obj.stateChanged();
			}
		}
	}
}
