/*
 * Does a blocking HTTP GET and returns the body as a string. Any status other than 200, and any
 * protocol or I/O failure, becomes a NewsHttpException. Each call creates its own client and shuts
 * its connection manager down when done. The failure messages come through NewsKit.getContext(),
 * so NewsKit must be set up first.
 */
package com.sylavel.api.client;

import com.sylavel.R;
import com.sylavel.api.client.exception.NewsHttpException;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HttpRest {
    public static String GetContent(final String url) {
        // The expansion of Lombok's @SneakyThrows (the build runs no annotation processor).
        try {
        final Logger logger = LoggerFactory.getLogger(HttpRest.class);
        final HttpClient httpClient = new DefaultHttpClient();
        final HttpGet request = new HttpGet(url);

        try {
            // make the http request
            final HttpResponse response = httpClient.execute(request);
            final int responseCode = (response.getStatusLine()).getStatusCode();

            // process the response
            if (responseCode != HttpStatusCode.SUCCESS.statusCode) {
                // Even 204 fails here, with "Success but no content returned"; an unlisted code
                // such as 418 gets ERROR's "Server error".
                throw new NewsHttpException(HttpStatusCode.getMessage(responseCode));
            }

            return EntityUtils.toString(response.getEntity());
        } catch (final ClientProtocolException cpe) {
            logger.error("ClientProtocolException", cpe);
            throw new NewsHttpException(NewsKit.getContext().getResources().getString(R.string.error_protocol));
        } catch (final IOException io) {
            logger.warn("IOException", io);
            throw new NewsHttpException(NewsKit.getContext().getResources().getString(R.string.error_connection));
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        } catch (final Throwable t) {
            // Rethrows the same throwable unwrapped, so NewsHttpException and anything else reach
            // the caller exactly as thrown, without a checked declaration.
            throw HttpRest.<RuntimeException>sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
