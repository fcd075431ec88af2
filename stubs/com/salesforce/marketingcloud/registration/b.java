// Stand-in for the Marketing Cloud push SDK's attribute value class (not served by any registry),
// under the shortened name the code gives it: a key and a value, read from and written to JSON.
package com.salesforce.marketingcloud.registration;

import android.os.Parcel;
import org.json.JSONException;
import org.json.JSONObject;

final class b extends Attribute {
    private final String key;
    private final String value;

    b(String key, String value) {
        this.key = key;
        this.value = value;
    }

    static Attribute a(JSONObject json) throws JSONException {
        return new b(json.getString("key"), json.optString("value", null));
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("value", value);
        } catch (JSONException e) {
            return json;
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
