/*
 * Exposes the index view model class name through Dagger's non-null provides check.
 */
package app.podcast.routes;

public abstract class PodcastIndexViewModelRef
  implements dagger.internal.Factory
{
  public static String resolveClass()
  {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PodcastIndexViewModelName.className());
  }
}
