/*
 * Stand-in for the PDF reader SDK's auto cleaner (com.sollario.reader_sdk), which no registry serves:
 * keeps the number of days after which downloaded editions are deleted (-1: never) in the reader's
 * preferences, and deletes the downloaded editions older than that when asked to purge.
 */
package com.sollario.reader_sdk.component.autoclean;

import android.content.Context;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AutoCleaner {
    private static final String KEY = "purgeTimeInDays";
    private final Context context;
    private final PSEditionManager editions;

    public AutoCleaner(Context context, PSEditionManager editions) {
        this.context = context;
        this.editions = editions;
    }

    /** The chosen number of days, -1 when downloads are never deleted. */
    public int getSelectedInterval() {
        return context.getSharedPreferences("ps_reader_internal", Context.MODE_PRIVATE).getInt(KEY, -1);
    }

    /** Sets the interval (off: never); with purgeNow, deletes the downloads older than it at once. */
    public void setPurgeTimeInDays(boolean enabled, int days, boolean purgeNow,
                                   IContentManager.IContentListListener<List<PageCollection>> listener) {
        context.getSharedPreferences("ps_reader_internal", Context.MODE_PRIVATE).edit()
                .putInt(KEY, enabled ? days : -1).apply();
        List<PageCollection> purged = new ArrayList<>();
        if (purgeNow && enabled) {
            long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
            for (ReaderEdition edition : editions.known()) {
                if (edition.isDownloaded() && editions.pagesFile(edition.getEditionGuid()).lastModified() < oldest) {
                    editions.remove(edition.getEditionGuid(), null);
                    purged.add(edition);
                }
            }
        }
        if (listener != null) listener.deliverContent(purged);
    }
}
