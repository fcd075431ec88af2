package app.media.di;

import android.content.Context;

public abstract class CacheProvider implements e10.b_2 {
  /**
   * Static provider that delegates to MediaModule.createCache for the given context.
   */
  public static y6.a_2 provideCache(MediaModule instance, Context context) {
    return (y6.a_2) e10.d_2.d(instance.createCache(context));
  }
}
