/*
 * Stand-in for the PDF reader SDK's edition download manager (com.sollario.reader_sdk), which no
 * registry serves: downloads an edition's pages (reader/<editionGuid>.json on the reader server) into
 * the app's files, telling its listeners the progress; an edition whose pages are held counts as
 * downloaded, and removing it deletes them.
 */
package com.sollario.reader_sdk.component.downloads2.edition;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PSEditionManager {
    public enum PSDownloadState { DOWNLOADING, COMPLETE, FAILED }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<IContentManager.IContentProgressListener<IContent>>> inProgress = new HashMap<>();
    private final Map<String, ReaderEdition> known = new HashMap<>();
    private final Context context;
    private final String endpoint;

    public PSEditionManager(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
    }

    /** Where an edition's pages are held once downloaded. */
    public File pagesFile(String editionGuid) {
        return new File(new File(context.getFilesDir(), "reader"), editionGuid + ".json");
    }

    /** Marks the edition downloaded when its pages are held, and keeps it for a later removal. */
    public void track(ReaderEdition edition) {
        edition.setDownloaded(isDownloaded(edition.getEditionGuid()));
        known.put(edition.getEditionGuid(), edition);
    }

    /** The editions the manager has been shown, from the edition lists read so far. */
    public List<ReaderEdition> known() {
        return new ArrayList<>(known.values());
    }

    /** The downloaded pages of the edition, null when they are not held. */
    public org.json.JSONArray pages(String editionGuid) throws Exception {
        if (!isDownloaded(editionGuid)) return null;
        return new JSONObject(new String(Files.readAllBytes(pagesFile(editionGuid).toPath()), StandardCharsets.UTF_8)).getJSONArray("pages");
    }

    /** Deletes the reader's cached files (covers and pages kept for browsing). */
    public void clearCache() {
        delete(new File(context.getCacheDir(), "reader"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) delete(children[i]);
        file.delete();
    }

    public boolean isDownloaded(String editionGuid) {
        return editionGuid != null && pagesFile(editionGuid).isFile();
    }

    public boolean isInProgress(ReaderEdition edition) {
        return edition != null && inProgress.containsKey(edition.getEditionGuid());
    }

    public void addDownloadListener(String editionGuid, IContentManager.IContentProgressListener<IContent> listener) {
        List<IContentManager.IContentProgressListener<IContent>> listeners = inProgress.get(editionGuid);
        if (listeners != null && listener != null) listeners.add(listener);
    }

    /** Downloads the edition's pages, unless it is downloaded already. */
    public void get(ReaderEdition edition, IContentManager.IContentProgressListener<IContent> listener) {
        String guid = edition.getEditionGuid();
        List<IContentManager.IContentProgressListener<IContent>> listeners = new ArrayList<>();
        if (listener != null) listeners.add(listener);
        inProgress.put(guid, listeners);
        executor.execute(() -> {
            try {
                String pages;
                try (InputStream in = new URL(endpoint + "reader/" + guid + ".json").openStream()) {
                    pages = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                int count = new JSONObject(pages).getJSONArray("pages").length();
                main.post(() -> {
                    for (IContentManager.IContentProgressListener<IContent> l : listeners) {
                        l.progressUpdate(guid, count > 0 ? 50 : 100, PSDownloadState.DOWNLOADING);
                    }
                });
                File file = pagesFile(guid);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), pages.getBytes(StandardCharsets.UTF_8));
                edition.setDownloaded(true);
                main.post(() -> {
                    inProgress.remove(guid);
                    for (IContentManager.IContentProgressListener<IContent> l : listeners) l.deliverContent(edition);
                });
            } catch (Exception e) {
                main.post(() -> {
                    inProgress.remove(guid);
                    for (IContentManager.IContentProgressListener<IContent> l : listeners) {
                        l.failed(new ContentException(ContentException.Reason.CONNECTION_ERROR, "PSEditionManager", e));
                    }
                });
            }
        });
    }

    /** Deletes the edition's downloaded pages. */
    public void remove(String editionGuid, IContentManager.IContentListener<PageCollection> listener) {
        ReaderEdition removed = known.get(editionGuid);
        if (removed != null && (pagesFile(editionGuid).delete() || !isDownloaded(editionGuid))) {
            removed.setDownloaded(false);
            if (listener != null) listener.deliverContent(removed);
        } else if (listener != null) {
            listener.failed(new ContentException(ContentException.Reason.EXCEPTION, "PSEditionManager"));
        }
    }
}
