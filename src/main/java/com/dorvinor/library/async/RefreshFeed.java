/*
 * Fetches the feed listing with a form request to CONFIG.URL_MAP[0] through BaseTask and turns the
 * response into NewsFeedObj items for NewsMagService. BaseTask's background wait yields the parsed
 * JSON. onPostExecute then parses it on a new thread, so building the list stays off the main
 * thread. The service receives a single list with regular issues first and magazines after them.
 */
package com.dorvinor.library.async;

import android.content.Context;

import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.service.NewsMagService;
import com.dorvinor.library.service.SmediaService;
import com.dorvinor.library.util.PubList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefreshFeed extends BaseTask {
    private NewsMagService service;

    /**
     * The service is cast to NewsMagService, so passing any other SmediaService type fails here
     * with ClassCastException.
     */
    public RefreshFeed(Context aContext, SmediaService service) {
        super(aContext, 0);
        this.service = (NewsMagService) service;
    }

    /**
     * Each element must hold an "issue" object, and an element missing any required key is logged
     * and skipped while the rest are kept. Idx is the position in this array, so issues and
     * magazines each start at 0, and a skipped element leaves a gap. The description comes from
     * PubList for the part of the id before the first underscore: an id "ABC_12" looks up "ABC",
     * and an id with no underscore uses the whole id.
     */
    private List<NewsFeedObj> loadObjectToList(JSONArray array, boolean isMagazine) {
        List<NewsFeedObj> tmpNewsFeedObjs = new ArrayList<>();
        String temp = "";
        int pageSize = 0;
        int version = 0;
        String description = "";
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject ob = array.getJSONObject(i);
                JSONObject obIssue = ob.getJSONObject("issue");
                NewsFeedObj tmpObject = new NewsFeedObj();
                tmpObject.setIdx(i);
                temp = obIssue.getString("cover");
                tmpObject.setItemThumbPath(temp);
                temp = obIssue.getString("pages");
                pageSize = Integer.parseInt(temp);
                tmpObject.setPagesCount(pageSize);
                temp = obIssue.getString("date");
                tmpObject.setDate(temp);
                temp = obIssue.getString("displaydate");
                tmpObject.setDisplayDate(temp);
                temp = obIssue.getString("id");
                tmpObject.setId(temp);
                version = obIssue.getInt("version");
                tmpObject.setVersion(version);
                temp = obIssue.getString("name");
                tmpObject.setName(temp);
                temp = obIssue.getString("id");
                String[] splitIdStr = temp.split("_");
                String shortcut = splitIdStr[0];
                description = PubList.getTitle(shortcut);
                tmpObject.setDescription(description);
                tmpObject.setMagazine(isMagazine);
                tmpNewsFeedObjs.add(tmpObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return tmpNewsFeedObjs;
    }

    @Override
    protected void onPostExecute(final JSONObject jsonObject) {
        // A null result, which means the request failed or timed out, leaves the service's list
        // untouched.
        if (jsonObject != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONArray jsonArray = null;
                    List<NewsFeedObj> newsFeedObjLib = new ArrayList<>();
                    List<NewsFeedObj> newsFeedObjMag = new ArrayList<>();
                    try {
                        String result = jsonObject.getString("result");
                        // Only a result of "1" is read. titles[0] must hold both "issues" and
                        // "magazines"; if either is missing, neither list is added.
                        if (result.equals("1")) {
                            jsonArray = jsonObject.getJSONArray("titles");
                            JSONObject ob = jsonArray.getJSONObject(0);
                            JSONArray jsonArrayIssues = ob.getJSONArray("issues");
                            JSONArray jsonArrayMag = ob.getJSONArray("magazines");
                            newsFeedObjLib.addAll(loadObjectToList(jsonArrayIssues, false));
                            newsFeedObjMag.addAll(loadObjectToList(jsonArrayMag, true));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    List<NewsFeedObj> newsFeedObjList = new ArrayList<>();
                    newsFeedObjList.addAll(newsFeedObjLib);
                    newsFeedObjList.addAll(newsFeedObjMag);
                    // This runs even when the result is not "1" or parsing failed, and in that
                    // case the service receives an empty list.
                    service.updateFeedList(newsFeedObjList);
                }
            }).start();

        }
    }

    @Override
    protected void requestObj(Object object, int aInt, Object lockObj) {
        mSmhRestClientUsage.requestFormObj((List<RequestBody>) object, mRequestType, lockObj);
    }
}
