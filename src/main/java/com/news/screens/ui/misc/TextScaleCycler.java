/*
 * Reads and writes the text scale kept in a Float preference and steps it through a fixed ladder
 * of four scales. call picks the first listed scale above the current one and wraps to the first
 * entry after the largest.
 */
package com.news.screens.ui.misc;

import com.news.screens.preferences.Preference;
import com.news.screens.util.Pair;

import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;

public class TextScaleCycler {
    private final Preference<Float> preference;

    public TextScaleCycler (Preference<Float> textScalePreference) {
        this.preference = textScalePreference;
    }

    /**
     * Must stay in ascending order, because call takes the first entry larger than the current
     * scale; a new list is built on each call.
     */
    public List<Pair<Float, String>> availableTextScales() {
        return Arrays.asList(
            new Pair<>(0.80f, "Small"),
            new Pair<>(1.00f, "Medium"),
            new Pair<>(1.15f, "Large"),
            new Pair<>(1.30f, "Extra large")
        );
    }

    /**
     * E.g. 1.00 moves to 1.15, 1.30 has nothing larger and wraps to 0.80, and a value off the
     * ladder such as 0.9 moves to 1.00.
     */
    public void call() {
        float currentTextScale = getTextScale();
        List<Pair<Float, String>> textScales = availableTextScales();
        if (textScales.size() == 0) {
            throw new IllegalStateException("Your availableTextScales could not be empty.");
        }
        // Next larger scale, wrapping around to the first one
        Pair<Float, String> nextTextScale = Stream.of(textScales)
                .filter(pair -> pair.getFirst() > currentTextScale)
                .findFirst()
                .orElse(textScales.get(0));
        preference.set(nextTextScale.getFirst());
    }

    /**
     * Throws when the preference holds no value, rather than falling back to a default scale.
     */
    public float getTextScale() {
        Float currentValue = preference.get();
        if (currentValue == null) {
            throw new IllegalStateException("Please check if you have defined the default value in PreferenceModule.");
        } else {
            return currentValue;
        }
    }

    /**
     * Stores any value, including one off the ladder, which call then steps from.
     */
    public void setTextScale(float textScale) {
        preference.set(textScale);
    }

}
