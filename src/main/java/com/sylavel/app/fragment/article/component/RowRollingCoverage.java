/*
 * Builds a list row showing coverage entries for one article: featured entries sorted by update
 * time, plus a preview of the first few entries of the parsed list, with a button that opens a
 * full-coverage screen. The constructor inflates the view and asks the comment service for the
 * article's content. Its success callback parses the response, fills both RecyclerViews and, if
 * any entries exist, sends a follow-up update request whose "data" object goes back into the
 * parser. Later changes reach onDataUpdate, which prepends unseen entries to the lists the preview
 * adapter shows. closeStreaming stops the service's stream.
 */
package com.sylavel.app.fragment.article.component;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sylavel.app.RolCovActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.fragment.RollingCoverageRecyclerViewAdapter;
import com.sylavel.livefyre.comments.listeners.ContentUpdateListener;
import com.sylavel.livefyre.comments.model.Content;
import com.sylavel.livefyre.comments.parsers.ContentParser;
import com.sylavel.livefyre.comments.services.CommentService;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import livefyre.streamhub.LivefyreConfig;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RowRollingCoverage extends Row implements ContentUpdateListener {
    private boolean loaded;
    ArticleListener listener;

    public View view;
    /**
     * Ids of entries already in the lists; seeded from the first response and checked in
     * onDataUpdate so an entry is never prepended twice.
     */
    HashSet<String> contentIds;
    /**
     * deletedContent holds every parsed entry and rollingContent only the preview; both get new
     * entries at index 0.
     */
    List<Content> rollingContent, deletedContent;
    ArrayList<Content> featuredContent;
    ListView listView;
    String articleId;
    ContentParser contentParser;
    CommentService commentService;
    Activity activity;
    RollingCoverageRecyclerViewAdapter rollingAdapter;
    KeyEventsAdapter keyEventsAdapter;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    ImageView moreButton;
    /**
     * True while the first request is in flight; cleared by both its success and failure
     * callbacks.
     */
    boolean loading;
    private final int timeoutMillis = 30000;

    public RowRollingCoverage(Activity activity, String articleId, ArticleListener
            listener, ListView listView) {
        super(TypeList.ROLCOVROW, R.layout.rolcov_row);
        commentService = new CommentService(activity);
        this.articleId = articleId;
        this.activity = activity;
        this.listener = listener;
        this.listView = listView;
        this.loaded = false;
        contentIds = new HashSet<String>();
        view = LayoutInflater.from(activity).inflate(R.layout.rolcov_row, null);
        // The network ID comes from app settings and is set before the service sends the requests
        // below.
        LivefyreConfig.setLivefyreNetworkID(AppSettings.GetInstance().getLivefyreConfig()
                .getNetworkId());
        recyclerView = (RecyclerView) view
                .findViewById(R.id.rolcovListView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        moreButton = (ImageView) view.findViewById(R.id.moreCoverage);
        progressBar.setVisibility(View.VISIBLE);
        loading = true;

        // Everything below runs asynchronously; until this callback succeeds the adapters, lists
        // and parser are null.
        commentService.fetchContentMeta("357709", this.articleId, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject rawcontent) {
                super.onSuccess(statusCode, headers, rawcontent);
                loading = false;
                try {
                    contentParser = new ContentParser(rawcontent, RowRollingCoverage.this
                            .activity);
                    // Passes this row as the ContentUpdateListener, so its onDataUpdate can
                    // receive later changes.
                    contentParser.getContentFromResponse(RowRollingCoverage.this);

                    deletedContent = contentParser.getDeletedObjects();
                    featuredContent = contentParser.getFeaturedContent();
                    for (Content content : deletedContent) {
                        contentIds.add(content.getId());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Sorts newest first: updatedAt is parsed as a long and compared right against
                // left, so values "200" and "100" order as 200, 100.
                Collections.sort(featuredContent, new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        Content lcontent = (Content) lhs;
                        Content rcontent = (Content) rhs;

                        Long lValue = Long.parseLong(lcontent.getUpdatedAt());
                        Long rValue = Long.parseLong(rcontent.getUpdatedAt());
                        return rValue.compareTo(lValue);
                    }
                });
                keyEventsAdapter = new KeyEventsAdapter(RowRollingCoverage.this,
                        featuredContent);

                RecyclerView keyEventsRecyclerView = (RecyclerView) view.findViewById(R.id
                        .keyeventsRecyclerView);
                // Turning off vertical scrolling keeps the nested list from scrolling inside the
                // row; the row itself moves with its parent list.
                keyEventsRecyclerView.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                keyEventsRecyclerView.setAdapter(keyEventsAdapter);

                // Copies at most four entries: items 0, 1 and 2 are added while count rises to 3,
                // then item 3 is added and the check breaks.
                int count = 0;
                rollingContent = new ArrayList<Content>();
                for (Content content : deletedContent) {
                    rollingContent.add(content);
                    if (count == 3) {
                        break;
                    }
                    count++;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rollingAdapter = new RollingCoverageRecyclerViewAdapter(rollingContent,
                        activity);
                recyclerView.setAdapter(rollingAdapter);
                // Caches one view per preview item, so four items keep four views without
                // rebinding.
                recyclerView.setItemViewCacheSize(rollingContent.size());
                // The follow-up request and the more button apply only when the response had
                // entries; otherwise the whole row is hidden.
                if (deletedContent.size() > 0) {
                    // Uses the collection id and event of the first entry to ask for updates after
                    // that point.
                    commentService.updateContent(deletedContent.get(0).getCollectionId
                                    (),
                            deletedContent.get(0).getEvent(), new JsonHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, JSONObject
                                        rawcontent) {
                                    if (rawcontent != null) {
                                        try {
                                            // Hands the update's "data" object to the parser; a
                                            // null body or missing key leaves the parser's stream
                                            // data unchanged.
                                            contentParser.setStreamData(rawcontent
                                                    .getJSONObject
                                                            ("data"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, String
                                        responseString, Throwable throwable) {
                                    super.onFailure(statusCode, headers, responseString,
                                            throwable);
                                }
                            }
                    );

                    moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The full raw response and the article id travel as string extras, so
                            // the opened screen can show the content without fetching it again.
                            Intent intent = new Intent(activity, RolCovActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("content", rawcontent.toString());
                            intent.putExtra("articleId", articleId);
                            activity.startActivity(intent);
                        }
                    });
                } else {
                    view.setVisibility(View.GONE);
                    moreButton.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
                    throwable) {
                loading = false;
                super.onFailure(statusCode, headers, responseString, throwable);
            }
        });
    }

    /**
     * Does nothing; the view is inflated and filled by the constructor and its callbacks.
     */
    @Override
    public void draw(View view) {
    }

    /**
     * For each updated id found in ContentParser's static map and not yet in contentIds, the entry
     * goes to the front of both lists and the adapter is told of the insert at position 0; ids
     * missing from the map are skipped.
     */
    @Override
    public void onDataUpdate(HashSet<String> allDataIds, HashSet<String> updatedDataIds, HashSet<String>
            removedDataIds, HashSet<String> updatedCollections) {

        for (String id : updatedDataIds) {
            Content content = ContentParser.ContentMap.get(id);
            if (content != null) {
                if (!contentIds.contains(id)) {
                    contentIds.add(content.getId());
                    rollingContent.add(0, content);
                    deletedContent.add(0, content);
                    rollingAdapter.notifyItemInserted(0);
                }
            }

        }

        // A full refresh follows the per-item inserts so changed entries already shown are redrawn
        // too.
        if (rollingAdapter != null) {

            rollingAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadImage(String imageViewId) {
    }

    /**
     * Reports the flag that the constructor sets to false.
     */
    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Stops the service's streaming; safe to call when commentService is null.
     */
    public void closeStreaming() {
        if (commentService != null)
            commentService.closeStreaming();
    }
}
