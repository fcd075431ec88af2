/*
 * Declares the access points for stored `DownloadEntry` rows: list, observe, fetch and delete by
 * edition GUID. `getDistinctEntries` wraps the observed list so that observers are only notified
 * when the emitted value actually changes.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;

import java.util.List;

public abstract class EditionDao implements BaseDao<DownloadEntry> {
    private static final String TAG = "EditionDao";

    public abstract List<DownloadEntry> getDownloadEntries();

    public abstract LiveData getAllEntries();
    public LiveData getDistinctEntries(){
        // `distinctUntilChanged` compares each new list with the last one delivered and drops
        // equal emissions.
        return Transformations.distinctUntilChanged(getAllEntries());
    }

    public abstract DownloadEntry getDownloadEntry(String editionGuid);

    public abstract DownloadEntry deleteDownloadEntry(String editionGuid);
}
