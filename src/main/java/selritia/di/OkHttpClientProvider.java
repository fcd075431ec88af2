package selritia.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Static entry point that builds the client via SelriTiaModule.INSTANCE.
 */
public abstract class OkHttpClientProvider implements e10.b_2 {
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        return (OkHttpClient) e10.d_2.d(SelriTiaModule.INSTANCE.provideOkHttpClient(interceptor));
    }
}
