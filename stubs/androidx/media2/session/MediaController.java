// Stand-in for media2-session's MediaController (androidx.media2, not served by any registry): a
// controller of a media session, made from the session's compat token. It hands on to
// androidx.media's MediaControllerCompat (served), which does the work.
package androidx.media2.session;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaController {

    private final MediaControllerCompat controller;

    MediaController(MediaControllerCompat controller) {
        this.controller = controller;
    }

    public void play() {
        controller.getTransportControls().play();
    }

    public void pause() {
        controller.getTransportControls().pause();
    }

    public void seekTo(long position) {
        controller.getTransportControls().seekTo(position);
    }

    public boolean isPlaying() {
        PlaybackStateCompat state = controller.getPlaybackState();
        return state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    /** The compat controller holds no connection of its own, so closing leaves nothing to release. */
    public void close() {
    }

    public MediaControllerCompat getMediaControllerCompat() {
        return controller;
    }

    public static final class Builder {
        private final Context context;
        private MediaSessionCompat.Token token;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSessionCompatToken(MediaSessionCompat.Token token) {
            this.token = token;
            return this;
        }

        public MediaController build() {
            if (token == null) {
                throw new IllegalArgumentException("token must be set");
            }
            return new MediaController(new MediaControllerCompat(context, token));
        }
    }
}
