/*
 * Static setters that put a PodcastApi and a media3 DownloadManager into the two fields of a
 * PodcastDownloadService; each is a single assignment with no checks, so passing null leaves that
 * field null.
 */
package app.podcast.download;

import androidx.media3.exoplayer.offline.DownloadManager;

import app.podcast.api.PodcastApi;

import com.sylavel.taus.podcast.service.PodcastDownloadService;

import dagger.MembersInjector;

public abstract class PodcastDownloadServiceMembersInjector implements MembersInjector<PodcastDownloadService> {

    public static void injectPodcastsApiContract(PodcastDownloadService instance, PodcastApi podcastsApiContract) {
        instance.podcastsApiContract = podcastsApiContract;
    }

    public static void injectPodcastDownloader(PodcastDownloadService instance, DownloadManager podcastDownloader) {
        instance.podcastDownloader = podcastDownloader;
    }
}
