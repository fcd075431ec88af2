package com.sylavel.newskit.data;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A network interceptor that lets the HTTP cache store every response, whatever caching headers
 * the server sent: the response is stored as stale at once (max-age=0), so a later request is
 * answered from the cache only when it accepts stale copies (max-stale, only-if-cached) and is
 * revalidated otherwise.
 */
public class ForceCacheabilityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=0")
                .build();
    }
}
