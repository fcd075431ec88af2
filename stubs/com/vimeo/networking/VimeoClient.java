// Stand-in for the Vimeo networking library's VimeoClient (not served by any registry): one client
// made from a Configuration. fetchNetworkContent GETs the URI from the configured API with the
// access token as a bearer token, reads the JSON answer into the callback's model class and hands
// it, or the error, to the callback on the main thread.
package com.vimeo.networking;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.error.VimeoError;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VimeoClient {

    private static final long CACHE_BYTES = 10L * 1024 * 1024;
    private static VimeoClient instance;

    private final Configuration configuration;
    private final OkHttpClient httpClient;
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private VimeoClient(Configuration configuration) {
        this.configuration = configuration;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (configuration.cacheDirectory != null) {
            builder.cache(new Cache(configuration.cacheDirectory, CACHE_BYTES));
        }
        this.httpClient = builder.build();
    }

    public static synchronized void initialize(Configuration configuration) {
        instance = new VimeoClient(configuration);
    }

    public static synchronized VimeoClient getInstance() {
        if (instance == null) {
            throw new AssertionError("VimeoClient.initialize must be called first");
        }
        return instance;
    }

    public <T> Call fetchNetworkContent(String uri, ModelCallback<T> callback) {
        Request request = new Request.Builder()
                .url(configuration.baseUrl + uri)
                .header("Authorization", "bearer " + configuration.accessToken)
                .header("Accept", "application/vnd.vimeo.*+json;version=3.4")
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.failure(new VimeoError(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    String message = "HTTP " + response.code();
                    mainHandler.post(() -> callback.failure(new VimeoError(message)));
                    return;
                }
                try {
                    T model = gson.fromJson(body, callback.getObjectType());
                    mainHandler.post(() -> callback.success(model));
                } catch (RuntimeException e) {
                    mainHandler.post(() -> callback.failure(new VimeoError(e.getMessage())));
                }
            }
        });
        return call;
    }
}
