package com.sylavel.api.client.content;

import com.sylavel.R;
import com.sylavel.api.client.HttpStatusCode;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsHttpException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** This class interacts with the content REST interface to retrieve the
 * different content.
 *
 */
public final class HttpRestContent {
  	/** Adds the API key and the json format to the arguments, appends them to the url as a query
  	 * string and returns the body of the response.
  	 */
    public static String GetContent(String source, HashMap<String, Object> arguments) {
        // The expansion of Lombok's @SneakyThrows (the build runs no annotation processor).
        try {
    	
    	final Logger logger = LoggerFactory.getLogger(HttpRestContent.class);
        String data = null;

        // Both entries are written into the caller's map, so the caller sees them afterwards and
        // any earlier api_key or format value is replaced.
        arguments.put("api_key", NewsKit.getContentAPIKey());
        arguments.put("format","json");

        // The full url carries the API key, so only the base url is logged
        String requestBase = source;

        if (arguments.size() != 0) {
            // The interface needs the string url transformed into a name=value&name=value&name=value
            source += "?";
            StringBuilder builder = new StringBuilder();
            builder.append(source);
            int count = 0;
            // HashMap iteration order is unspecified, so parameter order in the url is not fixed.
            // Values must be String or String[]; any other type fails the cast.
            for (String key : arguments.keySet()) {
                Object object = arguments.get(key);
                // An array gives one pair per non-null element, e.g. {"a","b"} under key tag gives
                // tag=a&tag=b; an all-null array adds nothing.
                if(object instanceof String[]){
                    String[] objects = (String[]) object;
                    int i =0;
                    boolean added = false;
                    for (String string : objects) {
                        if(string != null){
                            builder.append(key).append("=").append(urlEncode(string)) ;
                            i++;
                            if(i < objects.length)
                            {
                                builder.append("&");
                            }
                            added = true;
                        }

                    }
                    if(!added){
                        continue; 
                    }
                }else{
                    // A null value is left out of the query string.
                    String encoded = urlEncode((String)arguments.get(key));
                    if (encoded == null) {
                        continue;
                    }
                    builder.append(key).append("=").append(encoded);
                }
                count++;
                if (count < arguments.size())
                    builder.append("&");
            }
            source = builder.toString();
        }
        logger.info("Making request to: " + requestBase);

        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpGet httpget = new HttpGet(source);
        HttpResponse response;
        try {
            response = httpclient.execute(httpget);
            int statusCode = response.getStatusLine().getStatusCode();
            // A non-success status throws NewsHttpException with the status message; on success
            // the whole body is returned.
            if (HttpStatusCode.isSuccess(statusCode)) {
                data = EntityUtils.toString(response.getEntity());
            }
            else
                throw new NewsHttpException(HttpStatusCode.getMessage(statusCode));
        }
        catch (ClientProtocolException e) {
            // Protocol and I/O failures are logged and rethrown as NewsHttpException with a
            // localized message.
            logger.error(e.getMessage(), e);
            throw new NewsHttpException(NewsKit.getContext().getResources().getString(R.string.error_protocol));
        }
        catch (IOException e) {
        	logger.error(e.getMessage(), e);
            throw new NewsHttpException(NewsKit.getContext().getResources().getString(R.string.error_connection));
        }
        finally {
            httpclient.getConnectionManager().shutdown();
        }
        logger.debug("Result:\n" + data);
        return data;
        } catch (final Throwable t) {
            throw com.sylavel.api.client.HttpRest.<RuntimeException>sneakyThrow(t);
        }
    }

    /** Encodes the url argument as UTF-8 or throws an {@link NewsFormatException}.
     * @param param The url argument.
     * @return The encoded url argument, or null if the argument is null.
     */
    private static String urlEncode(String param) throws NewsFormatException {
        try {
            // Form encoding: "a b&c" becomes "a+b%26c". Every Java platform supports UTF-8.
            return param == null ? null : URLEncoder.encode(param, Charset.forName("UTF-8").name());
        }
        catch (UnsupportedEncodingException exception) {
            throw new NewsFormatException(NewsKit.getContext().getString(R.string.error_encoding_search, param));
        }
    }
}
