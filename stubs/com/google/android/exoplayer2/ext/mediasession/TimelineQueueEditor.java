// Stand-in for ExoPlayer 2.11's extension-mediasession TimelineQueueEditor (not served in that form):
// keeps the app's queue data and a ConcatenatingMediaSource in step, index by index, as the session
// adds, removes or moves queue items.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

public final class TimelineQueueEditor implements MediaSessionConnector.QueueEditor {

    /** Custom command that moves the queue item at {@link #EXTRA_FROM_INDEX} to {@link #EXTRA_TO_INDEX}. */
    public static final String COMMAND_MOVE_QUEUE_ITEM = "exo_move_window";
    public static final String EXTRA_FROM_INDEX = "from_index";
    public static final String EXTRA_TO_INDEX = "to_index";

    /** Builds the media source that plays a queue item; null when it cannot be played. */
    public interface MediaSourceFactory {
        @Nullable
        MediaSource createMediaSource(MediaDescriptionCompat description);
    }

    /** The app's own copy of the queue, changed at the same indices as the media source. */
    public interface QueueDataAdapter {
        void add(int position, MediaDescriptionCompat description);

        void remove(int position);

        void move(int from, int to);
    }

    private final MediaControllerCompat mediaController;
    private final ConcatenatingMediaSource queueMediaSource;
    private final QueueDataAdapter queueDataAdapter;
    private final MediaSourceFactory sourceFactory;

    public TimelineQueueEditor(MediaControllerCompat mediaController, ConcatenatingMediaSource queueMediaSource,
                               QueueDataAdapter queueDataAdapter, MediaSourceFactory sourceFactory) {
        this.mediaController = mediaController;
        this.queueMediaSource = queueMediaSource;
        this.queueDataAdapter = queueDataAdapter;
        this.sourceFactory = sourceFactory;
    }

    @Override
    public void onAddQueueItem(Player player, MediaDescriptionCompat description) {
        onAddQueueItem(player, description, queueMediaSource.getSize());
    }

    @Override
    public void onAddQueueItem(Player player, MediaDescriptionCompat description, int index) {
        MediaSource mediaSource = sourceFactory.createMediaSource(description);
        if (mediaSource != null) {
            queueDataAdapter.add(index, description);
            queueMediaSource.addMediaSource(index, mediaSource);
        }
    }

    /** Removes the first queue item with the description's media id. */
    @Override
    public void onRemoveQueueItem(Player player, MediaDescriptionCompat description) {
        List<MediaSessionCompat.QueueItem> queue = mediaController.getQueue();
        if (queue == null) {
            return;
        }
        for (int i = 0; i < queue.size(); i++) {
            String mediaId = queue.get(i).getDescription().getMediaId();
            if (mediaId != null && mediaId.equals(description.getMediaId())) {
                queueDataAdapter.remove(i);
                queueMediaSource.removeMediaSource(i);
                return;
            }
        }
    }

    @Override
    public boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
                             @Nullable Bundle extras, @Nullable ResultReceiver cb) {
        if (!COMMAND_MOVE_QUEUE_ITEM.equals(command) || extras == null) {
            return false;
        }
        int from = extras.getInt(EXTRA_FROM_INDEX, -1);
        int to = extras.getInt(EXTRA_TO_INDEX, -1);
        if (from != -1 && to != -1) {
            queueDataAdapter.move(from, to);
            queueMediaSource.moveMediaSource(from, to);
        }
        return true;
    }
}
