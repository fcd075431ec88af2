/*
 * Shows the local news stories for one masthead chosen in preferences, in a list with
 * pull-to-refresh. loadMasthead resolves the masthead, either from the stored preference or from
 * the app default. startSearch then points a new ContentService at that masthead's endpoint and
 * runs its query asynchronously, and the callback installs a NewsNearMeAdapter over the results
 * and clears the loading flags. A pull posts refreshTask, which searches again only if no load is
 * running and five minutes have passed, and it checks every second while loading. The adapter puts
 * a masthead title row ahead of the stories, and taps go to the host activity through
 * NewsNearMeArticleSelectedListener.
 */
package com.sylavel.app.fragment.section;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.sylavel.app.MetrosSettingsActivity;
import com.sylavel.app.SplashScreenActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.LocalNewsMasthead;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class LocalNewsSectionFragment extends Fragment {

    /**
     * Set in onAttach from the host activity; the adapter calls it when a story row is tapped.
     */
    NewsNearMeArticleSelectedListener listener;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    /**
     * Null until loadMasthead or onResume resolves one; startSearch does nothing while it is null.
     */
    private LocalNewsMasthead masthead = null;
    NewsNearMeAdapter adapter;
    ContentService contentService;
    SearchCallback searchCallback;
    /**
     * Latest successful result, handed over with each tapped story id.
     */
    SearchResult searchResult;
    Context context;
    /**
     * Title of the masthead last searched; onResume compares the preference against it, and the
     * adapter's title row displays it.
     */
    String mastheadTitle;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bound to the thread that creates the fragment, so refreshTask runs there.
     */
    Handler handler = new Handler();
    /**
     * True from the start of startSearch until the callback's success or failure; refreshTask
     * keeps reposting itself while it is set.
     */
    boolean loading = false;
    /**
     * Cleared by a pull-to-refresh and set again when a search finishes; refreshTask only starts a
     * search while this is false.
     */
    boolean isIdle = true;
    /**
     * Epoch millis before which a pull does not search again; startSearch sets it to now plus five
     * minutes.
     */
    long nextRefreshTime;
    /**
     * Example: a search started at 1,000,000 ms allows the next refresh only once the clock passes
     * 1,300,000 ms.
     */
    public static final int FIVE_MINUTE_REFRESH = 300000; // 5 min in millis
    ProgressBar progressBar;
    /**
     * The 'Z' in this pattern is a quoted literal, so the zone is not parsed; onCreate sets GMT
     * explicitly.
     */
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private SimpleDateFormat timeFormat;

    public interface NewsNearMeArticleSelectedListener {
        /**
         * The adapter passes the tapped story's id, false for transitionImage, and the whole
         * search result.
         */
        void onLocalNewsItemSelected(String contentId, boolean transitionImage, SearchResult searchResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Uses the device's default time zone, unlike isoDateFormat.
        timeFormat = new SimpleDateFormat("HH:mm");

        // Resolves the masthead before onViewCreated searches; if none is found this opens the
        // splash screen and finishes the activity.
        loadMasthead();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LayoutInflater localInflater = LayoutInflater.from(getActivity());
        // Inflated without a parent, so the container's layout parameters are not applied here.
        View parent = localInflater.inflate(R.layout.fragment_local_news, null);

        // Application context kept for the failure Toast, which checks it for null.
        context = getActivity().getApplicationContext();
        recyclerView = (RecyclerView) parent.findViewById(R.id.recyclerview_local_news);

        // find the progress bar
        progressBar = (ProgressBar) parent.findViewById(R.id.local_news_progress);

        // Tells RecyclerView its size may change with its contents.
        recyclerView.setHasFixedSize(false);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        swipeRefreshLayout = (SwipeRefreshLayout) parent.findViewById(R.id.swiperefresh_local_news);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Marks the fragment busy so refreshTask may search; within five minutes
                        // of the last search it only stops the spinner.
                        isIdle = false;
                        handler.post(refreshTask);
                    }
                }
        );

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is only possible while the first item is fully visible
                swipeRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        return parent;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The dialog shows on each visible moment until a button is pressed, because only the two
        // button handlers record that it was seen.
        if (isVisibleToUser && !MyPreferences.hasSeenLocalNewsDialog(getActivity().getApplicationContext())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getResources().getString(R.string.local_news_dialog_message))
                    .setTitle(getResources().getString(R.string.local_news_dialog_title))
                    .setIcon(getResources().getDrawable(R.drawable.ic_launcher_news));

            builder.setPositiveButton(getResources().getString(R.string.local_news_dialog_positive), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Opens the masthead settings; on return, onResume notices a changed
                    // preference and searches the new masthead.
                    Intent metrosSettingsIntent = new Intent(getActivity().getApplicationContext(), MetrosSettingsActivity.class);
                    startActivity(metrosSettingsIntent);
                    MyPreferences.setHasSeenLocalNewsDialog(getActivity().getApplicationContext());
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.local_news_dialog_negative), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    MyPreferences.setHasSeenLocalNewsDialog(getActivity().getApplicationContext());
                }
            });

            AlertDialog dialog = builder.create();

            dialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        startSearch();
    }

    /**
     * Sets the next refresh time, raises loading, records the title, builds a fresh ContentService
     * for the masthead's endpoint and path, and sends the masthead's query; results arrive later
     * through searchCallback.
     */
    final void startSearch() {

        if (masthead != null) {
            nextRefreshTime = System.currentTimeMillis() + FIVE_MINUTE_REFRESH;

            loading = true;
            // Stored before results arrive so the title row and onResume's comparison both refer
            // to the masthead being loaded.
            mastheadTitle = masthead.mTitle;

            contentService = ContentService.Factory.newInstance();
            contentService.setEndpoint(masthead.mEndpoint, masthead.mPath);

            final SearchCriteria criteria = new SearchCriteria();
            criteria.setParams(masthead.mQuery);

            searchCallback = new SearchCallback() {
                @Override
                public void success(SearchResult searchResult) {

                    LocalNewsSectionFragment.this.searchResult = searchResult;
                    // A new adapter replaces any earlier one on each success, over the result list
                    // as returned.
                    adapter = new NewsNearMeAdapter(LocalNewsSectionFragment.this, searchResult.getResults());
                    recyclerView.setAdapter(adapter);

                    loading = false;
                    isIdle = true;
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void failure(ContentError contentError) {

                    // A timeout is recognised two levels down: the error's cause must itself be
                    // caused by SocketTimeoutException; anything else, including a missing cause,
                    // gets the Toast.
                    if (contentError.getCause() != null && contentError.getCause().getCause() instanceof SocketTimeoutException) {

                        // Only shown while attached to an activity.
                        if (getActivity() != null) {
                            new android.app.AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.network_timeout)
                                    .setMessage(R.string.network_timeout_msg)
                                    .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Retrying reuses the same service, criteria and
                                            // callback and does not set loading again.
                                            contentService.search(criteria, searchCallback);
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Cancelling closes the host activity.
                                            getActivity().finish();
                                        }
                                    })
                                    .show();
                        }
                    } else {

                        // Otherwise show a generic Toast
                        if (context != null) {
                            Toast error = Toast.makeText(context, "An error occurred, please check your connection and try again.", Toast.LENGTH_SHORT);
                            error.show();
                        }
                    }
                    // Runs on both branches, so the spinner hides even while the timeout dialog is
                    // open.
                    loading = false;
                    isIdle = true;
                    progressBar.setVisibility(View.GONE);
                }
            };

            contentService.search(criteria, searchCallback);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the listener; otherwise the cast fails and is
            // rethrown with a message.
            listener = (NewsNearMeArticleSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // We load this data here so that when the preferences are changed the masthead is automatically updated
        if (!MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext()).equals(mastheadTitle)) {
            // If the preferred title differs from the one last searched, the masthead is replaced;
            // when that lookup yields null, loadMasthead below resolves it again.
            masthead = AppSettings.GetInstance().getLocalNewsMastheadByTitle(MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext()));
        }

        loadMasthead();

        // Runs on every resume, so the first display searches both here and from onViewCreated.
        startSearch();
    }

    /**
     * Resolves a masthead only when none is held; if it is still null afterwards, the app restarts
     * at the splash screen.
     */
    final void loadMasthead() {
        if (masthead == null) {
            String mastheadTitle = MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext());
            // This literal preference value selects the app's default masthead instead of a lookup
            // by title.
            if ("No default local news".equals(mastheadTitle)) {
                masthead = AppSettings.GetInstance().getDefaultLocalNewsMasthead();
            } else {
                masthead = AppSettings.GetInstance().getLocalNewsMastheadByTitle(MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext()));
            }
        }

        if (masthead == null) {
            final Activity activity = getActivity();
            startActivity(new Intent(activity, SplashScreenActivity.class));
            // The activity is finished after the splash screen is started, so nothing searches
            // without a masthead.
            activity.finish();
        }
    }

    /**
     * Example: pulled two minutes after a search, with loading false and isIdle false, the time
     * check fails, no search runs and the spinner stops. Pulled after six minutes, a search
     * starts, loading becomes true, and the task reposts every second until the callback clears
     * loading; then the spinner stops.
     */
    final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!loading && !isIdle) {
                if (System.currentTimeMillis() > nextRefreshTime) {
                    loadMasthead();
                    startSearch();
                }
            }

            if (loading) {
                handler.postDelayed(this, 1000);
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    };

    /**
     * Position 0 is the masthead title row; positions 1..n show items 0..n-1.
     */
    static final class NewsNearMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<Content> items;
        final LocalNewsSectionFragment fragment;

        /**
         * The raw list is stored as given; onBindViewHolder casts every entry to NewsStory.
         */
        public NewsNearMeAdapter(LocalNewsSectionFragment fragment, List items) {
            super();
            this.fragment = fragment;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder viewHolder;

            // Type 1 is a story row; the header row, type 0, uses the masthead layout.
            if (viewType == 1) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_news_list_item, parent, false);
                viewHolder = new ViewHolderContent(this, v);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_news_masthead, parent, false);
                viewHolder = new ViewHolderTitle(this, view);
            }

            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the first position is the header.
            return position == 0 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            // Turns the adapter position into an item index, for example 1 into 0; the header gets
            // -1 but returns before using it.
            position--;

            if (viewHolder instanceof ViewHolderTitle) {
                ((ViewHolderTitle) viewHolder).title.setText(fragment.mastheadTitle);
                Fonts.setFont(((ViewHolderTitle) viewHolder).title, fragment.getResources().getString(R.string.metros_setting_guardian_regular_font));
                return;
            }

            final ViewHolderContent content = (ViewHolderContent) viewHolder;
            // Assumes every result is a NewsStory; any other Content type fails the cast.
            NewsStory newsStory = (NewsStory) items.get(position);

            content.contentId = newsStory.getId().getValue();

            content.title.setText(newsStory.getTitle());
            content.title.setTextColor(Color.BLACK);
            Fonts.setFont(content.title, fragment.getResources().getString(R.string.online_news_list_heading_font));

            // Standfirst and kicker are null-checked because the inflated layout may lack them.
            if (content.standfirst != null) {
                content.standfirst.setText(newsStory.getStandfirst());
                Fonts.setFont(content.standfirst, fragment.getResources().getString(R.string.article_body_font));
            }

            if (content.kicker != null) {
                // The kicker shows the story's original source and is hidden when that is null or
                // empty; both branches set visibility because holders are recycled.
                if (newsStory.getOriginalSource() != null && !newsStory.getOriginalSource().equals("")) {
                    content.kicker.setText(newsStory.getOriginalSource());
                    content.kicker.setVisibility(View.VISIBLE);
                    content.kicker.setTextColor(fragment.getResources().getColor(R.color.local_news_grey));
                    // TextView.setTextSize(float) takes scaled pixels.
                    content.kicker.setTextSize(17);
                    content.kicker.setBackgroundColor(Color.WHITE);
                    content.kicker.setPadding(0,0,0,0);
                    Fonts.setFont(content.kicker, fragment.getResources().getString(R.string.metros_setting_guardian_regular_font));

                } else {
                    content.kicker.setVisibility(View.GONE);
                }
            }

            // Show the first primary image of 650 x 366 among the related content
            content.image.setVisibility(View.GONE);
            // With the image hidden just above, a recycled row shows no earlier story's image
            // unless a match is found below.
            if (newsStory.getRelatedContent() != null) {

                if (newsStory.getRelatedContent().size() > 0) {

                    List<Content> related = newsStory.getRelatedContent();
                    for (int x = 0; x < related.size(); x++) {
                        Content con = related.get(x);
                        if (con.getType() == ContentType.IMAGE) {

                            Image image = (Image) con;

                            // Only a PRIMARY image of exactly 650×366 qualifies. For related
                            // content [IMAGE 1024×576 PRIMARY, IMAGE 650×366 PRIMARY], the second
                            // is loaded through Picasso and the loop stops.
                            if (image.getWidth() == 650 && image.getHeight() == 366 && image.getImageType() == ImageType.PRIMARY) {
                                content.image.setVisibility(View.VISIBLE);
                                PicassoHelper.with(fragment.getActivity()).load(image.getLink()).into(content.image);
                                break;
                            } else {
                                content.image.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                content.image.setVisibility(View.GONE);
            }

            // hide date
            content.liveDate.setVisibility(View.GONE);

            // Set on every bind; the click reads the holder's contentId at tap time, so it
            // reflects the latest bind.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.listener.onLocalNewsItemSelected(content.contentId, false, fragment.searchResult);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra slot for the title row, so an empty result still shows the masthead name.
            return items.size() + 1;
        }

        /**
         * Holds a story row's views; contentId is filled at bind time for the click handler.
         */
        public static class ViewHolderContent extends RecyclerView.ViewHolder {

            public ImageView image;
            public TextView title;
            public TextView liveDate;
            public TextView standfirst;
            public TextView kicker;
            public String contentId;
            final NewsNearMeAdapter adapter;

            public ViewHolderContent(NewsNearMeAdapter adapter, View itemView) {

                super(itemView);
                this.adapter = adapter;

                image = (ImageView) itemView.findViewById(R.id.onlineNewsListImage);
                title = (TextView) itemView.findViewById(R.id.onlineNewsListText);
                liveDate = (TextView) itemView.findViewById(R.id.onlineNewsDate);
                kicker = (TextView) itemView.findViewById(R.id.onlineNewsKicker);
                standfirst = (TextView) itemView.findViewById(R.id.newsLiveStandfirst);

            }
        }

        /**
         * Holds the header row, whose single text view shows the masthead title.
         */
        public static class ViewHolderTitle extends RecyclerView.ViewHolder {

            public TextView title;
            final NewsNearMeAdapter adapter;

            public ViewHolderTitle(NewsNearMeAdapter adapter, View view) {

                super(view);
                this.adapter = adapter;

                title = (TextView) view.findViewById(R.id.local_news_masthead_name);
            }
        }
    }
}
