/*
 * Gives the shared cycler four text scales, from 0.9 to 1.2, and reads or writes the chosen scale
 * through the preference passed to the base constructor.
 */
package com.sylavel.theaustralian;

import com.f2prateek.rx.preferences.Preference;
import android.util.Pair;

import java.util.Arrays;
import java.util.List;

public class TextScaleCycler extends com.sylavel.newskit.ui.TextScaleCycler {

    public TextScaleCycler(Preference<Float> textScale) {
        super(textScale);
    }

    @Override
    public List<Pair<Float, String>> availableTextScales() {
        // The list is ordered from smallest to largest scale, and each scale is paired with its
        // display label.
        return Arrays.asList(
                new Pair<>(0.9f, "Smaller"),
                new Pair<>(1.0f, "Small"),
                new Pair<>(1.1f, "Medium"),
                new Pair<>(1.2f, "Large"));
    }

    /**
     * Stores whatever float it is given, which need not be one of the listed scales.
     */
    public void call(float scale) {
        textScale.set(scale);
    }

    public float getCurrentScale() {
        return textScale.get();
    }
}
