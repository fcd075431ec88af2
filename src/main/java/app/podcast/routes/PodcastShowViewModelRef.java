/*
 * Exposes the show view model class name through Dagger's non-null provides check.
 */
package app.podcast.routes;

public abstract class PodcastShowViewModelRef
  implements dagger.internal.Factory
{
  public static String resolveClass()
  {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PodcastShowViewModelName.className());
  }
}
