/*
 * Stand-in for the PDF reader SDK's content manager (com.sollario.reader_sdk), which no registry
 * serves: reads the reader server's edition list (reader/editions.json under the endpoint the SDK
 * was started with) off the main thread and answers each request from it on the main thread; an
 * edition counts as downloaded when the edition manager holds its pages.
 */
package com.sollario.reader_sdk.component.content;

import android.os.Handler;
import android.os.Looper;

import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.object.content.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContentManager implements IContentManager {
    private interface Answer<T> {
        T from(JSONObject list) throws Exception;
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String endpoint;
    private final PSEditionManager editions;

    public ContentManager(String endpoint, PSEditionManager editions) {
        this.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
        this.editions = editions;
    }

    @Override
    public void getEdition(String editionGuid, ContentOptions options, IContentListener<PageCollection> listener) {
        answer(listener, list -> {
            for (ReaderPublication publication : publications(list, null)) {
                for (ReaderEdition edition : publication.getEditions()) {
                    if (edition.getEditionGuid() != null && edition.getEditionGuid().equalsIgnoreCase(editionGuid)) return edition;
                }
            }
            throw new ContentException(ContentException.Reason.INVALID_EDITION, "ContentManager");
        });
    }

    @Override
    public void getEdition(String editionGuid, IContentListener<PageCollection> listener) {
        getEdition(editionGuid, new ContentOptions(), listener);
    }

    @Override
    public void getEditionListFromDb(List<String> editionGuids, IContentListListener<List<PageCollection>> listener) {
        List<PageCollection> out = new ArrayList<>();
        for (ReaderEdition edition : editions.known()) {
            if (editionGuids != null && editionGuids.contains(edition.getEditionGuid())) out.add(edition);
        }
        listener.deliverContent(out);
    }

    @Override
    public void getEditionListFromDb(boolean downloaded, IContentListListener<List<PageCollection>> listener) {
        List<PageCollection> out = new ArrayList<>();
        for (ReaderEdition edition : editions.known()) {
            if (!downloaded || edition.isDownloaded()) out.add(edition);
        }
        listener.deliverContent(out);
    }

    @Override
    public void deleteCachedEditions(IContentListListener<List<PageCollection>> listener) {
        editions.clearCache();
        List<PageCollection> out = new ArrayList<>();
        for (ReaderEdition edition : editions.known()) {
            if (!edition.isDownloaded()) out.add(edition);
        }
        listener.deliverContent(out);
    }

    @Override
    public void getSearchResults(String query, String editionGuid, boolean offline, IContentListListener<List<SearchResult>> listener) {
        executor.execute(() -> {
            try {
                List<SearchResult> out = new ArrayList<>();
                String[] words = query.toLowerCase(java.util.Locale.ROOT).trim().split("\\s+");
                JSONArray pages = editions.isDownloaded(editionGuid) || offline ? editions.pages(editionGuid)
                        : new JSONObject(read(endpoint + "reader/" + editionGuid + ".json")).getJSONArray("pages");
                for (int i = 0; pages != null && i < pages.length(); i++) {
                    JSONObject page = pages.getJSONObject(i);
                    String text = (page.optString("title") + " " + page.optString("text")).toLowerCase(java.util.Locale.ROOT);
                    boolean all = true;
                    for (String word : words) all &= text.contains(word);
                    if (all) out.add(new SearchResult(editionGuid, page.optInt("pageNum", i + 1), page.optString("title", null)));
                }
                main.post(() -> listener.deliverContent(out));
            } catch (Exception e) {
                main.post(() -> listener.failed(new ContentException(ContentException.Reason.CONNECTION_ERROR, "ContentManager", e)));
            }
        });
    }

    @Override
    public void getPublication(ContentOptions options, IContentListener<ReaderPublication> listener) {
        answer(listener, list -> {
            for (ReaderPublication publication : publications(list, null)) {
                if (publication.getPublicationId() != null && publication.getPublicationId().equalsIgnoreCase(options.getUniqueId())) {
                    return publication;
                }
            }
            throw new ContentException(ContentException.Reason.INVALID_EDITION, "ContentManager");
        });
    }

    @Override
    public void getPublications(String groupId, IContentListener<List<ReaderPublication>> listener) {
        answer(listener, list -> publications(list, groupId));
    }

    private List<ReaderPublication> publications(JSONObject list, String groupId) {
        List<ReaderPublication> out = new ArrayList<>();
        JSONArray groups = list.optJSONArray("groups");
        for (int g = 0; groups != null && g < groups.length(); g++) {
            JSONObject group = groups.optJSONObject(g);
            if (groupId != null && !groupId.equalsIgnoreCase(group.optString("groupId"))) continue;
            JSONArray items = group.optJSONArray("publications");
            for (int i = 0; items != null && i < items.length(); i++) {
                ReaderPublication publication = new ReaderPublication(items.optJSONObject(i));
                for (ReaderEdition edition : publication.getEditions()) editions.track(edition);
                out.add(publication);
            }
        }
        return out;
    }

    private <T> void answer(IContentListener<T> listener, Answer<T> answer) {
        executor.execute(() -> {
            try {
                T content = answer.from(fetch());
                main.post(() -> listener.deliverContent(content));
            } catch (ContentException e) {
                main.post(() -> listener.failed(e));
            } catch (Exception e) {
                main.post(() -> listener.failed(new ContentException(ContentException.Reason.CONNECTION_ERROR, "ContentManager", e)));
            }
        });
    }

    private JSONObject fetch() throws Exception {
        return new JSONObject(read(endpoint + "reader/editions.json"));
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
