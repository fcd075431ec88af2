package app.injection;

import com.sylavel.taus.podcast.player.PodcastService;

/**
 * Entry point the service component lists among its injectors: PodcastService (through
 * InjectingService) asks it to fill its fields.
 */
public interface ServiceInjector {
    void injectPodcastService(PodcastService podcastService);
}
