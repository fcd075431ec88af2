/*
 * Builds a GET URL from a base URL and a parameter map, always adding the person API key and JSON
 * format. It sends the request with the Apache HTTP client and returns the response body as a
 * string. Non-success status codes and protocol or connection errors become NewsHttpException, and
 * every throwable leaves through sneakyThrow, so the method declares none.
 */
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
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class HttpRestCategory
{
	public static String GetCategory(String url, HashMap<String, Object> parameters)
	{
        // The expansion of Lombok's @SneakyThrows (the build runs no annotation processor).
        try {
        // These puts modify the caller's map, so the key and format stay in it after the call; a
        // null map throws here.
        parameters.put("api_key", NewsKit.getPersonAPIKey());
        parameters.put("format", "json");
        // After the two puts the map is never empty, so the query string is always built.
        if (parameters.size() != 0)
        {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(url).append("?");
            int count = 0;
            // HashMap order is unspecified, so the order of parameters in the URL can vary.
            for (String s : parameters.keySet())
            {
                Object value = parameters.get(s);
                String encode_value;
                // Values other than String[] are cast to String, so any other type throws
                // ClassCastException; a null value is skipped.
                if (!(value instanceof String[]))
                {
                    encode_value = encodeParam((String) value);
                    if (encode_value != null)
                    {
                        stringBuilder.append(s).append("=").append(encode_value);
                    }
                    else
                        continue;
                }
                else
                {
                    // Each non-null element repeats the key, e.g. tags={"a","b"} gives
                    // tags=a&tags=b.
                    String[] values = (String[])value;
                    boolean bValid = false;
                    int child_count = 0;
                    for (String child : values)
                    {
                        if (child != null)
                        {
                            encode_value = encodeParam(child);
                            stringBuilder.append(s).append("=").append(encode_value);
                            child_count++;
                            if (child_count < values.length)
                                stringBuilder.append("&");
                            bValid = true;
                        }
                    }
                    // An array with only null elements adds nothing and is not counted.
                    if (!bValid)
                        continue;
                }

                count++;
                if (count < parameters.size())
                    stringBuilder.append("&");
            }

            url = stringBuilder.toString();
        }

        HttpClient client = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(url);

        try
        {
            HttpResponse response = client.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();

            // Any status that HttpStatusCode does not treat as success throws with its message
            // before the body is read.
            if (!HttpStatusCode.isSuccess(statusCode))
                throw new NewsHttpException(HttpStatusCode.getMessage(statusCode));

            return EntityUtils.toString(response.getEntity());
        }
        catch (ClientProtocolException e)
        {
            // Caught before IOException, which it extends, so protocol errors get their own
            // message.
            throw new NewsHttpException(NewsKit.getContext().getString(R.string.error_protocol));
        }
        catch (IOException e)
        {
            throw new NewsHttpException(NewsKit.getContext().getString(R.string.error_connection));
        }
        finally
        {
            // Runs after the body is read or an error is raised, and releases the client's
            // connections.
            client.getConnectionManager().shutdown();
        }
        } catch (final Throwable t) {
            throw com.sylavel.api.client.HttpRest.<RuntimeException>sneakyThrow(t);
        }
	}

    private static String encodeParam(String value) throws NewsFormatException
    {
        try
        {
            // Form encoding with UTF-8, so "a b&c" becomes "a+b%26c"; null passes through as null.
            return value == null ? null : URLEncoder.encode(value, Charset.forName("UTF-8").name());
        }
        catch (UnsupportedEncodingException e)
        {
            throw new NewsFormatException(NewsKit.getContext().getString(R.string.error_encoding_search, value));
        }
    }
}
