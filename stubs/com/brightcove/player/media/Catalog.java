// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.media;

import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The older Media API catalog, opened with a read token: no network here, so a video look-up
 * answers with a video that holds just the id (as the edge catalog does), and a playlist look-up
 * with an empty playlist.
 */
public class Catalog {
    private final String token;

    public Catalog(String token) {
        this.token = token;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("id", videoId);
        listener.onVideo(new Video(properties));
    }

    public void findPlaylistByID(String playlistId, PlaylistListener listener) {
        listener.onPlaylist(new Playlist(new ArrayList<>()));
    }
}
