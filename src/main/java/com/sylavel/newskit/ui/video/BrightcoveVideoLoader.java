/*
 * Loads a Brightcove playlist or video for a publisher. It first builds a Catalog from that
 * publisher's credentials in the app config, then asks it for the item by id. The result is
 * forwarded to the caller's success listener, or the error string to the error listener. When the
 * publisher has no credentials, the error listener gets a message naming the publisher and no
 * request is made.
 */
package com.sylavel.newskit.ui.video;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.PlaylistListener;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.sylavel.newskit.NKAppConfig;

import com.annimon.stream.Optional;

public class BrightcoveVideoLoader {

    private final NKAppConfig appConfig;

    public BrightcoveVideoLoader(NKAppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Each call builds a new Catalog with its own EventEmitterImpl from the account id and policy
     * key. The result is empty when the config holds no credentials for the publisher.
     */
    private Optional<Catalog> getCatalog(String publisherName) {
        return appConfig.getBrightcoveCredentials(publisherName)
                .map(brightcoveCredentials -> new Catalog(new EventEmitterImpl(), brightcoveCredentials.getAccountId(), brightcoveCredentials.getPolicyKey()));
    }

    /**
     * Public so callers that already hold a Catalog can skip the credential lookup; the catalog's
     * error text is passed through unchanged.
     */
    public void findPlaylistById(String playlistId, LoadPlaylistListener listener, LoadErrorListener errorListener, Catalog catalog) {
        catalog.findPlaylistByID(playlistId, new PlaylistListener() {
            @Override
            public void onError(String error) {
                errorListener.onError(error);

            }

            @Override
            public void onPlaylist(Playlist playlist) {
                listener.onPlaylist(playlist);
            }
        });
    }

    public void findVideoById(String id, LoadVideoListener listener, LoadErrorListener errorListener, Catalog catalog) {
        catalog.findVideoByID(id, new VideoListener() {
            @Override
            public void onError(String error) {
                errorListener.onError(error);
            }

            @Override
            public void onVideo(Video video) {
                listener.onVideo(video);
            }
        });
    }

    public void loadPlaylist(String publisherName, String id, LoadPlaylistListener listener, LoadErrorListener errorListener) {
        // In the missing-credentials branch the error listener is called directly, before this
        // method returns, and no catalog is created.
        getCatalog(publisherName).ifPresentOrElse(catalog -> findPlaylistById(id, listener, errorListener, catalog), () ->
                errorListener.onError("Brightcove Credentials not found for publisher: " + publisherName)
        );
    }

    public void loadVideo(String publisherName, String id, LoadVideoListener listener, LoadErrorListener errorListener) {
        getCatalog(publisherName).ifPresentOrElse(catalog -> findVideoById(id, listener, errorListener, catalog), () ->
                errorListener.onError("Brightcove Credentials not found for publisher: " + publisherName)
        );
    }

    /**
     * Single-method callbacks, so callers can pass lambdas.
     */
    public interface LoadPlaylistListener {
        void onPlaylist(Playlist playlist);
    }

    public interface LoadVideoListener {
        void onVideo(Video video);
    }

    public interface LoadErrorListener {
        void onError(String error);
    }
}
