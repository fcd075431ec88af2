/*
 * Adds page-oriented lookups, upserts and deletes on top of the map-based selection methods of
 * `BaseContentDao`. The many overloads all funnel into a few full versions that put `editionGuid`,
 * `pageType`, `id` and `pageNum` into the filter map only when they are non-empty or positive.
 * Lists are ordered by `pageNum`. `upsertPage` mirrors the base `upsert` but finds the stored copy
 * by edition, page type and id. `getDistinctPages` wraps one observed single-page query per page
 * so that observers only see real changes. Failures in the write methods are reported through
 * `ReaderManager.reportError` instead of being thrown.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.livedata.DistinctLiveData;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseReaderPageDao<T extends BaseReaderPage> extends BaseContentDao<T> {

    private static final String TAG = "PS_" + BaseReaderPageDao.class.getSimpleName();

    public List<T> getDownloadedPages(boolean isDownloaded) {
        return getDownloadedPages(null, isDownloaded);
    }

    public List<T> getDownloadedPages(String editionGuid, boolean isDownloaded) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        // The downloaded flag is always a filter, even when no edition is given, so every call
        // narrows to one download state.
        lookUpValues.put("isDownloaded", isDownloaded);
        return getListSelection(lookUpValues, "pageNum");
    }

    public LiveData getLivePage(String id) {
        // The nulls and the `String` id select the `(String, String, String)` overload, which
        // passes a page number of -1, meaning no page filter.
        return getLivePage(null, null, id);
    }

    public LiveData getLivePage(String editionGuid, String pageType, int pageNum) {
        return getLivePage(editionGuid, pageType, null, pageNum);
    }

    public LiveData getLivePage(String editionGuid, String pageType) {
        return getLivePage(editionGuid, pageType, null);
    }

    public LiveData getLivePage(String editionGuid, String pageType, String id) {
        return getLivePage(editionGuid, pageType, id, -1);
    }

    public LiveData getLivePage(String editionGuid, String pageType, String id, int pageNumber) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        if (!TextUtils.isEmpty(id)) {
            lookUpValues.put("id", id);
        }
        // Only positive page numbers filter. The -1 used by the shorter overloads, and also 0,
        // match pages of any number.
        if (pageNumber > 0) {
            lookUpValues.put("pageNum", pageNumber);
        }
        return getLiveSelection(lookUpValues);
    }

    public LiveData getLivePages(String editionGuid) {
        return getLivePages(editionGuid, null);
    }

    public LiveData getLivePages(String editionGuid, boolean isBookmarked) {
        return getLivePages(editionGuid, null, isBookmarked);
    }

    public LiveData getLivePages(String editionGuid, String pageType) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        return getLiveListSelection(lookUpValues, "pageNum");
    }

    public LiveData getLivePages(String editionGuid, String pageType, boolean isBookmarked) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        lookUpValues.put("isBookmarked", isBookmarked);
        return getLiveListSelection(lookUpValues, "pageNum");
    }

    public LiveData getLivePages(boolean isBookmarked) {
        return getLivePages(null, isBookmarked);
    }

    /**
     * A separate name is needed because `getLivePages(String, boolean)` already takes an edition
     * GUID with the same parameter types.
     */
    public LiveData getLivePages2(String pageType, boolean isBookmarked) {
        return getLivePages(null, pageType, isBookmarked);
    }

    public T getPage(String id) {
        return getPage(null, id);
    }

    public T getPage(String editionGuid, String pageType, int pageNum) {
        return getPage(editionGuid, pageType, null, pageNum);
    }

    public T getPage(String editionGuid, String id) {
        return getPage(editionGuid, null, id);
    }

    public T getPage(String editionGuid, String pageType, String id) {
        return getPage(editionGuid, pageType, id, -1);
    }

    public T getPage(String editionGuid, String pageType, String id, int pageNum) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        if (!TextUtils.isEmpty(id)) {
            lookUpValues.put("id", id);
        }
        if (pageNum > 0) {
            lookUpValues.put("pageNum", pageNum);
        }
        return getSelection(lookUpValues);
    }

    public List<T> getPages(String editionGuid) {
        return getPages(editionGuid, null);
    }

    public List<T> getPages(String editionGuid, String pageType) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        return getListSelection(lookUpValues, "pageNum");
    }

    public List<T> getPages(String editionGuid, boolean isBookmarked) {
        return getPages(editionGuid, null, isBookmarked);
    }

    public List<T> getPages(String editionGuid, String pageType, boolean isBookmarked) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        lookUpValues.put("isBookmarked", isBookmarked);
        return getListSelection(lookUpValues, "pageNum");
    }

    public List<T> getPages(boolean isBookmarked) {
        return getPages(null, null, isBookmarked);
    }

    /**
     * Named apart from `getPages(String, boolean)`, which has the same parameter types but means
     * an edition GUID.
     */
    public List<T> getPages2(String pageType, boolean isBookmarked) {
        return getPages(null, pageType, isBookmarked);
    }

    public List<T> getPages(List<String> ids) {
        return getPages(ids, null);
    }

    public List<T> getPages(List<String> ids, String pageType) {
        // A LinkedHashMap keeps `pageType` before `id` in the WHERE text. The inline `id IN (...)`
        // list is then removed from the map, leaving only the `pageType` value to bind.
        LinkedHashMap<String, Object> lookUpValues = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        if (ids != null && !ids.isEmpty()) {
            // An empty or null id list adds no id filter, so the query returns all pages, or all
            // pages of the type.
            lookUpValues.put("id", ids);
        }
        return getListSelection(lookUpValues, "pageNum");
    }

    public List<T> getPages(List<String> editionGuids, String pageType, int pageNumber) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (editionGuids != null) {
            // A non-null list is written inline as `editionGuid IN (...)`. Only String items are
            // used, and no ordering is requested here.
            lookUpValues.put("editionGuid", editionGuids);
        }
        if (!TextUtils.isEmpty(pageType)) {
            lookUpValues.put("pageType", pageType);
        }
        if (pageNumber > 0) {
            lookUpValues.put("pageNum", pageNumber);
        }
        return getListSelection(lookUpValues);
    }

    /**
     * The null `pageType` and `int` argument select the `(String, String, int)` overload.
     */
    public LiveData getLivePage(String editionGuid, int pageNum) {
        return getLivePage(editionGuid, null, pageNum);
    }

    public T getPage(String editionGuid, int pageNum) {
        return getPage(editionGuid, null, pageNum);
    }

    public void insertPages(List<? extends T> pages){
        try {
            // Each `upsertPage` call catches its own errors, so one bad page does not stop the
            // rest. The outer catch handles failures of the iteration itself, such as a null list.
            for (T page : pages) {
                upsertPage(page);
            }
        }
        catch(Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void upsertPage(T page) {
        try {
            long id = insert(page);
            if (id == -1) {
                T existingContent = page;
                // Only content-less pages are merged with the stored copy, which is found by
                // edition, page type and id. Pages with content replace the row as they are. When
                // no stored row exists, or it already equals the page, nothing is written.
                if (!existingContent.hasContent()){
                    existingContent = getPage(page.getEditionGuid(), page.getPageType(), page.getId());
                    if (existingContent != null && !existingContent.equals(page)) {
                        existingContent.mergeWith(page);
                    }
                    else{
                        existingContent = null;
                    }
                }
                if (existingContent != null){
                    replace(existingContent);
                }
            } else {
                // This log is written on every successful insert, unlike the debug-only logging in
                // `BaseContentDao.upsert`.
                Log.d(TAG, "upsertPage: insert " +page.getPageType() + ", " + page.getId());
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void deletePages(String editionGuid, String pageType, String id, int pageNum){
        try {
            HashMap<String, Object> lookUpValues = new HashMap<>();
            if (!TextUtils.isEmpty(editionGuid)) {
                lookUpValues.put("editionGuid", editionGuid);
            }
            if (!TextUtils.isEmpty(pageType)) {
                lookUpValues.put("pageType", pageType);
            }
            if (!TextUtils.isEmpty(id)) {
                lookUpValues.put("id", id);
            }
            if (pageNum > 0) {
                lookUpValues.put("pageNum", pageNum);
            }
            // With every argument empty or zero there is no WHERE clause, so every row of
            // `getTableName()` is deleted.
            deleteSelection(getTableName(), lookUpValues);
        }
        catch(Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public List<LiveData> getDistinctPages(final String editionGuid, final String pageType){
        ArrayList<LiveData> items = new ArrayList<>();
        // The page list is read once when this method is called. Pages added later get no
        // LiveData, and each wrapper observes its page by edition, type and id.
        for (final T page : getPages(editionGuid, pageType)) {
            //DistinctLiveData will return an update only if the data has actually changed
            DistinctLiveData<T> liveData = new DistinctLiveData<T>() {
                @Override
                public boolean equals(T last, T current) {
                    // A null previous value counts as changed, so the first loaded page is always
                    // delivered.
                    return last != null && last.equals(current);
                }

                @Override
                public LiveData load() {
                    return getLivePage(editionGuid, pageType, page.getId());
                }
            };
            items.add(liveData.asLiveData());
        }
        return items;
    }
}
