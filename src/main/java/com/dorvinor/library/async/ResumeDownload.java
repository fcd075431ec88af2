/*
 * Asks the server to resume downloading one feed item, using CONFIG.URL_MAP[1] with a JSON body,
 * then updates that item and the service. When the reply's result is 1, its "file" value becomes
 * the item's URL. Either way the reply is passed to applyPausedFlag with the "result" key. A null
 * reply, meaning the request failed or timed out, changes nothing.
 */
package com.dorvinor.library.async;

import android.content.Context;

import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.service.SmediaService;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeDownload extends BaseTask {
    private NewsFeedObj newsFeedObj;
    private SmediaService service;

    public ResumeDownload(Context context, NewsFeedObj newsFeedObj, SmediaService service) {
        super(context, 1);
        this.newsFeedObj = newsFeedObj;
        this.service = service;
    }

    @Override
    protected void onPostExecute(final JSONObject jsonObject) {
        // The reply is handled on a new thread, so setUrl and applyPausedFlag both run off the
        // main thread.
        if (jsonObject!=null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int retval = jsonObject.getInt("result");
                        if (retval == 1) {
                            String file = jsonObject.getString("file");
                            newsFeedObj.setUrl(file);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    service.applyPausedFlag(newsFeedObj, jsonObject, "result");
                }
            }).start();
        }
    }

    @Override
    protected void requestObj(Object object, int aInt, Object lockObj) {
        mSmhRestClientUsage.requestJSONObj((JSONObject) object, mRequestType, lockObj);
    }
}
