// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.edge;

import android.content.Context;
import com.brightcove.player.event.EventEmitter;
import java.util.HashMap;

/** The video catalog: no network here, so a look-up answers with a video that holds just the id. */
public class OfflineCatalog {
    private final EventEmitter eventEmitter;

    public OfflineCatalog(Context context, EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("id", videoId);
        listener.onVideo(new com.brightcove.player.model.Video(properties));
    }
}
