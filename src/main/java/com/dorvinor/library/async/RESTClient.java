/*
 * Sends a POST to the URL at CONFIG.URL_MAP[method], either as a form body or as JSON, and signals
 * a caller-supplied lock once the call ends. A successful response is parsed into resultJson
 * before notifyAll, so a caller waiting on the lock, as BaseTask does with a timeout, can then
 * read getResultJson. A failure notifies without touching resultJson, which keeps its previous
 * value, null on a fresh client.
 */
package com.dorvinor.library.async;

import android.content.Context;

import com.dorvinor.library.CONFIG;
import com.dorvinor.library.intface.OkHttp;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RESTClient {	
	private Context context = null;
	
	private JSONObject resultJson = null;
	private final String contentType = "application/x-www-form-urlencoded";
	
	public JSONObject getResultJson() {
		synchronized (this) {
			return resultJson;
		}
	}

	public RESTClient(Context context) {
		super();

		this.context = context;

	}

    /**
     * Only the first RequestBody in the list is posted. An empty list throws
     * IndexOutOfBoundsException before any request is made.
     */
    public void requestFormObj(final List<RequestBody> request, final int method,
                               final Object lockObj) {
        synchronized (this) {
            REST.postOkForm(CONFIG.URL_MAP[method], request.get(0), new OkHttp() {
                @Override
                public void onFailure(Request request, IOException e) {
                    synchronized (lockObj) {
                        lockObj.notifyAll();
                    }
                }

                @Override
                public void onResponse(Response response) throws Exception {
                    // If the body is not valid JSON, the constructor throws before the notify, so
                    // a waiting caller resumes only at its timeout.
                    resultJson = new JSONObject(response.body().string());
                    synchronized (lockObj) {
                        lockObj.notifyAll();
                    }
                }
            });
        }
    }

	public void requestJSONObj(final JSONObject json, final int method, final Object lockObj) {

		synchronized (this) {
            REST.postOkHttp(CONFIG.URL_MAP[method], json, new OkHttp() {
                @Override
                public void onFailure(Request request, IOException e) {
                    synchronized (lockObj) {
                        lockObj.notifyAll();
                    }
                }

                @Override
                public void onResponse(Response response) throws Exception {
                    resultJson = new JSONObject(response.body().string());
                    synchronized (lockObj) {
                        lockObj.notifyAll();
                    }
                }
            });
		}
	}
}
