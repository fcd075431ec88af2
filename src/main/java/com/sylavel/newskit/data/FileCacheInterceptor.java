/*
 * OkHttp interceptor that mirrors news responses into a file cache held by PersistenceManager.
 * TypeAndId classifies each request path into an endpoint type and id using the AppConfig endpoint
 * adapters, and that id is the cache key. Requests marked only-if-cached are answered with a
 * response built from the stored body and ETag, and fall through to the chain on a miss. Other
 * requests go to the network, and successful bodies are passed to the persistence manager with
 * their ETag and an expiry. ImageCacheInterceptor overrides findCacheResponse and intercept to
 * store bytes instead.
 */
package com.sylavel.newskit.data;

import com.sylavel.newskit.data.api.AppConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

/**
 * Reads and writes responses to the filesystem
 * Sets ETags when saving and reading
 */
public class FileCacheInterceptor implements Interceptor {
    protected final PersistenceManager persistenceManager;
    protected final AppConfig          appConfig;


    public FileCacheInterceptor(PersistenceManager persistenceManager, AppConfig appConfig) {
        this.persistenceManager = persistenceManager;
        this.appConfig = appConfig;
    }

    /**
     * In-memory body wrapping a stored string. Each source() call builds a new stream over the
     * string's bytes, so the body can be read more than once. Length and stream both use the
     * platform default charset through getBytes().
     */
    protected static class ResponseBody extends okhttp3.ResponseBody {
        final String contentType;
        final String data;

        public ResponseBody(String contentType, String data) {
            this.contentType = contentType;
            this.data = data;
        }

        @Override
        public long contentLength() {
            return data.getBytes().length;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(contentType);
        }

        @Override
        public BufferedSource source() {
            InputStream inputStream = new ByteArrayInputStream(data.getBytes());
            return Okio.buffer(Okio.source(inputStream));
        }
    }

    /**
     * Classifies a path by substring, checked in the order publication, edition, collection,
     * article, so "/publication/article/1" counts as a Publication. Anything else is treated as
     * Image, with its id still taken from the article endpoint adapter. The class is non-static
     * because it reads the enclosing appConfig.
     */
    protected class TypeAndId {
        public final EndpointConfig.EndpointType endpointType;
        public final String id;

        public TypeAndId(String path) {
            if (path.contains("publication")) {
                endpointType = EndpointConfig.EndpointType.Publication;
                id = appConfig.getPublicationEndpointConfig().idFromPath(path);
            } else if (path.contains("edition")) {
                endpointType = EndpointConfig.EndpointType.Edition;
                id = appConfig.getEditionEndpointConfig().idFromPath(path);
            } else if (path.contains("collection")) {
                endpointType = EndpointConfig.EndpointType.Collection;
                id = appConfig.getCollectionEndpointConfig().idFromPath(path);
            } else if (path.contains("article")) {
                endpointType = EndpointConfig.EndpointType.Article;
                id = appConfig.getArticleEndpointConfig().idFromPath(path);
            } else {
                endpointType = EndpointConfig.EndpointType.Image;
                id = appConfig.getArticleEndpointConfig().idFromPath(path);
            }
        }

