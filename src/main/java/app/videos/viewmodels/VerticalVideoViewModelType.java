/*
 * Supplies that class name as a Dagger-provided string, throwing if it is null.
 */
package app.videos.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VerticalVideoViewModelType implements Factory<String> {
  public static String resolveVerticalVideoViewModel() {
    return Preconditions.checkNotNullFromProvides(VerticalVideoViewModelClassName.className());
  }
}
