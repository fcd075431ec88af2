package app.media.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;

import app.core.di.StringRes;
import app.podcast.download.DefaultPodcastEpisodeDownloader;
import app.podcast.download.PodcastEpisodeDownloader;
import media.notification.PodcastNotifier;

import com.sylavel.taus.common.util.FirebaseCustomLog;

import java.io.File;
import java.util.Objects;

import k7.m_2;

import x6.l_2;

import y6.p_2;
import y6.r_2;

/**
 * Builds the media playback, cache and download objects. The create methods reject null arguments
 * before constructing anything.
 */
public final class MediaModule {
    public final String CACHE_CONTENT_NAME = "sylavel_podcasts_cache";

    public final String buildCachePrefix(Context context) {
        String scheme = Objects.requireNonNull(context.getString(StringRes.auth_api_custom_scheme), "getString(...)");
        String builder = scheme.replace("/", "").replace("\\", "");

        builder += "_";

        return builder;
    }

    public final AudioAttributes createAudioAttributes() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .c(3)
                .f(1)
                .build();
        return Objects.requireNonNull(audioAttributes, "build(...)");
    }

    public final y6.c_2.c_3 createCacheDataSourceFactory(Context context, y6.a_2 cache) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(cache, "cache");
        y6.c_2.c_3 factory = new y6.c_2.c_3();
        factory.e(cache);
        factory.g(new l_2.b_2().b(true));
        factory.f(2);
        return factory;
    }

    public final g7.g_2 createDownloadManager(Context context, y6.a_2 cache) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(cache, "cache");
        // Runnable::run runs each handed-off task straight away on the calling thread, with no
        // separate pool.
        return new g7.g_2(
                context,
                new w6.c_2(context),
                cache,
                new l_2.b_2(),
                Runnable::run);
    }

    public final y6.a_2 createCache(Context context) {
        Objects.requireNonNull(context, "context");
        // The directory name is the prefix followed by CACHE_CONTENT_NAME, so changing either
        // string points the cache at a different directory.
        File file = new File(context.getExternalFilesDir(null), buildCachePrefix(context) + CACHE_CONTENT_NAME);

        p_2 evictor = new p_2();
        w6.c_2 provider = new w6.c_2(context);

        return new r_2(file, evictor, provider);
    }

    public final PodcastNotifier createPodcastPlayer(Context context, androidx.media3.exoplayer.ExoPlayer player, FirebaseCustomLog log) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(player, "player");
        Objects.requireNonNull(log, "firebaseCustomLog");
        return new PodcastNotifier(context, player, log);
    }

    public final androidx.media3.exoplayer.ExoPlayer createMediaPlayer(Context context, AudioAttributes audioAttributes,
            y6.c_2.c_3 cacheDataSourceFactory) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(audioAttributes, "audioAttributes");
        Objects.requireNonNull(cacheDataSourceFactory, "cacheDataSourceFactory");
        androidx.media3.exoplayer.ExoPlayer player = new androidx.media3.exoplayer.ExoPlayer.b_2(context)
                .n(audioAttributes, true)
                .o(true)
                .r(15000L)
                .q(15000L)
                .s(new m_2(context))
                .p(new i7.p_2(context)
                        .l(cacheDataSourceFactory))
                .g();
        return Objects.requireNonNull(player, "build(...)");
    }

    public final PodcastEpisodeDownloader createDownloadRepository(Context context, g7.g_2 downloadManager) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(downloadManager, "downloadManager");
        return new DefaultPodcastEpisodeDownloader(context, downloadManager);
    }
}
