package com.salesforce.marketingcloud.registration;

import android.os.Parcelable;

import com.salesforce.marketingcloud.h;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ordering compares keys only, ignoring case; the value plays no part.
 */
public abstract class Attribute implements Parcelable, Serializable, Comparable {

  public static Attribute a(String key, String value) {
    return new b(key, value);
  }

  private static Attribute a(JSONObject json) throws JSONException {
    return b.a(json);
  }

  public abstract String key();

  public abstract String value();

  public abstract JSONObject a();

  /**
   * Compares another {@link Attribute} objects' key
   *
   * @param another the object to compare this instance with
   * @see Comparable#compareTo(Object)
   */
  @Override
  public int compareTo(Object another) {
    return a((Attribute) another);
  }

  /**
   * Compare this objects key to another {@link Attribute} objects' key, ignoring case
   *
   * @param another the object to compare this instance with
   * @return a negative integer, zero, or a positive integer as this object is less than, equal to,
   * or greater than the specified object.
   * @see Comparable#compareTo(Object)
   */
  public final int a(Attribute another) {
    // Returns 0 whenever this key, the other attribute or its key is null, so such entries compare
    // equal to every attribute.
    return key() == null || another == null || another.key() == null ? 0
        : key().compareToIgnoreCase(another.key());
  }

  /**
   * Reads and writes lists of attributes as JSON arrays.
   */
  public static final class a {

    private static final String a = h.a(a.class);

    public List<Attribute> a(JSONObject json, String key) {
      // A missing or empty array yields the immutable empty list, so callers must not add to the
      // result.
      List<Attribute> attributes = Collections.emptyList();

      try {
        final JSONArray keysJson = json.getJSONArray(key);

        final int len = keysJson.length();
        if (len > 0) {
          attributes = new ArrayList<>();
          for (int i = 0; i < len; i++) {
            // A malformed element is logged and skipped, and the rest of the array is still read.
            try {
              attributes.add(Attribute.a(keysJson.getJSONObject(i)));
            } catch (Exception e) {
              h.e(a, e, "Unable to parse key.");
            }
          }
        }
      } catch (JSONException e) {
        h.e(a, e, "Unable to read keys from json payload");
      }

      return attributes;
    }

    public void a(JSONObject json, String key, List<Attribute> attributes) {
      try {
        // An empty list still writes an empty array under the key instead of leaving the key out.
        JSONArray toWrite = new JSONArray();
        if (!attributes.isEmpty()) {
          for (Attribute att : attributes) {
            toWrite.put(att.a());
          }
        }

        json.put(key, toWrite);
      } catch (JSONException e) {
        return;
      }
    }
  }
}
