/*
 * Builds the networking stack from one shared module instance: an OkHttpClient with fixed timeouts
 * and a caller-given interceptor, a Gson with a date pattern and custom adapters, a Retrofit
 * service built from those, and a data source wrapping that service. The static provider classes
 * each call one of these methods.
 */
package selritia.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.selritia.models.pojo.Meta;
import com.sylavel.selritia.services.SelriTiaApiServiceV2;
import com.sylavel.selritia.services.SelriTiaDataSource;
import com.sylavel.selritia.util.SelriTiaTypeAdapterFactory;
import com.sylavel.selritia.util.MetaJsonAdapter;

import datasource.LiveBlogDataSourceImpl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SelriTiaModule {

    /**
     * The single instance through which the static provider classes reach these methods.
     */
    public static final SelriTiaModule INSTANCE = new SelriTiaModule();

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {

        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // A 30-second limit to connect and a 30-second limit on each socket read; the write
        // timeout keeps OkHttp's default.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        // Added as an application interceptor, so it sees each call once, outside OkHttp's retry
        // and redirect handling.
        builder.addInterceptor(interceptor);

        return builder.build();
    }

    public final SelriTiaApiServiceV2 provideSelriTiaApi(String baseUrl,
                                                         OkHttpClient okHttpClient,
                                                         Gson gson) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");

        // Retrofit's baseUrl throws unless the URL's path ends in '/'. Response bodies are decoded
        // by the supplied Gson, and every request goes through the given client.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

        // Retrofit returns a dynamic proxy that turns each annotated interface method into an HTTP
        // call.
        return retrofit.create(SelriTiaApiServiceV2.class);
    }

    public final SelriTiaDataSource provideDataSource(SelriTiaApiServiceV2 api) {
        Intrinsics.checkNotNullParameter(api, "api");

        // The return type is the SelriTiaDataSource interface, so callers do not depend on
        // LiveBlogDataSourceImpl.
        return new LiveBlogDataSourceImpl(api);
    }

    public final Gson provideGson() {
        // The date pattern wants a numeric zone offset such as +0100 after the seconds. Pretty
        // printing indents the JSON output, and serializeNulls writes null fields rather than
        // dropping them.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .setPrettyPrinting()
                .serializeNulls()
                .registerTypeAdapter(Meta.class, new MetaJsonAdapter())
                .registerTypeAdapterFactory(SelriTiaTypeAdapterFactory.create())
                .create();
    }
}
