/*
 * Forwards baseUrl, the HTTP client and Gson to SelriTiaModule.INSTANCE.provideSelriTiaApi and
 * returns the resulting Retrofit service.
 */
package selritia.di;

import com.google.gson.Gson;
import com.sylavel.selritia.services.SelriTiaApiServiceV2;

import okhttp3.OkHttpClient;

public abstract class SelriTiaApiProvider implements dagger.internal.Factory {
    public static SelriTiaApiServiceV2 provideSelriTiaApi(String baseUrl,
                                                          OkHttpClient okHttpClient, Gson gson) {
        // checkNotNullFromProvides throws if the module ever returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideSelriTiaApi(baseUrl, okHttpClient, gson));
    }
}
