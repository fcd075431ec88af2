/*
 * Returns the fully qualified class name of the podcast categories page view model.
 */
package app.podcast.routes;

public abstract class PodcastCategoriesViewModelName
{
  public static String className()
  {
    return "com.sylavel.taus.podcast.viewmodel.PodcastCategoriesPageViewModel";
  }
}
