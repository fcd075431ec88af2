/*
 * Returns the fully qualified class name of the podcast index view model.
 */
package app.podcast.routes;

public abstract class PodcastIndexViewModelName
{
  public static String className()
  {
    return "com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel";
  }
}
