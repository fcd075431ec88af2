// Bridge for ExoPlayer 2.11's PlayerNotificationManager forms that the served ExoPlayer 2.19.1 lacks
// (createWithNotificationChannel, setNotificationListener with the started/cancelled listener,
// setControlDispatcher and the fast-forward and rewind increments): it hands on to a 2.19.1
// PlayerNotificationManager made by its builder. The notification's play, pause, seek and stop go
// through the control dispatcher, as in 2.11, by giving the notification a forwarding player.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;

public class LegacyPlayerNotificationManager {

    /** 2.11's listener: the notification is started once, then cancelled. */
    public interface NotificationListener {
        default void onNotificationStarted(int notificationId, Notification notification) {
        }

        default void onNotificationCancelled(int notificationId) {
        }
    }

    public static final long DEFAULT_FAST_FORWARD_MS = 15000;
    public static final long DEFAULT_REWIND_MS = 5000;

    private final PlayerNotificationManager manager;
    @Nullable private NotificationListener notificationListener;
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private long fastForwardMs = DEFAULT_FAST_FORWARD_MS;
    private long rewindMs = DEFAULT_REWIND_MS;
    private boolean started;

    public static LegacyPlayerNotificationManager createWithNotificationChannel(
            Context context, String channelId, int channelName, int notificationId,
            PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter) {
        return new LegacyPlayerNotificationManager(new PlayerNotificationManager.Builder(
                context, notificationId, channelId, mediaDescriptionAdapter)
                .setChannelNameResourceId(channelName));
    }

    private LegacyPlayerNotificationManager(PlayerNotificationManager.Builder builder) {
        manager = builder.setNotificationListener(new PlayerNotificationManager.NotificationListener() {
            @Override
            public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                if (!started) {
                    started = true;
                    if (notificationListener != null) {
                        notificationListener.onNotificationStarted(notificationId, notification);
                    }
                }
            }

            @Override
            public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                started = false;
                if (notificationListener != null) {
                    notificationListener.onNotificationCancelled(notificationId);
                }
            }
        }).build();
    }

    public final void setNotificationListener(@Nullable NotificationListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    public final void setPlayer(@Nullable Player player) {
        manager.setPlayer(player == null ? null : new DispatchingPlayer(player));
    }

    public final void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher != null ? controlDispatcher : new DefaultControlDispatcher();
    }

    /**
     * A zero or negative increment does not hide the fast-forward action as it did in ExoPlayer
     * 2.11. Here it only sets how far seekForward moves, and the notification is not rebuilt. The
     * same holds for the rewind increment below.
     */
    public final void setFastForwardIncrementMs(long fastForwardMs) {
        this.fastForwardMs = fastForwardMs;
    }

    public final void setRewindIncrementMs(long rewindMs) {
        this.rewindMs = rewindMs;
    }

    public final void setMediaSessionToken(MediaSessionCompat.Token token) {
        manager.setMediaSessionToken(token);
    }

    public final void setSmallIcon(int smallIconResourceId) {
        manager.setSmallIcon(smallIconResourceId);
    }

    public final void setUseStopAction(boolean useStopAction) {
        manager.setUseStopAction(useStopAction);
    }

    /** The player the notification drives: its commands go through the control dispatcher. */
    private final class DispatchingPlayer extends ForwardingPlayer {

        DispatchingPlayer(Player player) {
            super(player);
        }

        @Override
        public void play() {
            controlDispatcher.dispatchSetPlayWhenReady(getWrappedPlayer(), true);
        }

        @Override
        public void pause() {
            controlDispatcher.dispatchSetPlayWhenReady(getWrappedPlayer(), false);
        }

        @Override
        public long getSeekBackIncrement() {
            return rewindMs;
        }

        @Override
        public void seekBack() {
            controlDispatcher.dispatchSeekTo(getWrappedPlayer(), getCurrentMediaItemIndex(),
                    Math.max(getCurrentPosition() - rewindMs, 0));
        }

        @Override
        public long getSeekForwardIncrement() {
            return fastForwardMs;
        }

        @Override
        public void seekForward() {
            long position = getCurrentPosition() + fastForwardMs;
            long duration = getDuration();
            if (duration != C.TIME_UNSET) {
                position = Math.min(position, duration);
            }
            controlDispatcher.dispatchSeekTo(getWrappedPlayer(), getCurrentMediaItemIndex(), position);
        }

        @Override
        public void stop() {
            controlDispatcher.dispatchStop(getWrappedPlayer(), true);
        }
    }
}
