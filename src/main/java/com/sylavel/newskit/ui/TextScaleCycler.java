/*
 * Cycles a stored text-scale preference through four fixed steps, moving to the next larger one on
 * each call.
 */
package com.sylavel.newskit.ui;

import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences.Preference;
import android.util.Pair;

import java.util.Arrays;
import java.util.List;

public class TextScaleCycler {
    protected final Preference<Float> textScale;

    public TextScaleCycler(final Preference<Float> textScale) {
        this.textScale = textScale;
    }

    /**
     * The order must stay ascending, because call takes the first entry greater than the current
     * scale.
     */
    public List<Pair<Float,String>> availableTextScales() {
        return Arrays.asList(new Pair<>(0.8f, "Small"), new Pair<>(1f, "Medium"),
                new Pair<>(1.15f, "Large"), new Pair<>(1.3f, "Extra large"));
    }

    public void call() {
        float selectedTextScale = textScale.get();

        // Next larger scale, wrapping around to the smallest one
        Pair<Float, String> nextScale = Stream.of(availableTextScales())
                .filter(scale -> scale.first > selectedTextScale)
                .findFirst()
                .orElse(availableTextScales().get(0));

        // At 1.0 this stores 1.15; at 1.3 no entry is larger, so 0.8 is stored.
        textScale.set(nextScale.first);
    }

}
