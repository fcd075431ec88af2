/*
 * Builds and runs an HTTPS GET request. Query parameters are URL-encoded and appended to the base
 * URL, and headers collected through addHeader are set on the connection. The response body is
 * read as UTF-8 text and returned in an HttpResponse together with the status code. Headers must
 * be added before execute, because execute reads the headers map when it opens the connection. The
 * URL must use https, because the opened connection is cast to HttpsURLConnection.
 */
package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import app.logging.Logger;

import app.threading.NetworkGuard;

public class HttpGetRequest {
    /**
     * Request headers, starting empty. addHeader fills this map and execute copies it onto the
     * connection.
     */
    public final Map headers;
    public final Map params;
    public final String url;

    public HttpGetRequest(String url, Map params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Joins entries as key=value pairs separated by "&", in the map's iteration order. Only the
     * values are URL-encoded as UTF-8, and a null value leaves an empty one. Example: {q="a b",
     * x=null} gives "q=a+b&x=". An empty map gives "".
     */
    public final String encodeParams(Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return "";
        }
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry2.getKey());
            sb.append("=");
            sb.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), "UTF-8") : "");
        }
        return sb.toString();
    }

    public final String appendParams(String url, Map map) throws UnsupportedEncodingException {
        String encodeParams = encodeParams(map);
        if (encodeParams.isEmpty()) {
            return url;
        }
        if (!url.contains("?")) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?");
            sb.append(encodeParams);
            return sb.toString();
        } else if (url.endsWith("&")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(url);
            sb2.append(encodeParams);
            return sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(url);
            sb3.append("&");
            sb3.append(encodeParams);
            return sb3.toString();
        }
    }

    public HttpResponse execute() throws IOException {
        NetworkGuard.checkBackgroundThread();
        String body = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String requestUrl = appendParams(url, params);
            // The logged URL includes the encoded parameter values.
            Logger.getLogger().log("GET Request URL: " + requestUrl);
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Connect and read each time out after 10000 ms.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // getInputStream throws for error statuses, so those reach the caller as an
            // IOException after the finally block runs.
            stream = connection.getInputStream();
            if (stream != null) {
                body = readStream(stream);
            }
        } finally {
            // Release the stream and the connection whether or not the request succeeded.
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new HttpResponse(responseCode, body);
    }

    /**
     * Returns this, so calls can be chained before execute.
     */
    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    /**
     * Reads chunks of up to 8192 chars until read returns -1 and concatenates them. The reader
     * isn't closed here; execute closes the underlying stream.
     */
    public final String readStream(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder sb = new StringBuilder();
        while (true) {
            int read = bufferedReader.read(buffer);
            if (read == -1) {
                return sb.toString();
            }
            sb.append(buffer, 0, read);
        }
    }
}
