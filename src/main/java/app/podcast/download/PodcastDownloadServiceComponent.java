/*
 * Injection entry point that InjectablePodcastService casts its generated component to before
 * calling injectService.
 */
package app.podcast.download;

import com.sylavel.taus.podcast.service.PodcastDownloadService;

public interface PodcastDownloadServiceComponent {
    void injectService(PodcastDownloadService podcastDownloadService);
}
