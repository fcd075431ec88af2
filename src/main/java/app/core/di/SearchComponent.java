package app.core.di;

import app.podcast.download.PodcastDownloadServiceComponent;
import app.injection.ServiceInjector;

/**
 * A type with no members; it only combines the listed injector interfaces.
 */
public abstract class SearchComponent implements ServiceInjector, PodcastDownloadServiceComponent, w00.d_2, d10.a_2 {
}
