/*
 * Shows one video hub section as a scrolling list of video cards fetched from a content service.
 * onCreate reads the section from the fragment arguments and points the service at that section's
 * endpoint, onCreateView picks a grid on tablets or a single column on phones, and onViewCreated
 * runs a search whose callback installs an adapter over the results. The adapter binds thumbnail,
 * title, relative age and duration, opens the video player on tap and offers a share chooser. On
 * failure, a timeout offers a retry or closes the host activity, and any other error shows a toast
 * and closes it.
 */
package com.sylavel.app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylavel.api.client.VelmenixUtil.Media;
import com.sylavel.api.client.VideoActivity;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Video;
import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchCriteria;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.api.content.service.ContentError;
import com.sylavel.api.content.service.ContentService;
import com.sylavel.app.VideoHubActivity;
import com.sylavel.app.config.VideoHubSection;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class VideoHubSectionFragment extends Fragment {

    ContentService contentService;
    SearchCallback searchCallback;
    VideoHubSection section;
    public static final String VIDEO_SECTION = "VIDEO_SECTION";
    /**
     * Shared by every formatTimeAgo call, which sets its zone to GMT before parsing; the trailing
     * Z expects a numeric offset such as +0000.
     */
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    SimpleDateFormat timeFormat;

    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    List<Content> contents;
    RecyclerViewAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry a serializable VideoHubSection under VIDEO_SECTION, or the
        // endpoint setup below fails.
        section = (VideoHubSection) getArguments().getSerializable(VIDEO_SECTION);
        contentService = ContentService.Factory.newInstance();
        // The endpoint and collection path are set here, before onViewCreated issues the first
        // search.
        contentService.setEndpoint(section.mEndpoint, section.mCollectionPath);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videohub, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.video_recycler);

        recyclerView.setHasFixedSize(true);

        // On tablets the column count follows the orientation at the time the view is built: 2 in
        // portrait, 4 otherwise. Phones get a single vertical list.
        if (getActivity().getApplicationContext().getResources().getBoolean(R.bool.tablet)) {
            int orientation = getResources().getConfiguration().orientation;
            int columnCount = Configuration.ORIENTATION_PORTRAIT == orientation ? 2 : 4;
            layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), columnCount);
        } else {
            layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        }


        recyclerView.setLayoutManager(layoutManager);
        return rootView;
    }


    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Kept final so the retry button in the timeout dialog can reissue exactly the same
        // search.
        final SearchCriteria criteria = new SearchCriteria();
        criteria.setParams(section.mSearchParams);

        searchCallback = new SearchCallback() {
            @Override
            public void success(SearchResult result) {
                // Each successful search builds a new adapter and replaces the previous one, so
                // the list always shows the latest result set.
                contents = result.getResults();

                adapter = new RecyclerViewAdapter(contents);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void failure(ContentError error) {
                // The callback can arrive after the fragment has been detached; without an
                // activity there is nothing to show a dialog or toast on.
                if (getActivity() == null) return;
                // The timeout is looked for two levels down the cause chain of the error, so a
                // timeout wrapped at any other depth falls through to the generic branch.
                Throwable throwable = error.getCause().getCause();

                if (throwable instanceof SocketTimeoutException) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.network_timeout)
                            .setMessage(R.string.network_timeout_msg)
                            .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The retry reuses the same callback, so a second timeout
                                    // shows this dialog again.
                                    contentService.search(criteria, searchCallback);
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().finish();
                                }
                            }).show();

                } else {
                    // Any error other than a timeout ends the host activity after the toast.
                    Toast.makeText(getActivity().getApplicationContext(), "An error occurred, please check your connection and try again.", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
            }
        };


        contentService.search(criteria, searchCallback);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility hints can arrive before onCreate has run, when section is still null, so the
        // section is then read straight from the arguments.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            VideoHubSection visibleSection = section != null ? section
                    : (VideoHubSection) getArguments().getSerializable(VIDEO_SECTION);
            // Logs a page view under the lower-cased section name each time this section becomes
            // visible.
            AnalyticsTracker.getInstance().logCustomPageView(visibleSection.mSectionName.toLowerCase());
        }
    }


    /**
     * Binds each search result as a Video card; every item in the list is cast to Video.
     */
    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Content> contents;

        public RecyclerViewAdapter(List<Content> contents) {
            this.contents = contents;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_item, parent, false);


            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            final Video video = (Video) contents.get(position);
            // Takes the first image's link, so each video needs at least one image. The same link
            // is also handed to the player when the card is tapped.
            final String link = video.getImages().get(0).getLink();
            PicassoHelper.with(getActivity().getApplicationContext()).load(link).into(viewHolder.videoImage);
            viewHolder.videoTitle.setText(video.getTitle());
            Fonts.setFont(viewHolder.videoTitle, getResources().getString(R.string.article_title_font));

            viewHolder.timeDate.setText(formatTimeAgo(video.getDateUpdated()));
            Fonts.setFont(viewHolder.timeDate, getResources().getString(R.string.article_title_font));

            String text = "";
            // Duration arrives in milliseconds and is truncated to whole seconds before being
            // split. For example, 3725000 ms gives 3725 s, so hours 1, minutes 2, seconds 5,
            // giving "1:02:05", and 45000 ms gives "00:45".
            int seconds = video.getDuration() / 1000;
            int hours = seconds / 3600;
            int minutes = (seconds - hours * 3600) / 60;
            seconds -= hours * 3600 + minutes * 60;

            // Hours are shown unpadded and only when non-zero, while minutes and seconds always
            // take two digits.
            if (hours > 0) text += hours + ":";

            if (minutes > 0) {
                if (minutes < 10) text += "0" + minutes + ":";
                else text += minutes + ":";
            } else text += "00:";

            if (seconds < 10) text += "0";
            text += seconds;
            viewHolder.videoLength.setText(text);
            Fonts.setFont(viewHolder.videoLength, getResources().getString(R.string.article_title_font));

            // item click starts the velmenix video activity, share button shares the video link
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player receives its media description as a map keyed by feature names.
                    // Only the first category is sent, so the categories list must not be empty.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put(Media.Feature.VELMENIX_ID.getName(), video.getVelmenixId());
                    map.put(Media.Feature.CATEGORY.getName(), video.getCategories().get(0));
                    map.put(Media.Feature.TITLE.getName(), video.getTitle());
                    map.put(Media.Feature.SOURCE.getName(), video.getOriginalSource());

                    Media media = new Media(map);
                    Bundle bundle = new Bundle();
                    // Assumes the host is a VideoHubActivity, whose section name is sent alongside
                    // this fragment's own section name as the sub-section.
                    VideoHubActivity activity = (VideoHubActivity) getActivity();
                    bundle.putString("brand", activity.getString(R.string.action_bar_name));
                    bundle.putString("app_name", activity.getString(R.string.action_bar_name) + " android");
                    bundle.putString("section", activity.getSectionName());
                    bundle.putString("sub_section", section.mSectionName);

                    startActivity(VideoActivity.GetIntent(getActivity(), media, link, true, bundle));
                }
            });

            viewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The shared text is the fixed prefix followed by the video's origin id.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, urlPrefix + video.getOriginId());
                    shareIntent.setType("text/plain");
                    Intent chooser = Intent.createChooser(shareIntent, "Share via");
                    startActivity(chooser);
                }
            });

        }


        @Override
        public int getItemCount() {
            return contents.size();
        }

        // region helper methods

        final private String urlPrefix = "www.videohub.example/video/id-";

        /**
         * Parses the timestamp, subtracts it from the current time and reports only the largest
         * non-zero unit among whole days, hours within the day and minutes within the hour. For
         * example, a 90-minute difference gives days 0 and hours 1, so "1 hour ago". Anything
         * under a minute, including a future timestamp whose difference is negative, reads "1
         * minute ago". A parse failure yields an empty string.
         */
        private String formatTimeAgo(String utcTimestamp) {
            isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            timeFormat = new SimpleDateFormat("HH:mm");
            timeFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));

            StringBuilder timeDiff = new StringBuilder();

            try {
                Date date = isoDateFormat.parse(utcTimestamp);

                Date currDate = new Date();
                long diff = currDate.getTime() - date.getTime();

                // The modulo keeps minutes within the current hour and hours within the current
                // day, so 25 hours gives days 1 and hours 1.
                long minutes = (diff / (1000 * 60)) % 60;
                long hours = (diff / (1000 * 60 * 60)) % 24;
                long days = (diff / (1000 * 60 * 60 * 24));


                if (days > 0)
                    timeDiff.append(days).append(days == 1 ? " day ago" : " days ago");
                else if (hours > 0)
                    timeDiff.append(hours).append(hours == 1 ? " hour ago" : " hours ago");
                else if (minutes > 0)
                    timeDiff.append(minutes).append(minutes == 1 ? " minute ago" : " minutes ago");
                else
                    timeDiff.append("1 minute ago");


            } catch (java.text.ParseException e) {
                e.printStackTrace();
                return "";
            }


            return timeDiff.toString();
        }




        // endregion


        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView videoTitle;
            public ImageView videoImage;
            public TextView timeDate;
            public TextView videoLength;
            public ImageView shareButton;

            /**
             * Looks up each card's views once, when the holder is created, so binding does not
             * search the layout again.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                videoTitle = (TextView) itemView.findViewById(R.id.video_title);
                videoImage = (ImageView) itemView.findViewById(R.id.video_image);
                timeDate = (TextView) itemView.findViewById(R.id.video_timedate);
                videoLength = (TextView) itemView.findViewById(R.id.video_length);
                shareButton = (ImageView) itemView.findViewById(R.id.video_share_button);
            }
        }


    }
}
