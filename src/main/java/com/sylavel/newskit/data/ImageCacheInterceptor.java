/*
 * Variant of the file cache interceptor that stores and serves image bodies as bytes rather than
 * strings. Successful network responses are written to image storage, and the response returned is
 * rebuilt from that storage. Only-if-cached requests are answered from storage and fall through to
 * the chain on a miss. Path classification comes from the inherited TypeAndId, and expiry is
 * computed as in FileCacheInterceptor.
 */
package com.sylavel.newskit.data;

import com.sylavel.newskit.data.api.AppConfig;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ImageCacheInterceptor extends FileCacheInterceptor {

    public ImageCacheInterceptor(PersistenceManager persistenceManager, AppConfig appConfig) {
        super(persistenceManager, appConfig);
    }

    /**
     * Check if there is an image in the cache
     * if so return it or null
     *
     * @return Response object with body set
     */
    @Override
    protected Response findCacheResponse(Request request, String cacheKey, EndpointConfig.EndpointType endpointType) {
        Response response = null;
        byte[] image = null;
        // Returns null for a null key or when no image bytes are stored; a stored ETag is added as
        // a header.
        if (cacheKey != null) {
            image = persistenceManager.readImage(endpointType, cacheKey);
            String etag = persistenceManager.readEtag(endpointType, cacheKey);
            String contentType;

            // The content type comes from the key alone. Any key containing "png", e.g.
            // "logo.png", is served as image/png, and anything else, e.g. "photo.gif", as
            // image/jpeg.
            if (cacheKey.contains("png")) {
                contentType = "image/png";
            } else {
                contentType = "image/jpeg";
            }

            if (image != null) {
                long now = System.currentTimeMillis();
                Headers.Builder headersBuilder = new Headers.Builder();
                headersBuilder.add("Content-Type", contentType);

                okhttp3.ResponseBody body = okhttp3.ResponseBody.create(MediaType.parse(contentType), image);

                Response.Builder responseBuilder = new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .headers(headersBuilder.build())
                        .message("OK")
                        .body(body)
                        .sentRequestAtMillis(now)
                        .receivedResponseAtMillis(now);

                if (etag != null) {
                    responseBuilder.header("ETag", etag);
                }

                response = responseBuilder.build();
            }
        }

        return response;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        CacheControl cacheControl = CacheControl.parse(request.headers());
        String path = request.url().encodedPath();
        TypeAndId typeAndId = new TypeAndId(path);

        final String cacheKey = typeAndId.id;
        final EndpointConfig.EndpointType endpointType = typeAndId.endpointType;

        Response response;

        if (endpointType == null) {
            response = chain.proceed(request);
            return response;
        }

        // saveImage reading consumes the network body, so the returned response is rebuilt from
        // the file cache. An unsuccessful network response is returned as it is.
        if (!cacheControl.onlyIfCached()) {
            response = chain.proceed(request);

            if (response.isSuccessful()) {
                Long expiry = null;

                // Expiry comes from the request's max-age, so max-age=3600 gives now + 3600000 ms;
                // -1 means no max-age and a null expiry.
                if (cacheControl.maxAgeSeconds() != -1) {
                    expiry = System.currentTimeMillis() + cacheControl.maxAgeSeconds() * 1000L;
                }

                // Consumes the network body. The bytes are null if the body is content-encoded or
                // reading fails, and the persistence manager decides whether to store them.
                byte[] responseBytes = safeImageString(response);
                String etag = response.header("ETag");
                persistenceManager.updateImageCacheIfValid(endpointType, cacheKey, responseBytes, etag, expiry);
            } else {
                return response;
            }
            // Yields null if storage holds nothing under the key after the update.
            return findCacheResponse(request, cacheKey, endpointType);
        } else {
            response = findCacheResponse(request, cacheKey, endpointType);

            if (response != null) {
                Timber.d("Active Cache Hit: " + path);
                return response;
            }
        }
        // Reached only when an only-if-cached request misses the file cache; the unchanged
        // request, still marked only-if-cached, continues down the chain.
        response = chain.proceed(request);
        return response;
    }


}
