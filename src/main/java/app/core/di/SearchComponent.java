package app.core.di;

import app.injection.ServiceInjector;

/**
 * Hilt service component type that also implements ServiceInjector and
 * PodcastDownloadServiceComponent, declaring no members.
 */
public abstract class SearchComponent implements ServiceInjector, app.podcast.download.PodcastDownloadServiceComponent, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
