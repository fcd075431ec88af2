/*
 * Parses a tile height string into a number and a unit suffix, and writes it back out for Gson.
 * The unit is whatever non-digit text follows the number: "intrinsic", "ch", "tw", or anything
 * else, which counts as a dp height. A string the pattern rejects, or whose number part fails to
 * parse, falls back to intrinsic with number 0 and logs an error. The nested adapter reads only
 * JSON strings and returns null for every other token.
 */
package com.sylavel.newskit.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class Height {
    private static final String INTRINSIC = "intrinsic";
    private static final String CONTAINER_HEIGHT = "ch";
    private static final String TILE_WIDTH = "tw";

    /**
     * Group 1 is an optional decimal number and group 2 is the rest, which holds no digits.
     * "12.5ch" gives 12.5 and "ch", while "intrinsic" gives an empty number and "intrinsic".
     */
    private static final Pattern pattern = Pattern.compile("^(\\d*\\.?\\d*)([^\\d]*)$");

    private double number;
    private String unit;

    public static Height intrinsic() {
        return new Height(INTRINSIC);
    }

    public Height(String value) {
        final Matcher matcher = pattern.matcher(value);
        if (matcher.matches()) {
            unit = matcher.group(2);
            // The intrinsic unit has an empty number part, so parsing is skipped for it.
            if (isIntrinsic()) {
                number = 0;
            } else {
                try {
                    // An empty number part, as in "ch", or a lone dot throws here and falls back
                    // to intrinsic.
                    number = Double.valueOf(matcher.group(1));
                } catch (NumberFormatException e) {
                    Timber.e(e, "Failed to parse height, defaulting to intrinsic: %s", value);
                    unit = INTRINSIC;
                    number = 0;
                }
            }
        } else {
            Timber.e("Failed to parse height, defaulting to intrinsic: %s", value);
            unit = INTRINSIC;
            number = 0;
        }
    }

    public boolean isIntrinsic() {
        return INTRINSIC.equals(unit);
    }

    public boolean isDPHeight() {
        // A bare number such as "40" has an empty unit, so it counts as a dp height.
        return !TILE_WIDTH.equals(unit) && !CONTAINER_HEIGHT.equals(unit) && !INTRINSIC.equals(unit);
    }

    public boolean isContainerHeight() {
        return CONTAINER_HEIGHT.equals(unit);
    }

    public boolean isTileWidth() {
        return TILE_WIDTH.equals(unit);
    }

    public double number() {
        return number;
    }

    public static class HeightTypeAdapter extends TypeAdapter<Height> {

        @Override
        public Height read(JsonReader in) throws IOException {
            Height height = null;
            if (in.peek() == JsonToken.STRING) {
                try {
                    height = new Height(in.nextString());
                } catch (Exception e) {
                }
            } else {
                // Non-string tokens, JSON numbers among them, are consumed and yield null.
                in.skipValue();
            }
            return height;
        }

        @Override
        public void write(JsonWriter out, Height value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else if (value.isIntrinsic()) {
                out.value(INTRINSIC);
            } else if (value.isContainerHeight()) {
                // The number is written as a double, so "2ch" reads in as 2 and writes back as
                // "2.0ch".
                out.value(value.number() + CONTAINER_HEIGHT);
            } else if (value.isTileWidth()) {
                out.value(value.number() + TILE_WIDTH);
            } else {
                out.value(value.number() + value.unit);
            }
        }
    }
}
