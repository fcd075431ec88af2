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

import androidx.h.a.a_2;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.c.a.b;
import com.google.android.exoplayer2.e.e;
import com.google.android.exoplayer2.source.hls.j;
import com.google.android.exoplayer2.source.k;
import com.google.android.exoplayer2.source.n;
import com.google.android.exoplayer2.source.smoothstreaming.d;
import com.google.android.exoplayer2.ui.c;
import com.google.android.exoplayer2.upstream.l;
import com.google.android.exoplayer2.util.h;
import com.google.android.exoplayer2.w;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Media;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.video.ExoPlayerEventListener;

/**
 * Service that is both started and bound. Fields not marked private are filled by
 * AudioPlayerService_MembersInjector during inject(). release() and onDestroy() set player to
 * null, so every player call checks for null first.
 */
public class AudioPlayerService extends Service implements PlayerAdapter {

    public static final int PLAYBACK_NOTIFICATION_ID = 1;
    public static final String PLAYBACK_CHANNEL_ID = "playback_channel";
    public static final String MEDIA_SESSION_TAG = "audio_player_session";
    public static final String MEDIA = "media";
    public static final String CONTENT_TITLE = "content_title";
    public static final String CONTENT_DESCRIPTION = "content_description";
    public static final String LARGE_ICON_URL = "large_icon_url";

    private PlayerNotificationListener notificationListener;
    private c playerNotificationManager;
    private Media media;
    /**
     * Holds one URL and bitmap pair only. Each successful icon load replaces it, and onDestroy
     * clears it.
     */
    Pair<String, Bitmap> bitmapMapCache;

    public ad player;
    public e trackSelector;
    public MediaSessionCompat mediaSession;
    public b mediaSessionConnector;
    ImageLoader imageLoader;
    SharedPreferences sharedPreferences;

    private AudioBinder binder = new AudioBinder(this);

    public static final String IS_AUDIO_SERVICE_RUNNING = "is_audio_service_running";
    public static final String ACTION_STOP_SERVICE = "action_stop_service";

