package app.core.di;

import app.podcast.download.PodcastDownloadServiceComponent;
import app.injection.ServiceInjector;

/**
 * A type with no members; it only combines the listed injector interfaces.
 */
public abstract class SearchComponent implements ServiceInjector, PodcastDownloadServiceComponent, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
