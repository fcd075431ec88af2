// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.List;

/** A catalog playlist: its videos in order. */
public class Playlist {
    private final List<Video> videos;

    public Playlist(List<Video> videos) {
        this.videos = videos != null ? videos : new ArrayList<>();
    }

    public List<Video> getVideos() {
        return videos;
    }

    /** How many videos the playlist holds. */
    public int getCount() {
        return videos.size();
    }
}
