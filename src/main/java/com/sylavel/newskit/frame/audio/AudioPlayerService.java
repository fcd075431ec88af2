/*
 * Plays the content URL of one Media item through an injected ExoPlayer inside an Android Service,
 * shows it as a foreground media notification, and hands the player to bound clients as a
 * PlayerAdapter. onCreate injects dependencies, activates the media session, attaches the session
 * connector, sets a running flag in shared preferences and registers the local stop receiver, and
 * onDestroy undoes each of these. Each onStartCommand that carries a playable URL prepares a new
 * media source, replaces the notification manager, and swaps in a state listener that stops the
 * service once playback turns idle or ended. The notification's title, text and large icon come
 * from the extras of the intent that started that round.
 */
package com.sylavel.newskit.frame.audio;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.LegacyPlayerNotificationManager;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Media;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.video.ExoPlayerEventListener;

public class AudioPlayerService extends Service implements PlayerAdapter {

    /**
     * Notification id given to the notification manager, which passes it back to
     * onNotificationStarted for startForeground.
     */
    public static final int PLAYBACK_NOTIFICATION_ID = 1;
    /**
     * Channel id that createWithNotificationChannel uses when it creates the channel.
     */
    public static final String PLAYBACK_CHANNEL_ID = "playback_channel";
    public static final String MEDIA_SESSION_TAG = "audio_player_session";
    /**
     * Extra keys that IntentBuilder.build writes; onStartCommand reads MEDIA, and the description
     * adapter reads the other three from the same intent.
     */
    public static final String MEDIA = "media";
    public static final String CONTENT_TITLE = "content_title";
    public static final String CONTENT_DESCRIPTION = "content_description";
    public static final String LARGE_ICON_URL = "large_icon_url";

    /**
     * The one client listener that gets notification start and cancel events and supplies the
     * notification's content intent; a later set replaces it, and onDestroy clears it.
     */
    private PlayerNotificationListener notificationListener;
    /**
     * Rebuilt on every onStartCommand that has a playable URL; the previous instance is detached
     * first.
     */
    private LegacyPlayerNotificationManager playerNotificationManager;
    /**
     * Kept so that the next onStartCommand can remove it before adding a new one, so that only one
     * stopping listener is attached to the player.
     */
    private ExoPlayerEventListener playbackStateListener;
    /**
     * Overwritten by every non-null start intent, even when its MEDIA extra is absent.
     */
    private Media media;
    /**
     * One-entry cache that pairs a large-icon URL with the bitmap last loaded for it; it is only
     * used when the current URL is non-empty and equal to the cached one.
     */
    Pair<String, Bitmap> bitmapMapCache;

    /**
     * These fields are assigned directly by the injector, so they are not private; player becomes
     * null after release() or onDestroy, which is why every method checks it.
     */
    public SimpleExoPlayer player;
    public MappingTrackSelector trackSelector;
    public MediaSessionCompat mediaSession;
    public MediaSessionConnector mediaSessionConnector;
    ImageLoader imageLoader;
    SharedPreferences sharedPreferences;

    /**
     * Returned from onBind; the manager calls getPlayerAdapter on it to reach this service.
     */
    private AudioBinder binder = new AudioBinder(this);

    /**
     * Shared-preference key that is true from onCreate until onDestroy; the manager reads it to
     * decide whether to rebind or to send the stop broadcast.
     */
    public static final String IS_AUDIO_SERVICE_RUNNING = "is_audio_service_running";
    public static final String ACTION_STOP_SERVICE = "action_stop_service";

