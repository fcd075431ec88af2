package app.di;

import com.sylavel.api.content.service.CalviNexAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CalviNexApiProvider implements Factory {
  /**
   * Creates the CalviNexAPI from the given Retrofit; a null service throws
   * NullPointerException.
   */
  public static CalviNexAPI calviNexApi(final Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createCalviNexApi(retrofit));
  }
}
