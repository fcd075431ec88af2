/*
 * Picks an ExoPlayer MediaSource for a URI from the content type inferred from its path or an
 * override extension, so callers need not know whether a stream is DASH, SmoothStreaming, HLS or a
 * plain media file. DASH and SmoothStreaming manifests pass through a filtering parser driven by
 * the given stream keys, while HLS and progressive sources ignore the keys. Any type outside these
 * four cases throws.
 */
package com.sylavel.newskit.ui.video;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

/**
 * Creates the appropriate MediaSource for ExoPlayer
 */
public class ExoPlayerMediaSourceCreator {

    public static MediaSource buildMediaSource(DataSource.Factory dataSourceFactory, Uri uri,
                                             @Nullable String overrideExtension,
                                             List<StreamKey> streamKeys) {
        // The type comes from the URI's last path segment, or from the override extension when one
        // is given; for example a path ending in .mpd gives TYPE_DASH, .m3u8 gives TYPE_HLS, and
        // .mp4 gives TYPE_OTHER.
        int type = Util.inferContentType(uri, overrideExtension);
        switch (type) {
            case C.TYPE_DASH:
                // The filtering parser keeps only the streams named by the keys; the library
                // leaves the manifest whole when the key list is null or empty.
                return new DashMediaSource.Factory(dataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(
                                        new DashManifestParser(),
                                        streamKeys))
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(
                                        new SsManifestParser(), streamKeys))
                        .createMediaSource(MediaItem.fromUri(uri));
            // HLS uses the default playlist parser, so stream keys have no effect on this branch.
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory())
                        .createMediaSource(MediaItem.fromUri(uri));
            // Anything that is not an adaptive format, such as a single .mp4 file, is played by
            // progressive extraction.
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            // Any other inferred type is rejected with an exception naming its numeric value
            // instead of returning a source.
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }
}
