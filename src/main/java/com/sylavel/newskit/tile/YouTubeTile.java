/*
 * Builds a tile that shows a YouTube video's thumbnail and opens the video when tapped. initView
 * inflates the tile layout and has Picasso load a thumbnail URL made from a string resource and
 * the video id. The play icon becomes visible only after that load succeeds. A debounced click
 * posts a TileTap on the event bus and logs two TileEvents. It then starts either the YouTube
 * standalone player or a plain ACTION_VIEW intent for the video URL, with a fade animation.
 */
package com.sylavel.newskit.tile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.annimon.stream.Optional;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.YoutubeTileParams;
import com.sylavel.newskit.events.TileEvent;
import com.sylavel.newskit.events.TileTap;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class YouTubeTile extends Tile<YoutubeTileParams> {

    private static final String TAG = YouTubeTile.class.getSimpleName();
    private String videoId;

    public YouTubeTile(final Context context, final YoutubeTileParams params) {
        super(context, params);
        videoId = params.videoId;
    }

    @Override
    protected View initView() {

        // Inflated with no parent, so the layout's root layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.youtube_tile, null);
        final ImageView thumbnail = (ImageView) view.findViewById(R.id.thumbnail_image_view);
        final ImageView youtubeIcon = (ImageView) view.findViewById(R.id.youtube_icon_view);
        Picasso.with(context)
            .load(String.format(context.getString(R.string.youtube_thumbnail_url), videoId))
            .into(thumbnail, new Callback() {
                @Override
                public void onSuccess() {
                    youtubeIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                }
            });
            // The debounced listener keeps rapid repeat taps from opening the video more than once
            // per debounce window.
            view.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(final View v) {
                    eventBus().send(new TileTap(params.type, videoId));
                    logEvent(new TileEvent("Click on video"));
                    // Fade-in and fade-out animations are carried in an options bundle passed to
                    // startActivity below.
                    Bundle activityOptions = ActivityOptionsCompat.makeCustomAnimation(context,
                                                                                       R.anim.fade_in,
                                                                                       R.anim.fade_out).toBundle();
                    Intent intent;
                    Optional<String> youtubeKey = appConfig().getYoutubeDeveloperKey();
                    // The standalone player is used only when all three checks pass: the app is
                    // installed, it can resolve a play intent, and appConfig supplies a developer
                    // key. Otherwise the browser-style fallback runs.
                    if (YouTubeIntents.isYouTubeInstalled(context) && YouTubeIntents.canResolvePlayVideoIntent(
                        context) && youtubeKey.isPresent()) {
                        Log.d(TAG, "YouTube app is installed, using standalone player");
                        // The context must be an Activity here, or the cast throws
                        // ClassCastException. The arguments start at 0 ms, autoplay, and open in
                        // lightbox mode.
                        intent = YouTubeStandalonePlayer.createVideoIntent((Activity) context,
                                                                           youtubeKey.get(),
                                                                           videoId, 0,
                                                                           true, true);
                    } else {
                        Uri videoUri = Uri.parse(String.format(context.getString(R.string.youtube_video_url),
                                                               videoId));
                        Log.d(TAG, "YouTube isn't installed, creating ACTION_VIEW intent for " + videoUri.toString());
                        intent = new Intent(Intent.ACTION_VIEW, videoUri);
                    }
                    // This second event records the view itself, with the video id as its action.
                    TileEvent tileEvent = new TileEvent("Video View");
                    tileEvent.category = "Video View";
                    tileEvent.action = videoId;
                    logEvent(tileEvent);
                    context.startActivity(intent, activityOptions);
                }
            });

        return view;

    }

    public static class Factory implements TileFactory<YoutubeTileParams> {
        @Override public Class<YoutubeTileParams> paramClass() {
            return YoutubeTileParams.class;
        }

        @Override public Tile make(final Context context, final YoutubeTileParams params) {
            return new YouTubeTile(context, params);
        }

        @Override
        public String typeKey() {
            return "youtube";
        }
    }
}
