// Stand-in for the Brightcove IMA plugin (an ad service; not served by any registry): only what the app calls,
// under the shortened names the code gives it. It requests and plays no ads.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/** Joins the IMA ads to a player view; here no ad is ever requested, so the content plays on. */
public class GoogleIMAComponent {
    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private final VideoAdPlayer videoAdPlayer = new VideoAdPlayer() {
    };

    public GoogleIMAComponent(BaseVideoView videoView, EventEmitter eventEmitter) {
        this.videoView = videoView;
        this.eventEmitter = eventEmitter;
    }

    /** The player the ads would be shown in. */
    public VideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    /** Releases the plugin (under the shortened name the code gives it): it holds nothing to release. */
    public void h0() {
    }
}
