/*
 * Base for parsers that keep a JSON object's top-level fields in this map. parse keeps the raw
 * text in json, parses it, turns an error property into a server exception, and only then copies
 * the fields in through load. Subclasses read the entries with super.get and re-parse nested
 * values, because load stores nested arrays and objects as their JSON text.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.R;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.ParseInterface;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsServerException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"CharsetObjectCanBeUsed", "Convert2Diamond"})
public abstract class ParseJSONObject extends HashMap<String, Object> implements ParseInterface<ParseJSONObject>,
        Serializable {

    public String json = null;

    /**
     * Parses a JSON string. @param data the JSON string to be parsed.
     *
     * @return a JSONObject containing the parsed data.
     */
    @Override
    public ParseJSONObject parse(String data) throws NewsFormatException, NewsServerException {
        // The raw text is kept even when the parsing below fails.
        this.json = data;

        JSONObject cache = null;

        try {

            cache = new JSONObject(data);

        } catch (JSONException e) {

            // The message combines a localized string from the app context with the full response
            // text.
            throw new NewsFormatException(NewsKit.getContext().getResources().getString(R.string.error_json_can_not_parse) + " with result " + data);
        }

        // Any response carrying an error property is rejected, whatever its other fields, and
        // nothing is loaded.
        if (cache.has("error")) {
            String error = "";

            try {

                error = cache.getString("error");

            } catch (JSONException ignore) {

                // Reached when the error value cannot be read as a string.
                throw new NewsServerException(NewsKit.getContext().getResources().getString(R.string.error_server) + ": can not retrieve the error message");
            }

            throw new NewsServerException(NewsKit.getContext().getResources().getString(R.string.error_server) + ":" + error);
        }

        // load adds to the existing entries without clearing them, so parsing twice into one
        // instance keeps keys that are missing from the second text.
        this.load(cache);

        return this;
    }

    /**
     * Loads the data object
     *
     * @param data
     */
    protected void load(JSONObject data) {
        // Iterate for each key
        Iterator<String> iKey = data.keys();

        while (iKey.hasNext()) {
            final String key = iKey.next();

            Object param;
            try {

                param = data.get(key);

                // JSON nulls are skipped, so containsKey is false for them.
                if (param != null && !param.equals(JSONObject.NULL)) {

                    if (param instanceof JSONArray || param instanceof JSONObject) {

                        // Arrays and objects are stored as JSON text, so ["a","b"] becomes that
                        // string and callers must parse it again.
                        this.put(key, param.toString());

                    } else {

                        this.put(key, param);
                    }
                }
            } catch (JSONException e) {

                // A key that fails to read is printed and skipped; the other keys still load.
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object get(Object key) {
        return super.get(key);
    }
}
