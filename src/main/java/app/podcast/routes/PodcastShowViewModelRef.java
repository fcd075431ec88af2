package app.podcast.routes;

public abstract class PodcastShowViewModelRef
  implements e10.b_2
{
  public static String resolveClass()
  {
    // The cast assumes a String result and throws ClassCastException otherwise.
    return (String)e10.d_2.d(PodcastShowViewModelName.className());
  }
}
