/*
 * Supplies that class name as a Dagger-provided string, throwing if it is null.
 */
package app.videos.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VideoSettingsViewModelType implements Factory<String> {
  public static String resolveVideoSettingsViewModel() {
    return Preconditions.checkNotNullFromProvides(VideoSettingsViewModelClassName.className());
  }
}
