// Stand-in for ExoPlayer 2.11's extension-mediasession TimelineQueueNavigator (not served in that
// form): publishes one queue item a window of the player's timeline (its id is the window index)
// and moves between windows through the control dispatcher. Subclasses describe each window.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {

    /** A skip back within this time of the start goes to the previous window, else to the start. */
    private static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000;

    private final MediaSessionCompat mediaSession;
    private long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public long getSupportedQueueNavigatorActions(Player player) {
        // With a single window the stub offers no queue action at all, not even skip to previous
        // to restart it, which ExoPlayer 2.11's navigator offers for a seekable window.
        if (player.getCurrentTimeline().getWindowCount() < 2) {
            return 0;
        }
        return PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
    }

    @Override
    public void onTimelineChanged(Player player) {
        // This stub publishes every window of the timeline as the queue, unlike ExoPlayer 2.11's
        // navigator, which publishes at most maxQueueSize windows around the current one (ten by
        // default).
        int count = player.getCurrentTimeline().getWindowCount();
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        mediaSession.setQueue(queue);
        onCurrentWindowIndexChanged(player);
    }

    @Override
    public void onCurrentWindowIndexChanged(Player player) {
        activeQueueItemId = player.getCurrentTimeline().isEmpty()
                ? MediaSessionCompat.QueueItem.UNKNOWN_ID : player.getCurrentMediaItemIndex();
    }

    @Override
    public long getActiveQueueItemId(@Nullable Player player) {
        return activeQueueItemId;
    }

    @Override
    public void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher) {
        int previous = player.getPreviousMediaItemIndex();
        if (previous != C.INDEX_UNSET && player.getCurrentPosition() <= MAX_POSITION_FOR_SEEK_TO_PREVIOUS) {
            controlDispatcher.dispatchSeekTo(player, previous, C.TIME_UNSET);
        } else {
            controlDispatcher.dispatchSeekTo(player, player.getCurrentMediaItemIndex(), 0);
        }
    }

    @Override
    public void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id) {
        if (id >= 0 && id < player.getCurrentTimeline().getWindowCount()) {
            controlDispatcher.dispatchSeekTo(player, (int) id, C.TIME_UNSET);
        }
    }

    @Override
    public void onSkipToNext(Player player, ControlDispatcher controlDispatcher) {
        int next = player.getNextMediaItemIndex();
        if (next != C.INDEX_UNSET) {
            controlDispatcher.dispatchSeekTo(player, next, C.TIME_UNSET);
        }
    }

    @Override
    public boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
                             @Nullable Bundle extras, @Nullable ResultReceiver cb) {
        return false;
    }
}
