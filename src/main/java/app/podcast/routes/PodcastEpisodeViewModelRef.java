/*
 * Exposes the episode view model class name through Dagger's non-null provides check.
 */
package app.podcast.routes;

public abstract class PodcastEpisodeViewModelRef
  implements dagger.internal.Factory
{
  public static String resolveClass()
  {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PodcastEpisodeViewModelName.className());
  }
}
