// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

/** Controls the receiver's media: keeps its player state and tells the callbacks when it changes. */
public class RemoteMediaClient {
    private final List<Callback> callbacks = new ArrayList<>();
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;

    public int getPlayerState() {
        return playerState;
    }

    public void pause() {
        playerState = MediaStatus.PLAYER_STATE_PAUSED;
        for (Callback callback : new ArrayList<>(callbacks)) callback.onStatusUpdated();
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
