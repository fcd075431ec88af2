// Stand-in for the Livefyre StreamHub SDK's BootstrapClient (not served): fetches a collection's
// init document (collection settings, authors and the head page of content) with android-async-http.
package livefyre.streamhub;

import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.UnsupportedEncodingException;

public class BootstrapClient {

    /** GET {server}/bs3/{network}/{site}/{base64 article id}/init; the reply goes to the handler. */
    public static void getInit(String siteId, String articleId, JsonHttpResponseHandler handler)
            throws UnsupportedEncodingException {
        String encoded = Base64.encodeToString(articleId.getBytes("UTF-8"), Base64.NO_WRAP | Base64.URL_SAFE);
        String url = LivefyreConfig.baseUrl() + "/bs3/" + LivefyreConfig.getLivefyreNetworkID() + "/" + siteId
                + "/" + encoded + "/init";
        new AsyncHttpClient().get(url, handler);
    }
}
