package com.sylavel.newskit.tile;

import android.util.TypedValue;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.f2prateek.rx.preferences.Preference;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TextStyle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Applies the text-scale preference to TextViews; subscriptions only live between initView() and
 * onDestroyView().
 */
public class TextScale {
    @Inject Preference<Float> textScale;
    private CompositeSubscription subs = new CompositeSubscription();
    // store the un-scaled text size for each TextView
    Map<TextView, Float> originalSizes = new HashMap<>();
    /**
     * Starts destroyed, so subscribe calls are ignored until initView() runs.
     */
    private boolean destroyed = true;

    public TextScale() {}

    private void subscribe(Action1<Float> scaleUser) {
        // Calls made while destroyed are dropped, not queued for later.
        if (!destroyed) {
            subs.add(textScale.asObservable().subscribe(scaleUser));
        }
    }

    public Preference<Float> getTextScalePreference() {
        return textScale;
    }

    public void initView() {
        destroyed = false;
    }

    public void onDestroyView() {
        subs.unsubscribe();
        // recreate so that we can subscribe again later
        subs = new CompositeSubscription();

        // Cleared so the next view lifetime reads fresh base sizes instead of reusing stale ones.
        originalSizes.clear();
        destroyed = true;
    }

    public void subscribe(TextView textView) {
        subscribe(textView, Optional.<TextStyle>empty());
    }

    public void subscribe(TextView textView, Optional<TextStyle> textStyleOptional) {
        textStyleOptional.executeIfPresent(ts -> subscribe(textView, ts));
        // if textStyleOptional not present, then default to scaling the existing size
        textStyleOptional.executeIfAbsent(() -> subscribe(scale -> {
            // let the framework retrieve the current text size
            Float originalSize = originalSizes.get(textView);
            // The first size seen is cached so each scale multiplies the original: 20px at scale
            // 1.5 gives 30px, and scale 1 later gives 20px again.
            if (originalSize == null) {
                originalSize = textView.getTextSize();
                originalSizes.put(textView, originalSize);
            }
            // apply the text scale factor and set it in the view
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * scale);
        }));
    }

    public void subscribe(TextView textView, Text text) {
        subscribe(scale -> text.applyToTextView(textView, scale));
    }

    public void subscribe(TextView textView, TextStyle textStyle) {
        subscribe(scale -> textStyle.applyToTextView(textView, scale));
    }
}
