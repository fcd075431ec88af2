package com.sylavel.api.client.content.api;

@SuppressWarnings({"WeakerAccess", "unused"})
public enum Origin {

    FATWIRE(0, "FATWIRE");

    private final String value;

    // index is accepted but not stored; only value is used for lookup.
    Origin(int index, String value) {
        this.value = value;
    }


    /**
     * Returns an origin for a given string value
     *
     * @param value
     * @return Origin
     */
    public static Origin get(String value) {

        // A null or unmatched value yields null. Matching is exact and case-sensitive.
        if (value != null) {

            for (Origin c : Origin.values()) {

                if (value.equals(c.value)) {
                    return c;
                }
            }
        }

        return null;
    }
}
