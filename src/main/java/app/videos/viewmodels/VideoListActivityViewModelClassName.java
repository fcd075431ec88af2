/*
 * Returns the fully qualified name of one view model class.
 */
package app.videos.viewmodels;

public abstract class VideoListActivityViewModelClassName {
  public static String className() {
    return "com.sylavel.videos.viewmodels.VideoListActivityViewModel";
  }
}
