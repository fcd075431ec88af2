/*
 * Hands out that class name through Dagger's Factory type; checkNotNullFromProvides throws on
 * null.
 */
package app.videos.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VideoListActivityViewModelType implements Factory<String> {
  public static String resolveVideoListActivityViewModel() {
    return Preconditions.checkNotNullFromProvides(VideoListActivityViewModelClassName.className());
  }
}
