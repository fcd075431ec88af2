/*
 * Shows a video or playlist thumbnail that opens a player screen when tapped. initView inflates
 * the layout, looks up the publisher's credentials and starts an asynchronous catalog lookup, by
 * catalog token when one is set and otherwise by account id plus primary key. The lookup callbacks
 * load the still image with Picasso and make the tile's root view visible once the image arrives.
 * onVideoFound also stores the video's name and duration, which sendAnalytics reads when a tap
 * launches BrightcoveTileActivity. In both the lookup and the click handler a video id is used
 * before a playlist id.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.brightcove.player.media.Catalog;
import com.brightcove.player.media.PlaylistListener;
import com.brightcove.player.media.VideoListener;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.model.BrightcoveTileParams;
import com.sylavel.newskit.events.TileEvent;
import com.sylavel.newskit.ui.article.BrightcoveTileActivity;
import com.sylavel.newskit.util.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class BrightcoveTile extends Tile<BrightcoveTileParams> {
    /**
     * Root of the inflated layout; set in initView, cleared in onDestroyView, and the view that
     * ThumbnailCallback makes visible after a successful image load.
     */
    private View mBrightcoveView;
    /**
     * Filled only by onVideoFound, so it stays null for playlists or until the lookup returns;
     * sendAnalytics then falls back to videoId.
     */
    private String name;
    private String videoId;
    private String playlistId;
    /**
     * Set by onVideoFound and 0 until then, so a tap before the lookup returns reports a label of
     * "0".
     */
    private int duration;
    private final String[] adRequestUrls;
    private final String publisherId;
    /**
     * Needed by the primary-key lookup, whose edge Catalog is built on this view's event emitter,
     * so initView finds it before either lookup starts.
     */
    private BrightcoveExoPlayerVideoView brightcoveVideoView;

    public BrightcoveTile(Context context, BrightcoveTileParams params) {
        super(context, params);
        this.videoId = params.videoId;
        this.playlistId = params.playlistId;
        this.adRequestUrls = params.adRequestUrls;
        this.publisherId = params.publisher;
    }

    /**
     * Holds the view only weakly, so a pending image load does not keep a destroyed tile's view
     * alive; a failed load leaves the view's visibility unchanged.
     */
    private static class ThumbnailCallback implements Callback {

        WeakReference<View> view;

        ThumbnailCallback(View view) {
            this.view = new WeakReference<View>(view);
        }

        @Override
        public void onSuccess() {
            if (view.get() != null) {
                view.get().setVisibility(View.VISIBLE);
                view.get().invalidate();
            }
        }

        @Override
        public void onError() {
        }
    }

    /**
     * The video id is tried first and the playlist id only when there is no video id; with both
     * null nothing is requested. Failures are only logged, so the thumbnail simply stays unloaded.
     */
    private void initBrightcoveWithCatalogToken(final ImageView thumbnailView, AppConfig.BrightcoveCredentials brightcoveCredentials) {
        final Catalog catalog = new Catalog(brightcoveCredentials.catalogToken);
        if (videoId != null) {
            catalog.findVideoByID(videoId, new VideoListener() {
                @Override
                public void onVideo(Video video) {
                    onVideoFound(video, thumbnailView);
                }

                @Override
                public void onError(String s) {
                    Timber.e("Failed to get video from catalog; %s", s);
                }
            });
        } else if (playlistId != null) {
            catalog.findPlaylistByID(playlistId, new PlaylistListener() {
                @Override
                public void onPlaylist(Playlist playlist) {
                    onPlaylistFound(playlist, thumbnailView);
                }

                @Override
                public void onError(String s) {
                    Timber.e("Failed to retrieve playlist %s; %s", playlistId, s);
                }
            });
        }
    }

    /**
     * Same lookup order and error handling as the token path, but through the edge Catalog, which
     * takes the account id, the primary key and the player view's event emitter.
     */
    private void initBrightcoveWithPrimaryKey(final ImageView thumbnailView, AppConfig.BrightcoveCredentials brightcoveCredentials) {
        final com.brightcove.player.edge.Catalog catalog = new com.brightcove.player.edge.Catalog(brightcoveVideoView.getEventEmitter(),
                brightcoveCredentials.accountId, brightcoveCredentials.primaryKey);
        if (videoId != null) {
            catalog.findVideoByID(videoId, new com.brightcove.player.edge.VideoListener() {
                @Override
                public void onVideo(Video video) {
                    onVideoFound(video, thumbnailView);
                }

                @Override
                public void onError(String s) {
                    Timber.e("Failed to get video from catalog; %s", s);
                }
            });
        } else if (playlistId != null) {
            catalog.findPlaylistByID(playlistId, new com.brightcove.player.edge.PlaylistListener() {
                @Override
                public void onPlaylist(Playlist playlist) {
                    onPlaylistFound(playlist, thumbnailView);
                }

                @Override
                public void onError(String s) {
                    Timber.e("Failed to retrieve playlist %s; %s", playlistId, s);
                }
            });
        }
    }

    /**
     * Uses the still image of the first video as the playlist thumbnail; an empty playlist starts
     * no image load.
     */
    private void onPlaylistFound(Playlist playlist, ImageView thumbnailView) {
        if (playlist.getCount() > 0) {
            String imageUrl = playlist.getVideos().get(0).getProperties().get("stillImageUri").toString();
            Picasso.with(context).load(imageUrl).into(thumbnailView, new ThumbnailCallback(mBrightcoveView));
        }
    }

    /**
     * Runs from the catalog callback; name and duration are stored before the still-image check,
     * so analytics get them even when no thumbnail can be shown.
     */
    private void onVideoFound(Video video, ImageView thumbnailView) {
        //Lets get the video duration from the properties
        duration = video.getDuration();
        name = (String)video.getProperties().get("name");
        //We grab the still image uri for the thumbnail
        Object stillImage = video.getProperties().get("stillImageUri");
        // With no still image no Picasso load starts, so ThumbnailCallback never runs for this
        // tile.
        if (stillImage == null) {
            return;
        }
        String imageUrl = stillImage.toString();
        //We use picasso to load this into the default image view and we set a callback
        //If that callback is successful we show the thumbnail, otherwise we show nothing
        Picasso.with(context).load(imageUrl).into(thumbnailView, new ThumbnailCallback(mBrightcoveView));
    }

    /**
     * Example: a video named "Clip" with duration 1200 logs action "Clip" and label "1200"; for a
     * playlist, name is never set, so action falls back to videoId, which is then null.
     */
    private void sendAnalytics() {
        TileEvent event = new TileEvent("Video View");
        event.category = "Video View";
        event.action = name != null ? name : videoId;
        event.label = Integer.toString(duration);
        logEvent(event);
    }

    private void setupListeners() {
        // Holds the same params value as the publisherId field and is captured by the click lambda
        // below.
        final String publisherId = params.publisher;
        Timber.d("We are loading a video with publisherId = " + publisherId);
        //OnClick we want to generate and launch an intent
        mBrightcoveView.setOnClickListener(v -> {
            // Checked at tap time rather than at setup, so a connection lost or regained after the
            // tile is built is taken into account.
            if (Utils.isOnline(context)) {
                //Generate the intent with all the info we need
                Intent intent;
                // Matches the lookup order: the playlist intent is built only when there is no
                // video id.
                if(videoId != null){
                    intent = BrightcoveTileActivity.createVideoIntentWithAdRules(context, publisherId, videoId, adRequestUrls);
                }else{
                    intent = BrightcoveTileActivity.createPlaylistIntentWithAdRules(context, publisherId, playlistId, adRequestUrls);
                }
                // Sent before the activity starts, using whatever name and duration the lookup has
                // stored by the time of the tap.
                sendAnalytics();
                //Launch activity
                context.startActivity(intent);

            } else { //No internet
                Toast.makeText(context, context.getResources().getString(R.string.internet_required_video), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected View initView() {
        mBrightcoveView = LayoutInflater.from(context).inflate(R.layout.brightcove_tile, null);
        brightcoveVideoView = (BrightcoveExoPlayerVideoView) mBrightcoveView.findViewById(R.id.brightcove_player_view);

        final ImageView thumbnailView = (ImageView) mBrightcoveView.findViewById(R.id.thumbnail_image_view);
        // Credentials are looked up by publisher; a publisher without them gets the bare layout
        // with no thumbnail lookup and no click listener, because this early return skips
        // setupListeners.
        AppConfig.BrightcoveCredentials brightcoveCredentials = appConfig().getBrightcoveCredentials(publisherId).orElse(null);
        if (brightcoveCredentials == null) {
            return mBrightcoveView;
        }

        // The catalog token takes precedence over the primary key; with neither set, no lookup
        // runs but the click listener is still attached.
        if (!TextUtils.isEmpty(brightcoveCredentials.catalogToken)) {
            initBrightcoveWithCatalogToken(thumbnailView, brightcoveCredentials);
        } else if (!TextUtils.isEmpty(brightcoveCredentials.primaryKey)){
            initBrightcoveWithPrimaryKey(thumbnailView, brightcoveCredentials);
        }

        setupListeners();

        return mBrightcoveView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping this reference lets the view be collected; once it is, a late ThumbnailCallback
        // finds no view and does nothing.
        mBrightcoveView = null;
    }

    /**
     * Ties the "brightcove" type key to BrightcoveTileParams and builds a new tile for each call.
     */
    public static class Factory implements TileFactory<BrightcoveTileParams> {

        @Override
        public String typeKey() {
            return "brightcove";
        }

        @Override
        public Class<BrightcoveTileParams> paramClass() {
            return BrightcoveTileParams.class;
        }

        @Override
        public Tile make(Context context, BrightcoveTileParams params) {
            return new BrightcoveTile(context, params);
        }
    }
}
