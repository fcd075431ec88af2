package app.podcast.routes;

public abstract class PodcastCategoriesViewModelRef
  implements e10.b_2
{
  public static String resolveClass()
  {
    // The cast throws ClassCastException if anything but a String comes back.
    return (String)e10.d_2.d(PodcastCategoriesViewModelName.className());
  }
}
