package selritia.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Static entry point that builds the client via SelriTiaModule.INSTANCE.
 */
public abstract class OkHttpClientProvider implements dagger.internal.Factory {
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideOkHttpClient(interceptor));
    }
}
