// Stand-in for the Livefyre StreamHub SDK's AdminClient (not served): checks a user's token
// against a site or an article with android-async-http. Sign-in services are not rebuilt: the
// server answers.
package livefyre.streamhub;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AdminClient {

    /** GET {server}/api/v3.0/auth/ with the token and the site or the (URL-encoded) article id. */
    public static void authenticateUser(String siteId, String articleId, String userToken, String userEmail,
            JsonHttpResponseHandler handler) throws UnsupportedEncodingException {
        RequestParams params = new RequestParams();
        params.put("lftoken", userToken);
        if (siteId != null) {
            params.put("siteId", siteId);
        }
        if (articleId != null) {
            params.put("articleId", URLEncoder.encode(articleId, "UTF-8"));
        }
        if (userEmail != null) {
            params.put("email", userEmail);
        }
        new AsyncHttpClient().get(LivefyreConfig.baseUrl() + "/api/v3.0/auth/", params, handler);
    }
}