    /**
     * Registered in onCreate and unregistered in onDestroy through a_2.a(this). It listens only
     * for ACTION_STOP_SERVICE, the action that AudioPlayerServiceManager.stop() sends.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                stop(true);
            }
        }
    };

    private IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STOP_SERVICE);
        return filter;
    }

    public void addAnalyticsListener(com.google.android.exoplayer2.a.b listener){
        if(player != null) {
            player.a(listener);
        }
    }

    public void addAudioListener(com.google.android.exoplayer2.audio.e listener) {
        if(player != null) {
            player.a(listener);
        }
    }

    public void addEventListener(ExoPlayerEventListener eventListener) {
        if(player != null) {
            player.a(eventListener);
        }
    }

    /**
     * Type codes 0 to 3 pick one of four source factories. Any other code throws
     * IllegalStateException, and the throw escapes from onStartCommand. A new data source factory
     * is built on each call, using app_name as input.
     */
    protected n buildMediaSource(Uri uri) {
        int type = com.google.android.exoplayer2.util.ad.b(uri);
        l mediaDataSourceFactory = new l(this, com.google.android.exoplayer2.util.ad.a(this, getString(R.string.app_name)));
        switch (type) {
            case 0:
                return new com.google.android.exoplayer2.source.dash.c.c_2(mediaDataSourceFactory).a(uri);
            case 1:
                return new d.a_2(mediaDataSourceFactory).a(uri);
            case 2:
                return new j.a_2(mediaDataSourceFactory).a(uri);
            case 3:
                return new k.c(mediaDataSourceFactory).a(uri);

            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 once the player has been released.
        return player != null ? player.x() : 0;
    }

    public long getDuration() {
        return player != null ? player.w() : 0;
    }

    protected c.c_2 getMediaDescriptionAdapter(final Intent serviceIntent) {
        return new c.c_2() {
            @Override
            public String a(w player) {
                return c.c_2.super.a(player);
            }

            @Override
            public PendingIntent createCurrentContentIntent(w player) {
                return notificationListener != null ? notificationListener.getPendingIntent() : null;
            }

            @Override
            public String getCurrentContentText(w player) {
                // Title and text come from the intent captured when this adapter was built. Each
                // start command builds a new adapter.
                return serviceIntent.getStringExtra(CONTENT_DESCRIPTION);
            }

            @Override
            public String getCurrentContentTitle(w player) {
                return serviceIntent.getStringExtra(CONTENT_TITLE);
            }

            // Returns a bitmap at once only when the URL is non-empty and equals the cached key.
            // Otherwise it starts an async load and returns null, and the bitmap arrives later
            // through callback. A failed load leaves the notification without a large icon.
            @Override
            public Bitmap getCurrentLargeIcon(w player, final c.a_2 callback) {
                final String imageUrl = serviceIntent.getStringExtra(LARGE_ICON_URL);

                // use cached image if available
                if (bitmapMapCache != null && !TextUtils.isEmpty(imageUrl) && imageUrl.equals(bitmapMapCache.first)) {
                    return bitmapMapCache.second;
                }

                imageLoader.loadBitmapAsync(AudioPlayerService.this, imageUrl, new ImageLoader.BitmapCallback() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // The bitmap goes to the notification first and is cached after that. The
                        // next call for the same URL then gets it synchronously.
                        callback.a(bitmap);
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
        // Returns 4 when there is no player. The state listener below treats 4 as ended.
        return player != null ? player.n() : 4;
    }

    @Override
    public ad getPlayer() {
        return player;
    }

    protected c getPlayerNotificationManager(Intent serviceIntent) {
        return c.a(this, PLAYBACK_CHANNEL_ID, R.string.audio_channel_name, PLAYBACK_NOTIFICATION_ID, getMediaDescriptionAdapter(serviceIntent));
    }

    protected void inject() {
        ((HasNewsKitComponent)getApplicationContext())
                .getNewsKitComponent()
                .audioPlayerSubcomponentBuilder()
                .build()
                .inject(this);
    }

    public boolean isPlaying() {
        return player != null && player.p();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Must run before anything below. The session, the connector and sharedPreferences are
        // only assigned here, so using them earlier would dereference null.
        inject();
        super.onCreate();
        if(player != null) {
            player.a(new h(trackSelector, AudioPlayerService.class.getSimpleName()));
        }
        com.a.a.e.b(mediaSession)
            .a(ms -> ms.a(true));

        // Links the connector to the injected player. If player is null, null is passed.
        com.a.a.e.b(mediaSessionConnector)
            .a(msConnector -> msConnector.a(player, null));

        // This flag is what AudioPlayerServiceManager checks before it rebinds or broadcasts a
        // stop. It is set back to false only in onDestroy.
        sharedPreferences.edit().putBoolean(IS_AUDIO_SERVICE_RUNNING, true).apply();

        a_2.a(this).a(broadcastReceiver, getIntentFilter());
    }

    @Override
    public void onDestroy() {
        // Teardown order: the player first, then the session and connector, then the notification
        // manager, which is detached by passing a null player.
        if(player != null) {
            player.t();
            player = null;
        }
        com.a.a.e.b(mediaSession).a(MediaSessionCompat::d);
        com.a.a.e.b(mediaSessionConnector).a(msConnector -> msConnector.a(null, null));

        com.a.a.e.b(playerNotificationManager).a(pnm -> pnm.a((w) null));
        notificationListener = null;
        bitmapMapCache = null;

        if (binder != null) {
            binder = null;
        }

        sharedPreferences.edit().putBoolean(IS_AUDIO_SERVICE_RUNNING, false).apply();

        a_2.a(this).a(broadcastReceiver);

        super.onDestroy();
    }

    /**
     * Passing true to stopForeground also removes the playback notification, and then the service
     * stops itself.
     */
    protected void onPlaybackStopped() {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent. In that case
        // all setup is skipped.
        if (intent != null) {
            media = (Media)intent.getSerializableExtra(MEDIA);
            // A null media or a null playlist URL gives null here, which skips setup. media is
            // still overwritten with the extra before that check.
            String playlistUrl = com.a.a.e.b(media).a(Media::getPlaylistUrl).c(null);

            if (!TextUtils.isEmpty(playlistUrl) && player != null) {
                player.a(buildMediaSource(Uri.parse(playlistUrl)));
                playerNotificationManager = getPlayerNotificationManager(intent);
                playerNotificationManager.a(new c.e() {
                    @Override
                    public void onNotificationCancelled(int notificationId) {
                        if (notificationListener != null) {
                            notificationListener.onNotificationCancelled();
                        }
                        // Dismissing the notification ends the service.
                        stopSelf();
                    }

                    @Override
                    public void onNotificationStarted(int notificationId, Notification notification) {
                        // The service enters the foreground only once the notification manager has
                        // a notification to show.
                        startForeground(notificationId, notification);
                        if (notificationListener != null) {
                            notificationListener.onNotificationStarted();
                        }
                    }
                });
                playerNotificationManager.a(player);

                // connect session with notifications
                com.a.a.e.b(mediaSession).a(ms -> com.a.a.e.b(playerNotificationManager).a(pnm -> pnm.a(ms.b())));

                player.a(new ExoPlayerEventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        super.onPlayerStateChanged(playWhenReady, playbackState);
                        // idle (1) or ended (4)
                        if (player != null && (playbackState == 1 || playbackState == 4)) {
                            onPlaybackStopped();
                        }
                    }
                });
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed. The redelivered
        // intent can be null.
        return Service.START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void pause() {
        if(player != null) {
            player.a(false);
        }
    }

    public void play() {
        if(player != null) {
            player.a(true);
        }
    }

    public void release() {
        if(player != null) {
            player.t();
            player = null;
        }
    }

    public void removeAnalyticsListener(com.google.android.exoplayer2.a.b listener) {
        if(player != null) {
            player.b(listener);
        }
    }

    public void removeEventListener(ExoPlayerEventListener eventListener) {
        if(player != null) {
            player.b(eventListener);
        }
    }

    public void removePlayerNotificationListener(PlayerNotificationListener stateListener) {
        // stateListener must be non-null, or this throws NullPointerException. Only the currently
        // set listener is cleared.
        if (stateListener.equals(notificationListener)) {
            notificationListener = null;
        }
    }

    /**
     * Milliseconds are widened from int, so the largest seek is 2,147,483,647 ms, about 24.8 days.
     */
    public void seekTo(int positionMs) {
        if(player != null) {
            player.a((long) positionMs);
        }
    }

    public void setPlayerNotificationListener(PlayerNotificationListener stateListener) {
        notificationListener = stateListener;
    }

    public void setVolume(float volume) {
        if(player != null) {
            player.a(volume);
        }
    }

    public void stop(boolean reset) {
        if(player != null) {
            player.c(reset);
        }
    }

    /**
     * Builds the intent that onStartCommand reads. Setters that were never called leave null
     * extras. media is read back with getSerializableExtra.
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
            intent.putExtra(MEDIA, media);
            intent.putExtra(CONTENT_TITLE, title);
            intent.putExtra(CONTENT_DESCRIPTION, description);
            intent.putExtra(LARGE_ICON_URL, largeIconUrl);
            return intent;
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
