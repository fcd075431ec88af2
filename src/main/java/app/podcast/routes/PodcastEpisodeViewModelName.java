/*
 * Returns the fully qualified class name of the podcast episode page view model.
 */
package app.podcast.routes;

public abstract class PodcastEpisodeViewModelName
{
  public static String className()
  {
    return "com.sylavel.taus.podcast.viewmodel.PodcastEpisodePageViewModel";
  }
}
