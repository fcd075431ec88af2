/*
 * Builds the podcast playback and download objects from an Android context. The Cache from
 * createCache is what the cache-taking methods expect: when one instance goes to both
 * createCacheDataSourceFactory and createDownloadManager, the player reads through the same store
 * that downloads write into. createMediaPlayer takes that factory, and createPodcastPlayer and
 * createDownloadRepository wrap the player and the download manager.
 */
package app.media.di;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;

import app.core.di.StringRes;
import app.podcast.download.DefaultPodcastEpisodeDownloader;
import app.podcast.download.PodcastEpisodeDownloader;
import media.notification.PodcastNotifier;

import com.sylavel.taus.common.util.FirebaseCustomLog;

import java.io.File;
import java.util.Objects;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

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
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build();
        return Objects.requireNonNull(audioAttributes, "build(...)");
    }

    /**
     * Reads try the cache first, and misses go to an HTTP source that follows redirects between
     * http and https; with FLAG_IGNORE_CACHE_ON_ERROR, after a cache error later reads bypass the
     * cache and go to the network.
     */
    public final CacheDataSource.Factory createCacheDataSourceFactory(Context context, Cache cache) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(cache, "cache");
        CacheDataSource.Factory factory = new CacheDataSource.Factory();
        factory.setCache(cache);
        factory.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
        factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return factory;
    }

    /**
     * Download state lives in a database from StandaloneDatabaseProvider and downloaded bytes go
     * into the given cache; Runnable::run runs each task directly on the thread that submits it.
     */
    public final DownloadManager createDownloadManager(Context context, Cache cache) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(cache, "cache");
        return new DownloadManager(
                context,
                new StandaloneDatabaseProvider(context),
                cache,
                new DefaultHttpDataSource.Factory(),
                Runnable::run);
    }

    /**
     * The folder sits under the app's external files directory and is named prefix plus
     * CACHE_CONTENT_NAME; if getExternalFilesDir returns null, File treats the name as a relative
     * path.
     */
    public final Cache createCache(Context context) {
        Objects.requireNonNull(context, "context");
        File file = new File(context.getExternalFilesDir(null), buildCachePrefix(context) + CACHE_CONTENT_NAME);

        // NoOpCacheEvictor never removes entries, so the cache grows until content is deleted;
        // SimpleCache locks its folder, so opening a second instance on the same folder throws.
        NoOpCacheEvictor evictor = new NoOpCacheEvictor();
        StandaloneDatabaseProvider provider = new StandaloneDatabaseProvider(context);

        return new SimpleCache(file, evictor, provider);
    }

    public final PodcastNotifier createPodcastPlayer(Context context, ExoPlayer player, FirebaseCustomLog log) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(player, "player");
        Objects.requireNonNull(log, "firebaseCustomLog");
        return new PodcastNotifier(context, player, log);
    }

    public final ExoPlayer createMediaPlayer(Context context, AudioAttributes audioAttributes,
            CacheDataSource.Factory cacheDataSourceFactory) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(audioAttributes, "audioAttributes");
        Objects.requireNonNull(cacheDataSourceFactory, "cacheDataSourceFactory");
        // Passing true lets the player manage audio focus, playback pauses when output becomes
        // noisy, and both seek steps are 15000 ms, or 15 seconds; media sources fetch through the
        // given cache factory.
        ExoPlayer player = new ExoPlayer.Builder(context)
                .setAudioAttributes(audioAttributes, true)
                .setHandleAudioBecomingNoisy(true)
                .setSeekForwardIncrementMs(15000L)
                .setSeekBackIncrementMs(15000L)
                .setTrackSelector(new DefaultTrackSelector(context))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(context)
                        .setDataSourceFactory(cacheDataSourceFactory))
                .build();
        return Objects.requireNonNull(player, "build(...)");
    }

    public final PodcastEpisodeDownloader createDownloadRepository(Context context, DownloadManager downloadManager) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(downloadManager, "downloadManager");
        return new DefaultPodcastEpisodeDownloader(context, downloadManager);
    }
}
