// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import java.util.HashMap;

/**
 * The Playback API catalog of an account. The Brightcove service cannot be had here: a video
 * look-up answers with a video that holds just the id (as OfflineCatalog does), and a playlist,
 * whose videos only the service knows, answers with an error.
 */
public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("id", videoId);
        listener.onVideo(new Video(properties));
    }

    public void findPlaylistByID(String playlistId, PlaylistListener listener) {
        listener.onError("Playlist " + playlistId + " of account " + accountId + " cannot be fetched: no Brightcove service");
    }
}
