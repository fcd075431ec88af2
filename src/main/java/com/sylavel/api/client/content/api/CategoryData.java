package com.sylavel.api.client.content.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The fields of one category of the category API, kept as the JSON text it came in.
 */
public final class CategoryData implements Serializable {

    private final String json;

    public CategoryData(JSONObject object) {
        this.json = object.toString();
    }

    /** The value under the key's JSON name, or null when the category has none. */
    public Object getValue(Category$Keys key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.isNull(key.key) ? null : object.get(key.key);
        } catch (Exception e) {
            return null;
        }
    }
}
