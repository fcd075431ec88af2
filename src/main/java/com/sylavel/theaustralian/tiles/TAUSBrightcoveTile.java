/*
 * Builds a video tile that shows a thumbnail and, when tapped, opens a player activity. When the
 * view is created it resolves catalog credentials, then asks the catalog for the single video when
 * videoId is set, or else for the playlist. It loads the still image of that video, or of the
 * playlist's first video, into the thumbnail, and a callback makes the tile view visible once the
 * image loads. The video callback also fills name and duration, which the click handler later uses
 * for the analytics it sends before starting the activity.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.PlaylistListener;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.model.BrightcoveTileParams;
import com.sylavel.newskit.events.TileEvent;
import com.sylavel.newskit.tile.BrightcoveTile;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.event.AnalyticActionVideoViewEvent;
import com.sylavel.theaustralian.ui.activities.TAUSBrightcoveTileActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class TAUSBrightcoveTile extends BrightcoveTile {
    /**
     * When both ids are set, videoId takes priority in both the catalog lookup and the intent
     * built on tap.
     */
    private String videoId;
    private String playlistId;

    private final String[] adRequestUrls;
    private final String publisherId;

    private View mBrightcoveView;
    private BrightcoveExoPlayerVideoView brightcoveVideoView;
    /**
     * name and duration stay null and 0 until the catalog's video callback runs; playlist tiles
     * never set them.
     */
    private String name;
    private int duration;

    public TAUSBrightcoveTile(Context context, BrightcoveTileParams params) {
        super(context, params);
        videoId = params.videoId;
        playlistId = params.playlistId;
        adRequestUrls = params.adRequestUrls;
        publisherId = params.publisher;
    }

    /**
     * The action is the video name, or videoId when no name is known, and the label is the
     * duration as text; for example, an unnamed video with duration 90000 logs action = videoId
     * and label = "90000".
     */
    private void sendAnalytics() {
        TileEvent tileEvent = new TileEvent("Video View");
        tileEvent.category = "Video View";
        tileEvent.action = name != null ? name : videoId;
        tileEvent.label = Integer.toString(duration);

        logEvent(tileEvent);
    }

    @Override
    protected View initView() {
        mBrightcoveView = LayoutInflater.from(context)
                .inflate(R.layout.view_tile_brightcove, null);
        brightcoveVideoView = (BrightcoveExoPlayerVideoView)
                mBrightcoveView.findViewById(R.id.brightcove_video_view);
        ImageView thumbnailView = (ImageView) mBrightcoveView.findViewById(R.id.brightcove_thumbnail);

        // Credentials are looked up under a fixed account key, with the default set as fallback.
        // The fallback is read even when the keyed lookup succeeds, because Java evaluates
        // the argument first; it yields null when no default set exists.
        AppConfig.BrightcoveCredentials credentials = appConfig().getBrightcoveCredentials("5348771528001")
                .orElse(appConfig().getDefaultBrightcoveCredentials().orElse(null));

        // Without credentials the catalog cannot be queried, so the bare layout is returned with
        // no thumbnail load and no click handler set here.
        if (credentials == null) {
            return mBrightcoveView;
        }

        // The catalog is built on the embedded player's event emitter, so the video view must be
        // found in the layout first.
        Catalog catalog = new Catalog(brightcoveVideoView.getEventEmitter(), publisherId, credentials.catalogToken);
        if (videoId != null) {
            catalog.findVideoByID(videoId, new VideoListener() {
                @Override
                public void onError(String s) {
                    Timber.e("Failed to get video from catalog; %s", s);
                }

                @Override
                public void onVideo(Video video) {
                    // These fields are written only in this callback, so a tap that comes before
                    // it sends analytics with a null name and a duration of 0.
                    duration  = video.getDuration();
                    name = (String) video.getProperties().get("name");

                    Object stillImage = video.getProperties().get("stillImageUri");
                    // A video with no still image leaves the thumbnail unloaded, and
                    // ThumbnailCallback never runs.
                    if (stillImage == null) {
                        return;
                    }
                    String url = stillImage.toString();

                    Picasso.with(context)
                            .load(url)
                            .into(thumbnailView, new ThumbnailCallback(mBrightcoveView));
                }
            });
        } else if (playlistId != null) {
            catalog.findPlaylistByID(playlistId, new PlaylistListener() {
                @Override
                public void onError(String s) {
                    Timber.e("Failed to retrieve playlist %s; %s", playlistId, s);
                }

                @Override
                public void onPlaylist(Playlist playlist) {
                    // An empty playlist gets no thumbnail; otherwise the first video's image
                    // stands for the whole playlist.
                    if (playlist.getCount() > 0) {
                        String url = playlist.getVideos()
                                .get(0)
                                .getProperties()
                                .get("stillImageUri").toString();

                        Picasso.with(context)
                                .load(url)
                                .into(thumbnailView, new ThumbnailCallback(mBrightcoveView));
                    }
                }
            });
        }

        Timber.d("We are loading a video with publisherId = " + publisherId);

        // An offline tap only shows a toast, so no analytics are sent and no activity starts.
        mBrightcoveView.setOnClickListener(view -> {
            if (Utils.isOnline(context)) {

                eventBus().send(new AnalyticActionVideoViewEvent.Builder()
                        .name(name)
                        .videoId(videoId)
                        .build());

                // The ad request URLs travel with the intent in both cases, so the player activity
                // gets them for a single video or a playlist alike.
                Intent intent = videoId != null ?
                        TAUSBrightcoveTileActivity.createVideoIntentWithAdRules(context, publisherId, videoId, adRequestUrls) :
                        TAUSBrightcoveTileActivity.createPlaylistIntentWithAdRules(context, publisherId, playlistId, adRequestUrls);
                // Both the event-bus event and the tile event are sent before the activity starts.
                sendAnalytics();
                context.startActivity(intent);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.error_message_no_network), Toast.LENGTH_SHORT).show();
            }
        });

        return mBrightcoveView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A catalog callback that arrives after this reads the null field, so its
        // ThumbnailCallback holds no view and does nothing on success.
        mBrightcoveView = null;
    }

    public static class Factory implements TileFactory<BrightcoveTileParams> {

        @Override
        public Tile make(Context context, BrightcoveTileParams params) {
            return new TAUSBrightcoveTile(context, params);
        }

        @Override
        public Class<BrightcoveTileParams> paramClass() {
            return BrightcoveTileParams.class;
        }

        @Override
        public String typeKey() {
            return "brightcove";
        }
    }

    // Shows the tile once its thumbnail has loaded
    private static class ThumbnailCallback implements Callback {
        /**
         * Held weakly so that a pending image load does not keep a destroyed tile's view in
         * memory; onSuccess checks for a cleared reference.
         */
        WeakReference<View> view;

        ThumbnailCallback(View view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void onSuccess() {
            if (view.get() != null) {
                view.get().setVisibility(View.VISIBLE);
                view.get().invalidate();
            }
        }

        /**
         * A failed image load leaves the tile's visibility unchanged.
         */
        @Override
        public void onError() {

        }
    }
}
