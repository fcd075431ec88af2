// Stand-in for the Livefyre StreamHub SDK's WriteClient (not served): posts a reader's message
// or action with android-async-http.
package livefyre.streamhub;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WriteClient {

    /** POST {server}/api/v3.0/message/{content id}/{action}/ with the reader's token and the params. */
    public static void postAction(String network, String contentId, String token, LFSActions action,
            RequestParams params, JsonHttpResponseHandler handler) {
        String url = LivefyreConfig.baseUrl() + "/api/v3.0/message/" + contentId + "/" + action.path()
                + "/?lftoken=" + token + "&network=" + network;
        new AsyncHttpClient().post(url, params, handler);
    }

    /** POST {server}/api/v3.0/collection/{collection id}/post/ with the reader's token and the message fields. */
    public static void postContent(String network, String collectionId, String token,
            HashMap<String, Object> message, JsonHttpResponseHandler handler) throws IOException {
        RequestParams params = new RequestParams();
        for (Map.Entry<String, Object> field : message.entrySet()) {
            params.put(field.getKey(), String.valueOf(field.getValue()));
        }
        String url = LivefyreConfig.baseUrl() + "/api/v3.0/collection/" + collectionId + "/post/?lftoken=" + token
                + "&network=" + network;
        new AsyncHttpClient().post(url, params, handler);
    }
}
