// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The video catalog of an account: no network here, so a video look-up answers with a video that
 * holds just the id (as OfflineCatalog does), and a playlist look-up with an empty playlist.
 */
public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policyKey;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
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
