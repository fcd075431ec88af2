/*
 * Exposes the categories view model class name through Dagger's non-null provides check, which
 * throws on null.
 */
package app.podcast.routes;

public abstract class PodcastCategoriesViewModelRef
  implements dagger.internal.Factory
{
  public static String resolveClass()
  {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PodcastCategoriesViewModelName.className());
  }
}
