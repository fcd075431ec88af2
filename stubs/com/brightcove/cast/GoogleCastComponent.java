// Stand-in for the Brightcove cast plugin (not served by any registry): only what the app calls,
// under the shrunk member names the decompiled code gives them.
package com.brightcove.cast;

import android.content.Context;

import com.brightcove.cast.controller.BrightcoveCastMediaManager;
import com.brightcove.player.event.EventEmitter;

import eh.b_2;

/** Joins a video view's events to Google Cast; no session is ever available here. */
public class GoogleCastComponent {
    private final e_2 settings;
    private boolean active;

    GoogleCastComponent(e_2 settings) {
        this.settings = settings;
    }

    /** Whether the component casts now. */
    public boolean t() {
        return active && settings.mediaManager != null && settings.mediaManager.z();
    }

    /** Starts or stops listening to the player's events. */
    public void z(boolean enable) {
        active = enable;
    }

    /** Builder: auto-play (k), custom data (j), its sending (l), the media manager (i). */
    public static class e_2 {
        final EventEmitter eventEmitter;
        final Context context;
        boolean autoPlay;
        b_2 customData;
        boolean sendCustomData;
        BrightcoveCastMediaManager mediaManager;

        public e_2(EventEmitter eventEmitter, Context context) {
            this.eventEmitter = eventEmitter;
            this.context = context;
        }

        public e_2 k(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public e_2 j(b_2 customData) {
            this.customData = customData;
            return this;
        }

        public e_2 l(boolean sendCustomData) {
            this.sendCustomData = sendCustomData;
            return this;
        }

        public e_2 i(BrightcoveCastMediaManager mediaManager) {
            this.mediaManager = mediaManager;
            return this;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(this);
        }
    }
}
