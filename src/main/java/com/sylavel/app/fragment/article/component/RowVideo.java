/*
 * Draws a video row for an article: it shows the progress bar, finds the thumbnail URL for the
 * article's video, loads it into the thumbnail with Picasso, and on success hides the bar and
 * shows the play button. The URL comes from the static cache when present; otherwise it comes from
 * an asynchronous VelmenixUtil lookup whose callback does the same work and fills the cache.
 * Tapping the thumbnail starts the video activity only for a user with full access, passing brand,
 * app name and, for two known host activities, section extras. Articles without an ORIGIN_ID get
 * no lookup; only the progress bar is hidden.
 */
package com.sylavel.app.fragment.article.component;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.VelmenixUtil;
import com.sylavel.api.client.VideoActivity;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.person.User;
import com.sylavel.app.OnlineNewsListActivity;
import com.sylavel.app.VerticallyPagedLiveNewsActivity;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

import com.squareup.picasso.Callback;

import java.util.HashMap;
import java.util.Map;

public class RowVideo extends Row{

    /**
     * Maps the video's VELMENIX_ID to its thumbnail URL. It is static, so it is shared by every
     * RowVideo. Entries are added and never removed.
     */
    static Map<String, String> thumbnailCache = new HashMap<String, String>();
    Activity activity;
    Article article;

    /**
     * The row is bound to R.layout.row_video. The activity and article are kept for draw, which
     * needs the activity as context, for strings and to start the player.
     */
    public RowVideo(TypeList type, Activity activity, Article article){
        super(type, R.layout.row_video);
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void draw(final View v){
        // Final local copies fix the activity and article that the anonymous callbacks below use
        // to the values held when this draw began.
        final Activity activity = this.activity;
        final Article article = this.article;
        // The bar is hidden again when the thumbnail loads, when the lookup finds no URL, or when
        // the article has no ORIGIN_ID.
        v.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        final ImageView videoAssetImageContainer = (ImageView) v.findViewById(R.id.asset_thumbnail);
        final TextView titleView = (TextView) v.findViewById(R.id.video_caption);
        // Only articles carrying an ORIGIN_ID are treated as video; the else branch at the end
        // handles the rest.
        if(article.get(Article.Keys.ORIGIN_ID) != null) {
            final VelmenixUtil.Media media = VelmenixUtil.extractMediaInformation(article);

            // The VELMENIX_ID feature is the cache key, and the same feature is sent to the
            // lookup.
            final String videoCode = media.getFeature(VelmenixUtil.Media.Feature.VELMENIX_ID);
            // On a miss the lookup runs asynchronously. The cache is written only after a found
            // URL and a non-null image view, so a failed lookup is tried again on the next draw.
            if (thumbnailCache.get(videoCode) == null) {
                VelmenixUtil.extractThumbnail(activity.getApplicationContext(), media.getFeature(VelmenixUtil.Media.Feature.VELMENIX_ID), new VelmenixUtil.VelmenixPlayerLoader() {

                    @Override
                    public void imgUrlFound(final String url, boolean found) {
                        if (v != null) {
                            if (url == null || !found) {
                                v.findViewById(R.id.ImageViewPlayButton).setVisibility(View.VISIBLE);
                                v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                            } else {
                                if(titleView != null){
                                    String videoTitle = article.getTitle();
                                    titleView.setText(videoTitle);
                                }
                                if (videoAssetImageContainer != null) {
                                    videoAssetImageContainer.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The access gate returns silently when there is no
                                            // user or the user lacks full access, so no player is
                                            // started.
                                            User user = NewsKit.getInstance().getUser();
                                            if (user == null || !user.hasFullAccess()) {
                                                return;
                                            }

                                            String brandTag = activity.getString(R.string.action_bar_name);
                                            Bundle extras = new Bundle();
                                            extras.putString("brand", brandTag);
                                            extras.putString("app_name", brandTag + " android");

                                            // The section extra is read from whichever of the two
                                            // known activity types hosts the row; any other host
                                            // sends only brand and app_name.
                                            if (activity instanceof VerticallyPagedLiveNewsActivity) {
                                                extras.putString("section", ((VerticallyPagedLiveNewsActivity) activity).mSectionName);

                                            } else if (activity instanceof OnlineNewsListActivity) {
                                                extras.putString("section", ((OnlineNewsListActivity) activity).mSectionName);
                                            }
                                            activity.startActivity(VideoActivity.GetIntent(activity, media, url, true, extras));
                                        }
                                    });

                                    // Stored before the image loads, so the next draw of this
                                    // video uses the else branch even if Picasso fails here.
                                    thumbnailCache.put(videoCode, url);

                                    PicassoHelper.with(activity)
                                            .load(url)
                                            .into(videoAssetImageContainer, new Callback() {
                                                @Override
                                                public void onSuccess() {
                                                    if (v.findViewById(R.id.ImageViewPlayButton) != null) {
                                                        v.findViewById(R.id.ImageViewPlayButton).setVisibility(View.VISIBLE);
                                                    }
                                                    if (v.findViewById(R.id.progressBar) != null) {
                                                        v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                                    }
                                                }

                                                @Override
                                                public void onError() {

                                                }
                                            });
                                }
                            }
                        }
                    }
                });
            }else {
                // Cache hit: everything happens synchronously with the stored URI, and the
                // listener and Picasso callback repeat the logic of the lookup path.
                titleView.setText(article.getTitle());
                final String uri = thumbnailCache.get(videoCode);
                videoAssetImageContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        User user = NewsKit.getInstance().getUser();
                        if (user == null || !user.hasFullAccess()) {
                            return;
                        }

                        String brandTag = activity.getString(R.string.action_bar_name);
                        Bundle extras = new Bundle();
                        extras.putString("brand", brandTag);
                        extras.putString("app_name", brandTag + " android");

                        if (activity instanceof VerticallyPagedLiveNewsActivity) {
                            extras.putString("section", ((VerticallyPagedLiveNewsActivity) activity).mSectionName);

                        } else if (activity instanceof OnlineNewsListActivity) {
                            extras.putString("section", ((OnlineNewsListActivity) activity).mSectionName);
                        }
                        activity.startActivity(VideoActivity.GetIntent(activity, media, uri, true, extras));
                    }
                });
                PicassoHelper.with(activity)
                        .load(uri)
                        .into(videoAssetImageContainer, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (v.findViewById(R.id.ImageViewPlayButton) != null) {
                                    v.findViewById(R.id.ImageViewPlayButton).setVisibility(View.VISIBLE);
                                }
                                if (v.findViewById(R.id.progressBar) != null) {
                                    v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        } else {
            // Without an ORIGIN_ID nothing is loaded, and the title and thumbnail views are not
            // touched.
            v.findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }
}