        @Override
        public String toString() {
            return endpointType + " : " + id;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Cache directives come from the request, not the response. They choose between the
        // file-cache lookup and the network, and supply max-age for the expiry.
        CacheControl cacheControl = CacheControl.parse(request.headers());
        String path = request.url().encodedPath();

        TypeAndId typeAndId = new TypeAndId(path);

        final String cacheKey = typeAndId.id;
        final EndpointConfig.EndpointType endpointType = typeAndId.endpointType;

        Response response;

        if (endpointType == null) {
            response = chain.proceed(requestBuilder.build());
            return response;
        }

        // With batch prefetching on, article requests carry the stored ETag as If-None-Match. The
        // header is added before the branch below, so the cache lookup and both network paths see
        // it.
        if (appConfig.shouldPrefetchArticlesByBatch() && endpointType.equals(EndpointConfig.EndpointType.Article)) {
            String etag = persistenceManager.readEtag(EndpointConfig.EndpointType.Article, cacheKey);
            if (etag != null) {
                requestBuilder.addHeader("If-None-Match", etag);
            }
        }


        if(cacheControl.onlyIfCached()) {
            //Read from file cache
            response = findCacheResponse(requestBuilder.build(), cacheKey, endpointType);

            if (response != null) {
                Timber.d("Active Cache Hit: " + path);
                return response;
            }
            // On a file-cache miss the request continues down the chain still marked
            // only-if-cached.
            response = chain.proceed(requestBuilder.build());
        } else {
            response = chain.proceed(requestBuilder.build());

            // Only successful responses are stored; any other response is returned untouched.
            if (response.isSuccessful()) {
                Long expiry = null;

                // maxAgeSeconds() is -1 when max-age is absent, which leaves expiry null. For
                // example, max-age=600 gives now + 600000 ms, and the 1000L keeps the product in
                // long arithmetic.
                if (cacheControl.maxAgeSeconds() != -1) {
                    expiry = System.currentTimeMillis() + cacheControl.maxAgeSeconds() * 1000L;
                }

                // Reads a clone of the buffered body, so the response returned to the caller can
                // still be consumed. The result is null when there is no body, the body is
                // content-encoded, or reading fails. The persistence manager decides whether it is
                // written.
                String newsData = safeBodyString(response);
                String etag = response.header("ETag");
                persistenceManager.updateNewsCacheIfValid(endpointType, cacheKey, newsData, etag, expiry);
            }
        }
        return response;
    }

    /**
     * Check if there is an article / collection in the cache
     * if so return it or null
     *
     * @return Response object with body set
     */
    protected Response findCacheResponse(Request request, String cacheKey, EndpointConfig.EndpointType endpointType) {
        Timber.d("cacheKey:" + cacheKey);
        Response response = null;
        String responseBody = null;
        // A null key yields null without touching storage. A stored body becomes a 200 OK HTTP/1.1
        // response dated now with a JSON content type, plus the stored ETag if one exists. If no
        // body is stored the method returns null and the caller goes on to the chain.
        if (cacheKey != null) {
            responseBody = persistenceManager.read(endpointType, cacheKey);
            String etag  = persistenceManager.readEtag(endpointType, cacheKey);
            Timber.d("etag:" + etag);
            if (responseBody != null) {
                long now = System.currentTimeMillis();
                Headers.Builder headersBuilder = new Headers.Builder();
                headersBuilder.add("Content-Type", "application/json");

                Response.Builder responseBuilder = new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .headers(headersBuilder.build())
                        .body(new ResponseBody("application/json", responseBody))
                        .sentRequestAtMillis(now)
                        .receivedResponseAtMillis(now);

                if(etag != null) {
                    responseBuilder.header("ETag", etag);
                }

                response = responseBuilder.build();
            }
        }

        return response;
    }

    /**
     * True for any Content-Encoding other than identity, e.g. "gzip"; such bodies are not read, so
     * the callers return null.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * IOExceptions while buffering are logged and turn into a null result instead of propagating.
     */
    protected String safeBodyString(Response response) throws IOException {
        String data = null;
        try {
            boolean hasBody = HttpHeaders.hasBody(response);
            boolean bodyEncoded = bodyEncoded(response.headers());
            if (hasBody && !bodyEncoded) {
                BufferedSource source = response.body().source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                // Reading the clone leaves the original buffer unconsumed, so downstream readers
                // still get the full body.
                Buffer bufferClone = buffer.clone();

                Charset UTF8 = Charset.forName("UTF-8");
                data = bufferClone.readString(UTF8);
            }
        } catch (IOException e) {
            Timber.e(e, "Failed to read response body");
        }
        return data;
    }

    /**
     * Unlike safeBodyString, this drains the body's byte stream in 1024-byte chunks, so the body
     * cannot be read again afterwards. Failures are logged and give null.
     */
    protected byte[] safeImageString(Response response) throws IOException {
        byte[] data = null;

        try {
            boolean hasBody = HttpHeaders.hasBody(response);
            boolean bodyEncoded = bodyEncoded(response.headers());
            if (hasBody && !bodyEncoded) {
                InputStream responseInputStream = response.body().byteStream();

                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                int nRead;
                byte[] bytes = new byte[1024];

                while ((nRead = responseInputStream.read(bytes)) != -1) {
                    buffer.write(bytes, 0, nRead);
                }

                data = buffer.toByteArray();



            }
        } catch (IOException e) {
            Timber.e(e, "Failed to read response body");
        }

        return data;
    }
}
