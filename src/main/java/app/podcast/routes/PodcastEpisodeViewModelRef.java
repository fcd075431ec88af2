package app.podcast.routes;

public abstract class PodcastEpisodeViewModelRef
  implements e10.b_2
{
  public static String resolveClass()
  {
    // The cast to String fails at runtime if the call returns another type.
    return (String)e10.d_2.d(PodcastEpisodeViewModelName.className());
  }
}
