/*
 * Exposes that view model class name through a Dagger Factory type; checkNotNullFromProvides
 * throws if the name is null.
 */
package app.videos.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SingleVideoPlayerConfigViewModelType implements Factory<String> {
  public static String resolveSingleVideoPlayerConfigViewModel() {
    return Preconditions.checkNotNullFromProvides(SingleVideoPlayerConfigViewModelClassName.className());
  }
}
