/*
 * Reports an HTTP response-code error as an IOException. The message is built from the code and
 * both header maps, and the exception keeps its own copies of those maps. The message is formatted
 * before the copies are made.
 */
package download;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StringUtils;

public class HttpResponseException extends IOException {
    public final int responseCode;
    public final Map<String, List<String>> requestHeaders;
    public final Map<String, List<String>> responseHeaders;

    public HttpResponseException(int responseCode, Map<String, List<String>> requestHeaders, Map<String, List<String>> responseHeaders) {
        super(StringUtils.format("response code error: %d, \n request headers: %s \n response headers: %s", Integer.valueOf(responseCode), requestHeaders, responseHeaders));
        this.responseCode = responseCode;
        this.requestHeaders = copyHeaders(requestHeaders);
        this.responseHeaders = copyHeaders(responseHeaders);
    }

    /**
     * Copies the outer map and each value list into new ones, so later changes to the caller's
     * maps or lists do not show up here. A null map, or a null value list, throws
     * NullPointerException.
     */
    public static Map<String, List<String>> copyHeaders(Map<String, List<String>> responseHeaders) {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
            hashMap.put(entry.getKey(), new ArrayList(entry.getValue()));
        }
        return hashMap;
    }

    public int getResponseCode() {
        return this.responseCode;
    }
}
