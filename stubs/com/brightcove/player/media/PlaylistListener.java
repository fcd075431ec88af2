// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.media;

import com.brightcove.player.model.Playlist;

/** Answer of a Media API catalog playlist look-up. */
public abstract class PlaylistListener {
    public abstract void onPlaylist(Playlist playlist);

    public void onError(String error) {
    }
}
