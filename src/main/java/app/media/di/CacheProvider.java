package app.media.di;

import android.content.Context;

public abstract class CacheProvider implements dagger.internal.Factory {
  /**
   * Static provider that delegates to MediaModule.createCache for the given context.
   */
  public static y6.a_2 provideCache(MediaModule instance, Context context) {
    return (y6.a_2) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createCache(context));
  }
}
