package selritia.di;

import com.google.gson.Gson;
import com.sylavel.selritia.services.SelriTiaApiServiceV2;

import okhttp3.OkHttpClient;

/**
 * Static entry point; every call builds a fresh Retrofit instance and service, so callers should
 * reuse the result.
 */
public abstract class SelriTiaApiProvider implements e10.b_2 {
    public static SelriTiaApiServiceV2 provideSelriTiaApi(String baseUrl,
                                                          OkHttpClient okHttpClient, Gson gson) {
        return (SelriTiaApiServiceV2) e10.d_2.d(SelriTiaModule.INSTANCE.provideSelriTiaApi(baseUrl, okHttpClient, gson));
    }
}
