package app.podcast.routes;

public abstract class PodcastIndexViewModelRef
  implements e10.b_2
{
  public static String resolveClass()
  {
    // The result is cast to String, which throws ClassCastException on any other type.
    return (String)e10.d_2.d(PodcastIndexViewModelName.className());
  }
}