    /**
     * Registered in onCreate and unregistered in onDestroy through LocalBroadcastManager.getInstance(this). It listens only
     * for ACTION_STOP_SERVICE, the action that AudioPlayerServiceManager.stop() sends.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                // Clearing the items leaves the player idle, and the listener added in
                // onStartCommand then calls onPlaybackStopped, which ends the service.
                stop(true);
            }
        }
    };

    private IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STOP_SERVICE);
        return filter;
    }

    /**
     * Like the other add and remove methods, this is a no-op once the player is gone, and
     * listeners are not stored for reuse with a later player.
     */
    public void addAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener listener){
        if(player != null) {
            player.addAnalyticsListener(listener);
        }
    }

    public void addAudioListener(Player.Listener listener) {
        if(player != null) {
            player.addListener(listener);
        }
    }

    /**
     * Goes to the same player.addListener as addAudioListener; only the parameter type differs.
     */
    public void addEventListener(ExoPlayerEventListener eventListener) {
        if(player != null) {
            player.addListener(eventListener);
        }
    }

    /**
     * The DASH, SmoothStreaming, HLS and other type codes pick one of four source factories. Any other code throws
     * IllegalStateException, and the throw escapes from onStartCommand. A new data source factory
     * is built on each call, using app_name as input.
     */
    protected MediaSource buildMediaSource(Uri uri) {
        // The type is inferred from the URI's path; for example, a URL ending in ".m3u8" gives the
        // HLS type and takes the HlsMediaSource branch.
        int type = Util.inferContentType(uri);
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));
        switch (type) {
            case 0:
                return new com.google.android.exoplayer2.source.dash.DashMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case 1:
                return new SsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case 2:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case com.google.android.exoplayer2.C.CONTENT_TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when there is no player, so callers can show a position without checking for a
        // player first.
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * The player may report C.TIME_UNSET while the duration is not yet known; when there is no
     * player this returns 0.
     */
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * The adapter keeps the start intent, so the text and icon always come from the start that
     * created this notification manager; a later start builds a new adapter with its own intent.
     */
    protected PlayerNotificationManager.MediaDescriptionAdapter getMediaDescriptionAdapter(final Intent serviceIntent) {
        return new PlayerNotificationManager.MediaDescriptionAdapter() {
            @Override
            public CharSequence getCurrentSubText(Player player) {
                return PlayerNotificationManager.MediaDescriptionAdapter.super.getCurrentSubText(player);
            }

            @Override
            public PendingIntent createCurrentContentIntent(Player player) {
                // When no client listener is set, the notification gets no content intent.
                return notificationListener != null ? notificationListener.getPendingIntent() : null;
            }

            @Override
            public String getCurrentContentText(Player player) {
                return serviceIntent.getStringExtra(CONTENT_DESCRIPTION);
            }

            @Override
            public String getCurrentContentTitle(Player player) {
                return serviceIntent.getStringExtra(CONTENT_TITLE);
            }

            @Override
            public Bitmap getCurrentLargeIcon(Player player, final PlayerNotificationManager.BitmapCallback callback) {
                // Returning a bitmap here shows it at once; returning null shows none and lets the
                // callback supply one later.
                final String imageUrl = serviceIntent.getStringExtra(LARGE_ICON_URL);

                // use cached image if available
                if (bitmapMapCache != null && !TextUtils.isEmpty(imageUrl) && imageUrl.equals(bitmapMapCache.first)) {
                    return bitmapMapCache.second;
                }

                // On success the bitmap goes to the notification through the callback and is
                // cached by URL; onError does nothing, so no icon is shown and nothing is cached.
                imageLoader.loadBitmapAsync(AudioPlayerService.this, imageUrl, new ImageLoader.BitmapCallback() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        callback.onBitmap(bitmap);
                        bitmapMapCache = new Pair<>(imageUrl, bitmap);
                    }
                });
                return null;
            }
        };
    }

    @Override
    public Media getNowPlayingMedia() {
        return media;
    }

    @Override
    public int getPlaybackState() {
        // Reports STATE_ENDED when there is no player, so callers treat a released service as
        // finished.
        return player != null ? player.getPlaybackState() : Player.STATE_ENDED;
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    protected LegacyPlayerNotificationManager getPlayerNotificationManager(Intent serviceIntent) {
        return LegacyPlayerNotificationManager.createWithNotificationChannel(this, PLAYBACK_CHANNEL_ID, R.string.audio_channel_name, PLAYBACK_NOTIFICATION_ID, getMediaDescriptionAdapter(serviceIntent));
    }

    /**
     * The application context must implement HasNewsKitComponent, or the cast throws
     * ClassCastException.
     */
    protected void inject() {
        ((HasNewsKitComponent)getApplicationContext())
                .getNewsKitComponent()
                .audioPlayerSubcomponentBuilder()
                .build()
                .inject(this);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Runs before anything else, because every later step in onCreate uses injected fields;
        // sharedPreferences is used without a null check.
        inject();
        super.onCreate();
        if(player != null) {
            // Logs player events under this class's simple name, using the track selector for
            // track details.
            player.addAnalyticsListener(new EventLogger(trackSelector, AudioPlayerService.class.getSimpleName()));
        }
        com.annimon.stream.Optional.ofNullable(mediaSession)
            .ifPresent(ms -> ms.setActive(true));

        com.annimon.stream.Optional.ofNullable(mediaSessionConnector)
            .ifPresent(msConnector -> msConnector.setPlayer(player, null));

        sharedPreferences.edit().putBoolean(IS_AUDIO_SERVICE_RUNNING, true).apply();

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, getIntentFilter());
    }

    @Override
    public void onDestroy() {
        // The player is released and nulled first, so that any callback arriving during teardown
        // sees no player.
        if(player != null) {
            player.release();
            player = null;
        }
        com.annimon.stream.Optional.ofNullable(mediaSession).ifPresent(MediaSessionCompat::release);
        com.annimon.stream.Optional.ofNullable(mediaSessionConnector).ifPresent(msConnector -> msConnector.setPlayer(null, null));

        // Detaching the player stops the notification manager from posting further updates.
        com.annimon.stream.Optional.ofNullable(playerNotificationManager).ifPresent(pnm -> pnm.setPlayer((Player) null));
        notificationListener = null;
        bitmapMapCache = null;

        if (binder != null) {
            binder = null;
        }

        // Clearing the flag makes the manager's reAttach and stop do nothing until the service is
        // created again.
        sharedPreferences.edit().putBoolean(IS_AUDIO_SERVICE_RUNNING, false).apply();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);

        super.onDestroy();
    }

    /**
     * Removes the foreground notification and then stops the service; it is protected so
     * subclasses can change what happens when playback stops.
     */
    protected void onPlaybackStopped() {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A START_STICKY restart can deliver a null intent, and then nothing here changes.
        if (intent != null) {
            media = (Media)intent.getSerializableExtra(MEDIA);
            // A null media or a null content URL gives null here, which skips setup. media is
            // still overwritten with the extra before that check.
            String playlistUrl = com.annimon.stream.Optional.ofNullable(media).map(Media::getContentUrl).orElse(null);

            if (!TextUtils.isEmpty(playlistUrl) && player != null) {
                // This replaces whatever was prepared before; sound only starts once play() sets
                // playWhenReady.
                player.prepare(buildMediaSource(Uri.parse(playlistUrl)));
                // The old manager is detached before the new one is built, so two managers never
                // drive the same notification id.
                com.annimon.stream.Optional.ofNullable(playerNotificationManager).ifPresent(pnm -> {
                    pnm.setNotificationListener((LegacyPlayerNotificationManager.NotificationListener) null);
                    pnm.setPlayer((Player) null);
                });
                playerNotificationManager = getPlayerNotificationManager(intent);
                playerNotificationManager.setNotificationListener(new LegacyPlayerNotificationManager.NotificationListener() {
                    @Override
                    public void onNotificationCancelled(int notificationId) {
                        if (notificationListener != null) {
                            notificationListener.onNotificationCancelled();
                        }
                        stopSelf();
                    }

                    @Override
                    public void onNotificationStarted(int notificationId, Notification notification) {
                        // Promotes the service with the manager's notification; this answers the
                        // foreground start that the manager requests.
                        startForeground(notificationId, notification);
                        if (notificationListener != null) {
                            notificationListener.onNotificationStarted();
                        }
                    }
                });
                playerNotificationManager.setPlayer(player);

                // connect session with notifications
                com.annimon.stream.Optional.ofNullable(mediaSession).ifPresent(ms -> com.annimon.stream.Optional.ofNullable(playerNotificationManager).ifPresent(pnm -> pnm.setMediaSessionToken(ms.getSessionToken())));

                if (playbackStateListener != null) {
                    player.removeListener(playbackStateListener);
                }
                playbackStateListener = new ExoPlayerEventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        super.onPlayerStateChanged(playWhenReady, playbackState);
                        // idle (1) or ended (4)
                        if (player != null && (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED)) {
                            onPlaybackStopped();
                        }
                    }
                };
                player.addListener(playbackStateListener);
            }
        }

        // Asks the system to recreate the service after it is killed, which leads to the
        // null-intent case above.
        return Service.START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void pause() {
        if(player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void play() {
        if(player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Releases only the player; the service keeps running, every PlayerAdapter call becomes a
     * no-op, and getPlaybackState returns STATE_ENDED.
     */
    public void release() {
        if(player != null) {
            player.release();
            player = null;
        }
    }

    public void removeAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener listener) {
        if(player != null) {
            player.removeAnalyticsListener(listener);
        }
    }

    public void removeEventListener(ExoPlayerEventListener eventListener) {
        if(player != null) {
            player.removeListener(eventListener);
        }
    }

    public void removePlayerNotificationListener(PlayerNotificationListener stateListener) {
        // The listener is cleared only if it is the one currently set, so a stale client cannot
        // remove a newer client's listener; a null argument throws NullPointerException.
        if (stateListener.equals(notificationListener)) {
            notificationListener = null;
        }
    }

    /**
     * The int position is widened to long, which limits seeks to Integer.MAX_VALUE ms, about 24.8
     * days.
     */
    public void seekTo(int positionMs) {
        if(player != null) {
            player.seekTo((long) positionMs);
        }
    }

    public void setPlayerNotificationListener(PlayerNotificationListener stateListener) {
        notificationListener = stateListener;
    }

    /**
     * ExoPlayer takes a linear gain from 0 (silent) to 1 (full volume).
     */
    public void setVolume(float volume) {
        if(player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * With reset false the media items stay, so the player can be prepared again; with true they
     * are cleared.
     */
    public void stop(boolean reset) {
        if(player != null) {
            player.stop();
            if (reset) {
                player.clearMediaItems();
            }
        }
    }

    /**
     * Builds the explicit start intent for this service; any field left unset is written as a null
     * extra.
     */
    public static class IntentBuilder {
        private final Context context;
        private String title;
        private String description;
        private String largeIconUrl;
        private Media media;

        public IntentBuilder(Context context) {
            this.context = context;
        }

        public Intent build() {
            Intent intent = new Intent(context, AudioPlayerService.class);
            // onStartCommand reads this extra back with getSerializableExtra and casts it to
            // Media.
            intent.putExtra(MEDIA, media);
            intent.putExtra(CONTENT_TITLE, title);
            intent.putExtra(CONTENT_DESCRIPTION, description);
            intent.putExtra(LARGE_ICON_URL, largeIconUrl);
            return intent;
        }

        /**
         * An alias for description.
         */
        public IntentBuilder desc(String description) {
            return description(description);
        }

        /**
         * An alias for largeIconUrl.
         */
        public IntentBuilder image(String url) {
            return largeIconUrl(url);
        }

        public IntentBuilder description(String description) {
            this.description = description;
            return this;
        }

        public IntentBuilder largeIconUrl(String url) {
            this.largeIconUrl = url;
            return this;
        }

        public IntentBuilder media(Media media) {
            this.media = media;
            return this;
        }

        public IntentBuilder title(String title) {
            this.title = title;
            return this;
        }
    }
}
