// Stand-in for the ExactTarget push SDK (not served by any registry): only what the app calls.
package com.exacttarget.etpushsdk.data;

/** A subscriber attribute, key and value. */
public class Attribute {
    private final String key;
    private final String value;

    public Attribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
