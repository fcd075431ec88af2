/*
 * Loads a list of news stories from a `ContentService` configured by fragment arguments and shows
 * them in a `RecyclerView` under a `SwipeRefreshLayout`. `loadArticles` runs once when the view is
 * created. A swipe posts `pollRunnable`, which reloads only after the refresh interval and keeps
 * the spinner going until the search callback clears `loading`. On success the adapter is rebuilt
 * from the result list. Tapping a story passes its id, the whole `SearchResult` and the section
 * name to the host activity, which must implement `APISectionArticleSelectedListener`.
 */
package com.sylavel.app.fragment.section;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageType;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchCriteria;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.api.content.service.ContentError;
import com.sylavel.api.content.service.ContentService;
import com.sylavel.app.SplashScreenActivity;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.TextFormatter.ColorKickerFormatter;
import com.sylavel.theaustralian.R;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class APISectionPageFragment extends Fragment {

    /**
     * Argument keys read in `onCreate`; a missing key yields null, and a null endpoint sends the
     * user to the splash screen in `onViewCreated`.
     */
    public static final String ENDPOINT = "endpoint";
    public static final String PATH = "path";
    public static final String QUERY = "query";
    public static final String SEARCH = "search";
    public static final String SECTION_NAME = "section_name";

    private String endpoint;
    private String path;
    private String search;
    private String query;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout refreshLayout;
    /**
     * Wall-clock milliseconds before which a swipe will not reload; set by `loadArticles` to its
     * start time plus 300000 (five minutes).
     */
    long nextRefreshTime;
    SimpleDateFormat displayFormat;

    ContentService contentService;
    SearchResult searchResult;
    NewsSectionAdapter adapter;

    APISectionArticleSelectedListener articleListener;

    SearchCallback searchCallback;
    String sectionName;
    Handler handler = new Handler();
    /**
     * `loading` is true from the start of `loadArticles` until a callback runs. `idle` is cleared
     * by a swipe and set again by either callback.
     */
    boolean loading = false;
    boolean idle = true;
    /**
     * The `'Z'` is matched as a literal, which is why `onCreate` forces GMT on this parser.
     * Otherwise "T09:30:00.000Z" would be read in the device zone.
     */
    SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    // Reloads once the refresh interval has passed and keeps polling while a load is running
    final Runnable pollRunnable = new Runnable() {

        // Tracing a swipe: if `nextRefreshTime` has passed, `loadArticles` sets `loading`, and the
        // runnable reposts itself every 1000 ms until a callback clears it, then stops the
        // spinner. Within five minutes of the last load, nothing loads, `loading` is false and the
        // spinner stops at once, while `idle` stays false.
        public void run() {
            if (!loading && !idle) {
                if (System.currentTimeMillis() > nextRefreshTime) {
                    loadArticles();
                }
            }
            if (loading) {
                handler.postDelayed(pollRunnable, 1000);
            } else {
                refreshLayout.setRefreshing(false);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getArguments()` must be non-null here, or this throws `NullPointerException`.
        endpoint = getArguments().getString(ENDPOINT);
        path = getArguments().getString(PATH);
        search = getArguments().getString(SEARCH);
        query = getArguments().getString(QUERY);
        sectionName = getArguments().getString(SECTION_NAME);

        parseFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // No zone is set, so update times are shown as hours and minutes in the device's default
        // zone.
        displayFormat = new SimpleDateFormat("HH:mm");
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast at attach time, so the adapter's click handler can call `articleListener`
        // without checks.
        try {
            articleListener = (APISectionArticleSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement APISectionArticleSelectedListener");
        }
    }


    /**
     * Binds only `NewsStory` items; any other `Content` in the list is left unbound. It reads the
     * fragment's date formats, resources, `searchResult` and `sectionName` directly.
     */
    public static class NewsSectionAdapter extends RecyclerView.Adapter<ViewHolder> {
        final APISectionPageFragment fragment;
        List<Content> items;

        public NewsSectionAdapter(APISectionPageFragment host, List items){
            super();
            this.fragment = host;
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.online_news_list_item, parent, false);

            return new ViewHolder(fragment,v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            if (items.get(position) instanceof NewsStory) {
                NewsStory item = (NewsStory) items.get(position);
                // Kept on the holder so the click listener sends the id of the story bound at
                // click time.
                holder.contentId = item.getId().getValue();

                holder.title.setText(item.getTitle());
                holder.title.setTextColor(Color.BLACK);
                Fonts.setFont(holder.title, fragment.getResources().getString(R.string.online_news_list_heading_font));

                // `standfirst` and `kicker` are null when the inflated layout lacks those ids,
                // since `findViewById` then returns null.
                if (holder.standfirst != null) {
                    holder.standfirst.setText(item.getStandfirst());

                    Fonts.setFont(holder.standfirst, fragment.getResources().getString(R.string.article_body_font));
                }

                if (holder.kicker != null) {
                    // A null or empty kicker hides the view; otherwise it is shown red via
                    // `ColorKickerFormatter`.
                    if (item.getKicker() != null && !item.getKicker().equals("")) {
                        holder.kicker.setText(new ColorKickerFormatter(item.getKicker(), Color.RED).format());
                        holder.kicker.setVisibility(View.VISIBLE);
                    } else {
                        holder.kicker.setVisibility(View.GONE);
                    }
                }

                // Hidden first so a recycled holder never keeps an earlier image. Only the first
                // related `IMAGE` that is exactly 650×366 and `PRIMARY` is loaded, and the loop
                // stops there. For example, with related items [300×200 image, 650×366 primary
                // image], the second is shown.
                holder.image.setVisibility(View.GONE);
                if (item.getRelatedContent() != null) {
                    if (item.getRelatedContent().size() > 0) {
                        List<Content> relatedContent = item.getRelatedContent();

                        for (int i = 0; i < relatedContent.size(); i++) {
                            Content relatedItem = relatedContent.get(i);
                            if (relatedItem.getType() == ContentType.IMAGE) {
                                Image image = (Image) relatedItem;
                                if (image.getWidth() == 650 && image.getHeight() == 366 &&
                                        image.getImageType() == ImageType.PRIMARY) {
                                    holder.image.setVisibility(View.VISIBLE);

                                    PicassoHelper.with(fragment.getActivity())
                                            .load(image.getLink()).into(holder.image);
                                    break;
                                } else {
                                    holder.image.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                } else {
                    holder.image.setVisibility(View.GONE);
                }

                try {
                    // A timestamp the parser rejects leaves the time blank instead of stopping the
                    // bind.
                    Date date = fragment.parseFormat.parse(item.getDateUpdated());
                    holder.liveDate.setText(fragment.displayFormat.format(date));
                } catch (ParseException e) {
                    holder.liveDate.setText("");
                    e.printStackTrace();
                }

                holder.liveDate.setTextColor(fragment.getResources().getColor(R.color.local_news_grey));
                Fonts.setFont(holder.liveDate, fragment.getResources().getString(R.string.metros_setting_guardian_regular_font));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `searchResult` is read when the tap happens, so after a reload the
                        // latest result is passed on.
                        fragment.articleListener.onArticleSelected(holder.contentId, true, fragment.searchResult, fragment.sectionName);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_section, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the swipe as user-requested; `pollRunnable` decides whether a load
                // actually starts.
                idle = false;
                handler.post(pollRunnable);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Swipe-to-refresh is enabled only while the first item is fully visible, so
                // pulling down mid-list scrolls instead of refreshing. It is updated only on
                // scroll events.
                refreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Without an endpoint there is nothing to search, so the user is sent to the splash screen
        // and the host activity is closed.
        if (endpoint == null) {
            // No endpoint: go back to the splash screen
            Intent intent = new Intent(getActivity().getApplicationContext(), SplashScreenActivity.class);
            startActivity(intent);
            getActivity().finish();
        } else {
            loadArticles();
        }
    }

    final void loadArticles() {
        // Set before the search starts, so the five-minute window counts from when a load begins,
        // not when it ends.
        nextRefreshTime = System.currentTimeMillis() + 300000;
        loading = true;
        // A new service is created on every load and kept in a field so the timeout dialog's retry
        // can reuse it.
        contentService = ContentService.Factory.newInstance();
        contentService.setEndpoint(endpoint, path);

        final SearchCriteria searchCriteria = new SearchCriteria();
        searchCriteria.setParams(search);

        // Stored in a field because the "try again" button re-submits this same callback with the
        // same criteria.
        searchCallback = new SearchCallback() {
            @Override
            public void success(SearchResult searchResult) {
                APISectionPageFragment.this.searchResult = searchResult;
                // The adapter is replaced wholesale, so each load shows exactly the latest result
                // list.
                adapter = new NewsSectionAdapter(APISectionPageFragment.this, searchResult.getResults());
                recyclerView.setAdapter(adapter);

                loading = false;
                idle = true;
            }

            @Override
            public void failure(ContentError error) {
                Throwable cause = error.getCause();
                // When detached, `getActivity()` is null, so no dialog or toast is shown, but the
                // flags below are still reset.
                if (getActivity() != null) {
                    // A timeout is recognised only when the error's cause itself wraps a
                    // `SocketTimeoutException`; any other failure gets the generic toast.
                    if (cause != null && cause.getCause() instanceof SocketTimeoutException) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.network_timeout)
                                .setMessage(R.string.network_timeout_msg)
                                .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Retries directly without going through `loadArticles`,
                                        // so `loading` and `nextRefreshTime` are not touched.
                                        contentService.search(searchCriteria, searchCallback);
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface onClick, int i) {
                                        // Cancelling a timed-out load closes the whole host
                                        // activity, not just this fragment.
                                        getActivity().finish();
                                    }
                                }).show();

                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "An error occurred, please check your connection and try again.",
                                Toast.LENGTH_SHORT).show();
                    }

                }
                // Reset on every failure path so a later swipe can start a new load.
                loading = false;
                idle = true;
            }
        };

        contentService.search(searchCriteria, searchCallback);
    }

    /**
     * Contract the host activity must implement; `onAttach` throws if it does not.
     */
    public interface APISectionArticleSelectedListener {
        void onArticleSelected(String articleId, boolean fromList, SearchResult searchResult, String sectionName);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final APISectionPageFragment fragment;

        public ImageView image;
        public TextView title;
        public TextView liveDate;
        public TextView kicker;
        public TextView standfirst;
        public String contentId;

        /**
         * Looks up all child views once per holder; any id missing from the layout leaves that
         * field null.
         */
        public ViewHolder(APISectionPageFragment fragment, View view) {
            super(view);
            this.fragment = fragment;

            image = (ImageView) view.findViewById(R.id.onlineNewsListImage);
            title = (TextView) view.findViewById(R.id.onlineNewsListText);
            liveDate = (TextView) view.findViewById(R.id.onlineNewsDate);
            kicker = (TextView) view.findViewById(R.id.onlineNewsKicker);
            standfirst = (TextView) view.findViewById(R.id.newsLiveStandfirst);
        }
    }
}
