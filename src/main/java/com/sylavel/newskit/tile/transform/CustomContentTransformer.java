package com.sylavel.newskit.tile.transform;

import com.sylavel.newskit.data.api.model.ContentEntry;

import java.util.List;

/**
 * Extension point to implement any custom content transformation to be done when moving from
 * the data model to the view model (tiles)
 */
public interface CustomContentTransformer {
    /**
     * Returns the entries to use in place of the given list.
     */
    List<ContentEntry> transformEntryList(List<ContentEntry> entries);
}
