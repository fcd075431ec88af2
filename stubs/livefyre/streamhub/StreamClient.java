// Stand-in for the Livefyre StreamHub SDK's StreamClient (not served): long-polls a collection's
// stream with android-async-http, from the given event on, until closeStreaming.
package livefyre.streamhub;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class StreamClient {
    private final AsyncHttpClient client = new AsyncHttpClient();
    private RequestHandle request;
    private boolean closed;

    /**
     * GET {server}/v3.0/collection/{collection id}/{event id}/: each reply goes to the handler, and
     * the next poll starts from the reply's data.maxEventId (the same event when it has none).
     */
    public void pollStreamEndpoint(final String collectionId, final String eventId,
            final JsonHttpResponseHandler handler) throws IOException, JSONException {
        if (closed) {
            return;
        }
        String url = LivefyreConfig.baseUrl() + "/v3.0/collection/" + collectionId + "/" + eventId + "/";
        request = client.get(url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                handler.onSuccess(statusCode, headers, response);
                JSONObject data = response == null ? null : response.optJSONObject("data");
                String next = data != null && data.has("maxEventId") ? data.optString("maxEventId") : eventId;
                try {
                    pollStreamEndpoint(collectionId, next, handler);
                } catch (IOException | JSONException e) {
                    handler.onFailure(statusCode, headers, e, (JSONObject) null);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                handler.onFailure(statusCode, headers, responseString, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                handler.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

    public void closeStreaming() {
        closed = true;
        if (request != null) {
            request.cancel(true);
        }
    }
}
