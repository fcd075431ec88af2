// Stand-in for the Brightcove IMA plugin (not served by any registry), under the shrunk names the
// app calls: V() gives the plugin's ad player, h0() releases the plugin. No ad is ever played.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/**
 * Joins IMA to a player view: its ad player pauses the view while an ad would play and starts it
 * again when the ad stops.
 */
public class GoogleIMAComponent {
    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private boolean released;

    private final VideoAdPlayer adPlayer = new VideoAdPlayer() {
        @Override
        public void playAd() {
            if (!released) videoView.pause();
        }

        @Override
        public void pauseAd() {
        }

        @Override
        public void stopAd() {
            if (!released) videoView.start();
        }
    };

    public GoogleIMAComponent(BaseVideoView videoView, EventEmitter eventEmitter) {
        this.videoView = videoView;
        this.eventEmitter = eventEmitter;
    }

    /** The ad player (the SDK's getVideoAdPlayer). */
    public VideoAdPlayer V() {
        return adPlayer;
    }

    /** Releases the plugin: its ad player no longer drives the view. */
    public void h0() {
        released = true;
    }
}
