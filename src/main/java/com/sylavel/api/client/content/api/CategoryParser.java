package com.sylavel.api.client.content.api;

import com.sylavel.R;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.exception.NewsFormatException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the category API's answer: a JSON array of categories, or an object whose array member
 * holds them (as the article list is read by ParseListArticles).
 */
public final class CategoryParser {

    public Categories parseCategories(String data) throws NewsFormatException {
        JSONArray array = null;
        try {
            if (data.trim().startsWith("[")) {
                array = new JSONArray(data);
            } else {
                JSONObject object = new JSONObject(data);
                Iterator<String> keys = object.keys();
                while (array == null && keys.hasNext()) {
                    array = object.optJSONArray(keys.next());
                }
            }
        } catch (JSONException e) {
            throw new NewsFormatException(NewsKit.getContext().getResources().getString(R.string.error_json_can_not_parse, data));
        }
        List<Category> categories = new ArrayList<Category>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects are dropped.
            if (item != null) {
                categories.add(new Category(new CategoryData(item)));
            }
        }
        return new Categories(categories);
    }
}
