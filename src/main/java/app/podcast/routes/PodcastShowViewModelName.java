/*
 * Returns the fully qualified class name of the podcast show page view model.
 */
package app.podcast.routes;

public abstract class PodcastShowViewModelName
{
  public static String className()
  {
    return "com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel";
  }
}
