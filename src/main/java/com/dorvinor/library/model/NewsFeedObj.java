package com.dorvinor.library.model;

import android.graphics.Bitmap;

import com.dorvinor.library.download.DownloadHandle;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

/**
 * Observable feed item. Only setState and notifyChanged notify observers. Other setters change
 * fields silently.
 */
public class NewsFeedObj extends Observable implements Serializable {
    private static final long serialVersionUID = 1025;

    /**
     * A null list or key gives null, and the first match wins. Every item in the list must have a
     * non-null key.
     */
    public static NewsFeedObj findByKey(List<NewsFeedObj> list, String key) {
        if (list == null || key == null) return null;
        for (NewsFeedObj obj : list) {
            if (obj.getKey().equals(key)) return obj;
        }
        return null;
    }

    /**
     * Sorts newest first by parsing category, not date, as yyyy-MM-dd.
     */
    public static void sortByDate(List<NewsFeedObj> list) {
        if (list != null)
            Collections.sort(list, new DateComparator());
    }

    public String date;
    /**
     * Transient fields are not serialized and are null after deserialization.
     */
    private transient DownloadHandle downloader;
    private transient Bitmap image;

    public enum NewsFeedState {

        notAvailable,
        available,

        authenticating,
        downloading,

        pauseDownload,
        queuedDownload,

        unzipping,
        goodToRead,
        checking
    }

    private int progress;

    public enum Event {
        normal,
        click,
        notify,
        error,
        block

    }

    public String thumbUrl;

    public int position;
    public int getPosition() {
        return position;
    }

    private int sortIndex;
    public NewsFeedState state;

    public String category;
    public String coverUrl;
    public String key;
    public String source;
    public String title;


    private boolean highlighted;
    private boolean selected;
    private String notes;

    public NewsFeedObj() {
        thumbUrl = null;
        position = 0;
        category = null;
        coverUrl = null;
        key = null;
        date = null;
        source = null;
        title = null;
        downloader = null;
        state = NewsFeedObj.NewsFeedState.notAvailable;
        image = null;
        progress = 0;
        // Starts at 1 and has no setter, so every item keeps 1.
        sortIndex = 1;
        highlighted=false;
        selected=false;
        notes="";
    }

    public void setPosition(int index) {
        this.position = index;
    }
    /**
     * Accepts the index and keeps nothing. setLegacyIndex and setLegacyNote behave the same way.
     */
    public void setLegacyPosition(int index){
        // Intentionally does nothing.
    }
    public void setDownloader(DownloadHandle downloader) {
        this.downloader = downloader;
    }

    public void setTitle( String name) {
        this.title = name;
    }

    public void setKey( String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
    public void setThumbUrl(String url) {
        this.thumbUrl = url;
    }
    public String getFeedKey(){
        return key;
    }
    public String getImageUrl(){
        return getBigThumbnailUrl();
    }

    /**
     * Replaces every "thumb". For example, "/img/thumb/1.jpg" becomes "/img/thumb_big/1.jpg". Null
     * or empty input is returned unchanged.
     */
    public String getBigThumbnailUrl(){
        String src=this.thumbUrl;
        if(src!=null&&!src.isEmpty()) return src.replace("thumb","thumb_big");
        else return src;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public void setState(NewsFeedState state) {
        this.state = state;
        notifyChanged();
    }
    public NewsFeedState getState() {
        return this.state;
    }

    public void setLegacyIndex(int index) {
        // Intentionally does nothing.
    }

    public void setImage(Bitmap img) {
        this.image = img;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setProgress(int progress) {
        this.progress = progress;

    }
    public Bitmap getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLegacyNote(String note){
        // Intentionally does nothing.
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * setChanged must come first, because Observable.notifyObservers does nothing unless the
     * changed flag is set.
     */
    public void notifyChanged(){
        this.setChanged();
        this.notifyObservers();
    }

    /**
     * Does not notify. Callers such as MainActivity call notifyChanged afterwards.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getCategory() {
        return category;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSource() {
        return source;
    }

    public DownloadHandle getDownloader() {
        return downloader;
    }

    public String getTitle() {
        return title;
    }

    static public class DateComparator implements Comparator<NewsFeedObj> {
        @Override
        public int compare(NewsFeedObj arg0, NewsFeedObj arg1) {
            Date d1 = parseCategory(arg0);
            Date d2 = parseCategory(arg1);
            if (d1 == null || d2 == null) {
                // Items whose category does not parse go after those whose category does.
                return d1 == null ? (d2 == null ? 0 : 1) : -1;
            }
            return d2.compareTo(d1);
        }

        private static Date parseCategory(NewsFeedObj obj) {
            try {
                // A new formatter is made per call because SimpleDateFormat is not thread-safe.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        .parse (obj.getCategory());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    // The issue as the library's list, refresh and search code reads it (the names of the
    // newspaper's NewsFeedObj). The issue id is the feed's key, and its files are named by it.
    private String url;
    private String displayDate;
    private String name;
    private String description;
    private int idx;
    private int pagesCount;
    private int version;
    private boolean magazine;
    private boolean deleteMode;

    public static void sortObjListByDate(List<NewsFeedObj> list) {
        sortByDate(list);
    }

    /** Tells the observers the current state again. */
    public void stateChanged() {
        notifyChanged();
    }

    public NewsFeedState getNewsFeedState() {
        return state;
    }

    public String getId() {
        return key;
    }

    public void setId(String id) {
        this.key = id;
    }

    public String getFileKey() {
        return key;
    }

    public String getImageFileName() {
        return key;
    }

    public String getItemThumbPath() {
        return thumbUrl;
    }

    public void setItemThumbPath(String path) {
        this.thumbUrl = path;
    }

    public Bitmap getThumbnail() {
        return image;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.image = thumbnail;
    }

    /** The archive, set from the download request's answer. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMagazine(boolean magazine) {
        this.magazine = magazine;
    }

    public void deleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    public boolean getDeleteMode() {
        return deleteMode;
    }
}
