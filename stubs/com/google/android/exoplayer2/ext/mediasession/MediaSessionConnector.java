// Stand-in for ExoPlayer 2.11's extension-mediasession MediaSessionConnector (2.11 is not served; the
// served 2.19.1 connector has no ControlDispatcher and no command forms with one). Written from its
// callers: it routes the media session's transport, prepare, queue and command calls to the player
// through the control dispatcher, the preparer, the queue navigator and the queue editor, and
// publishes the player's state and the active queue item's metadata on the session.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

import java.util.List;

public final class MediaSessionConnector {

    /** Handles a custom command sent to the session; true when it was handled. */
    public interface CommandReceiver {
        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
                          @Nullable Bundle extras, @Nullable ResultReceiver cb);
    }

    public interface PlaybackPreparer extends CommandReceiver {
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras);
    }

    public interface QueueNavigator extends CommandReceiver {
        long getSupportedQueueNavigatorActions(Player player);

        void onTimelineChanged(Player player);

        void onCurrentWindowIndexChanged(Player player);

        long getActiveQueueItemId(@Nullable Player player);

        void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher);

        void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id);

        void onSkipToNext(Player player, ControlDispatcher controlDispatcher);
    }

    public interface QueueEditor extends CommandReceiver {
        void onAddQueueItem(Player player, MediaDescriptionCompat description);

        void onAddQueueItem(Player player, MediaDescriptionCompat description, int index);

        void onRemoveQueueItem(Player player, MediaDescriptionCompat description);
    }

    /**
     * The stub always offers exactly these five actions, plus what the preparer and navigator add,
     * unlike ExoPlayer 2.11's connector, whose default actions also include fast forward, rewind
     * and the repeat and shuffle modes.
     */
    private static final long BASE_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO;

    public final MediaSessionCompat mediaSession;
    private final PlayerListener playerListener = new PlayerListener();
    private final SessionCallback sessionCallback = new SessionCallback();
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    @Nullable private Player player;
    @Nullable private PlaybackPreparer playbackPreparer;
    @Nullable private QueueNavigator queueNavigator;
    @Nullable private QueueEditor queueEditor;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }

    public void setPlaybackPreparer(@Nullable PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        invalidateMediaSessionPlaybackState();
    }

    public void setQueueNavigator(@Nullable QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
    }

    public void setQueueEditor(@Nullable QueueEditor queueEditor) {
        this.queueEditor = queueEditor;
    }

    /** The older two-argument form: the preparer, then the player. */
    public void setPlayer(@Nullable Player player, @Nullable PlaybackPreparer playbackPreparer) {
        setPlaybackPreparer(playbackPreparer);
        setPlayer(player);
    }

    /** Connects the player (null disconnects it): the session's calls reach it on its own looper. */
    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
            mediaSession.setCallback(null);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
            mediaSession.setCallback(sessionCallback, new Handler(player.getApplicationLooper()));
            if (queueNavigator != null) {
                queueNavigator.onTimelineChanged(player);
            }
        }
        invalidateMediaSessionPlaybackState();
        invalidateMediaSessionMetadata();
    }

    public void invalidateMediaSessionPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        if (player == null) {
            mediaSession.setPlaybackState(builder.setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build());
            return;
        }
        long actions = BASE_ACTIONS;
        if (playbackPreparer != null) {
            actions |= playbackPreparer.getSupportedPrepareActions();
        }
        if (queueNavigator != null) {
            actions |= queueNavigator.getSupportedQueueNavigatorActions(player);
            builder.setActiveQueueItemId(queueNavigator.getActiveQueueItemId(player));
        }
        mediaSession.setPlaybackState(builder
                .setActions(actions)
                .setBufferedPosition(player.getBufferedPosition())
                .setState(sessionState(player), player.getCurrentPosition(), player.getPlaybackParameters().speed)
                .build());
    }

    /** The session's metadata is the description of the active queue item, with the duration. */
    public void invalidateMediaSessionMetadata() {
        if (player == null || queueNavigator == null) {
            return;
        }
        long activeId = queueNavigator.getActiveQueueItemId(player);
        List<MediaSessionCompat.QueueItem> queue = mediaSession.getController().getQueue();
        if (queue == null) {
            return;
        }
        for (MediaSessionCompat.QueueItem item : queue) {
            if (item.getQueueId() != activeId) {
                continue;
            }
            MediaDescriptionCompat description = item.getDescription();
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription());
            if (description.getIconUri() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri().toString());
            }
            if (player.getDuration() != C.TIME_UNSET) {
                builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration());
            }
            mediaSession.setMetadata(builder.build());
            return;
        }
    }

    /**
     * Player errors are not reported here, unlike ExoPlayer 2.11's connector, which publishes
     * STATE_ERROR with the error's message; in this stub a failed player that has gone idle falls
     * to the default branch and shows as STATE_NONE.
     */
    private static int sessionState(Player player) {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    private final class PlayerListener implements Player.Listener {
        @Override
        public void onEvents(Player player, Player.Events events) {
            if (queueNavigator != null) {
                if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                    queueNavigator.onTimelineChanged(player);
                } else if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                    queueNavigator.onCurrentWindowIndexChanged(player);
                }
            }
            invalidateMediaSessionPlaybackState();
            invalidateMediaSessionMetadata();
        }
    }

    /**
     * This callback does not override fast forward, rewind, rating, custom action, repeat mode or
     * shuffle mode calls, so those calls do nothing, whereas ExoPlayer 2.11's connector hands them
     * on to the player or to its providers.
     */
    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            if (player.getPlaybackState() == Player.STATE_IDLE && playbackPreparer != null) {
                playbackPreparer.onPrepare(true);
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentMediaItemIndex(), C.TIME_UNSET);
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        }

        @Override
        public void onPause() {
            controlDispatcher.dispatchSetPlayWhenReady(player, false);
        }

        @Override
        public void onStop() {
            controlDispatcher.dispatchStop(player, true);
        }

        @Override
        public void onSeekTo(long positionMs) {
            controlDispatcher.dispatchSeekTo(player, player.getCurrentMediaItemIndex(), positionMs);
        }

        @Override
        public void onSkipToNext() {
            if (queueNavigator != null) {
                queueNavigator.onSkipToNext(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, controlDispatcher, id);
            }
        }

        @Override
        public void onPrepare() {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepare(false);
            }
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, false, extras);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, true, extras);
            }
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, false, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, true, extras);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, false, extras);
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            if (playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, true, extras);
            }
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            if (queueEditor != null) {
                queueEditor.onAddQueueItem(player, description);
            }
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description, int index) {
            if (queueEditor != null) {
                queueEditor.onAddQueueItem(player, description, index);
            }
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            if (queueEditor != null) {
                queueEditor.onRemoveQueueItem(player, description);
            }
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            CommandReceiver[] receivers = {playbackPreparer, queueNavigator, queueEditor};
            for (CommandReceiver receiver : receivers) {
                if (receiver != null && receiver.onCommand(player, controlDispatcher, command, extras, cb)) {
                    return;
                }
            }
        }
    }
}
