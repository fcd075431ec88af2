// Stand-in for the Livefyre StreamHub SDK's BootstrapClient (not served): fetches a collection's
// init document (collection settings, authors and the head page of content) with android-async-http.
package livefyre.streamhub;

import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class BootstrapClient {

    /** GET {server}/bs3/{network}/{site}/{base64 article id}/init; the reply goes to the handler. */
    public static void getInit(String siteId, String articleId, JsonHttpResponseHandler handler)
            throws UnsupportedEncodingException {
        new AsyncHttpClient().get(generateInitEndpoint(siteId, articleId), handler);
    }

    /** {server}/bs3/{network}/{site}/{base64 article id}/init: the collection's init document. */
    public static String generateInitEndpoint(String siteId, String articleId) throws UnsupportedEncodingException {
        return collectionPath(siteId, articleId) + "/init";
    }

    /**
     * One page of the collection, {collection path}/{page}.json, with the options' "pageNumber"
     * (an Integer); without it, the init document.
     */
    public static String generateBootstrapEndpoint(String siteId, String articleId, Map<String, Object> options)
            throws UnsupportedEncodingException {
        Object page = options == null ? null : options.get("pageNumber");
        if (!(page instanceof Integer)) {
            return generateInitEndpoint(siteId, articleId);
        }
        return collectionPath(siteId, articleId) + "/" + page + ".json";
    }

    private static String collectionPath(String siteId, String articleId) throws UnsupportedEncodingException {
        String encoded = Base64.encodeToString(articleId.getBytes("UTF-8"), Base64.NO_WRAP | Base64.URL_SAFE);
        return LivefyreConfig.baseUrl() + "/bs3/" + LivefyreConfig.getLivefyreNetworkID() + "/" + siteId + "/" + encoded;
    }
}
