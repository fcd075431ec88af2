/*
 * Keeps a set of text views in step with a user text-scale preference. The subscribe overloads
 * register each view with a Text, an optional TextStyle, or an async Text plus executor, and apply
 * the current scale at once. initView must run first: until it does, and again after
 * onDestroyView, the destroyed flag makes every subscribe call return without effect. Once
 * started, each value the preference observable emits reaches updateAll through ScaleConsumer,
 * which re-applies every remembered text and style at the new scale. Views with an empty style
 * only get their font size scaled from the size first recorded for them.
 */
package com.news.screens.ui.tools;

import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.styles.TextStyleHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class TextScale {

    /**
     * Read by getCurrentTextScale and observed after initView; it is set from outside through
     * TextScale_MembersInjector, not by a constructor.
     */
    Preference<Float> textScalePreference;
    TextStyleHelper textStyleHelper;

    /**
     * Holds each view's unscaled size in pixels, recorded by scaleTextSize the first time it sees
     * that view, so later scales are applied to that base and do not compound. This is a plain
     * HashMap, so entries stay until onDestroyView clears them.
     */
    private final Map<TextView, Float> originalSizes = new HashMap<>();

    /**
     * The three registration maps are weak-keyed, so a view that is no longer referenced elsewhere
     * drops out of the next updateAll pass.
     */
    private final Map<TextView, Text> texts = new WeakHashMap<>();
    private final Map<TextView, com.annimon.stream.Optional<TextStyle>> styleObservables = new WeakHashMap<>();
    private final Map<AsyncTextView, Pair<Text, Executor>> asyncTexts = new WeakHashMap<>();

    /**
     * Holds the preference subscriptions made by subscribe(Consumer); onDestroyView clears it,
     * which disposes them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Starts as true, so nothing is registered or observed before initView.
     */
    private Boolean destroyed = true;

    /**
     * Exactly one branch runs: a present style is applied through StyleApplier, and an absent one
     * falls back to ScaleErrorHandler, which only rescales the font size.
     */
    private void bindStyle(TextView textView, com.annimon.stream.Optional<TextStyle> styleObservable, float textScale, Map<String, ColorStyle> colorMap) {
        styleObservable.executeIfPresent(new StyleApplier(this, textView, textScale, colorMap));
        styleObservable.executeIfAbsent(new ScaleErrorHandler(this, textView, textScale));
    }

    /**
     * Re-binds every style-registered view at the new scale; a view whose entry was collected
     * between keySet and get yields null and is skipped.
     */
    private void applyStyles(float textScale,  Map<String, ColorStyle> colorMap) {
        for (TextView textView : styleObservables.keySet()) {
            final com.annimon.stream.Optional<TextStyle> styleObservable = styleObservables.get(textView);
            if (styleObservable != null) {
                bindStyle(textView, styleObservable, textScale, colorMap);
            }
        }
    }

    /**
     * Plain Text views are styled synchronously through the helper; async views are handed their
     * executor again so the styled text is rebuilt off the caller's thread.
     */
    private void applyTexts(float textScale, Map<String, ColorStyle> colorMap) {

        for (TextView textView : texts.keySet()) {
            final Text text = texts.get(textView);
            if (text != null) {
                textStyleHelper.applyToTextView(textView, text, textScale, colorMap);
            }
        }

        for (Map.Entry<AsyncTextView, Pair<Text, Executor>> entry : asyncTexts.entrySet()) {
            final Text text = entry.getValue().first;
            if (text != null) {
                final AsyncTextView asyncTextView = entry.getKey();
                final Executor executor = entry.getValue().second;
                asyncTextView.setTextAsync(text, textStyleHelper, textScale, executor, colorMap);
            }
        }
    }

    /**
     * Used by StyleApplier; the raw colors map is passed straight to the helper.
     */
    public void applyStyle(TextView textView, float scale, Map colors, TextStyle textStyle) {
        textStyleHelper.applyToTextView(textView, textStyle, scale, colors);
    }

    /**
     * Example: a view first seen at 40px with scale 1.5 gets 60px; a later call with 1.0 reads the
     * stored 40px and sets 40px back instead of scaling the current 60px.
     */
    public void scaleTextSize(TextView textView, float scale) {
        Float size = originalSizes.get(textView);
        if (size == null) {
            size = textView.getTextSize();
            originalSizes.put(textView, size);
        }
        // The stored size is in pixels, so the unit must be pixels too; the default scaled-pixel
        // unit would apply the display density a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * scale);
    }

    /**
     * Texts are applied before styles; the declared exception lets it serve as the body of an
     * RxJava Consumer.
     */
    public void updateAll(Map colorMap, Float textScale) throws Exception {
        applyTexts(textScale, colorMap);
        applyStyles(textScale, colorMap);
    }

    /**
     * Uses the stored value when one is set, else the preference default, and falls back to 1.0
     * only when that is null.
     */
    public float getCurrentTextScale() {
        float scale = 1.0f;
        Float value = textScalePreference.isSet() ? textScalePreference.get() : textScalePreference.defaultValue();
        if (value != null) scale = value;
        return scale;
    }

    public Map<TextView, Float> getOriginalSizes() {
        return originalSizes;
    }

    public Preference<Float> getTextScalePreference() {
        return textScalePreference;
    }

    /**
     * Clears the destroyed flag before subscribing, since subscribe returns early while the flag
     * is set. The colorMap given here is the one used for every later rescale.
     */
    public void initView(Map<String, ColorStyle> colorMap) {
        destroyed = false;
        subscribe(new ScaleConsumer(this, colorMap));
    }

    /**
     * Resets everything, including original sizes, so a view registered after the next initView
     * records its size afresh.
     */
    public void onDestroyView() {

        texts.clear();
        styleObservables.clear();
        asyncTexts.clear();
        disposables.clear();
        originalSizes.clear();
        destroyed = true;
    }

    /**
     * Registers the view with an empty style, so only its size follows the scale.
     */
    public void subscribe(TextView target, Map<String, ColorStyle> colorMap) {
        subscribe(target, com.annimon.stream.Optional.empty(), colorMap);
    }

    /**
     * Removing the view from texts first keeps one view from being restyled both as Text and as
     * TextStyle on the next update.
     */
    public void subscribe(TextView target, com.annimon.stream.Optional<TextStyle> style, Map<String, ColorStyle> colorMap) {
        if (destroyed) return;
        texts.remove(target);
        styleObservables.put(target, style);
        bindStyle(target, style, getCurrentTextScale(), colorMap);
    }

    /**
     * Same as the Optional overload, with the style always present.
     */
    public void subscribe(TextView target, TextStyle style, Map<String, ColorStyle> colorMap) {
        if (destroyed) return;
        texts.remove(target);
        styleObservables.put(target, com.annimon.stream.Optional.of(style));
        bindStyle(target, com.annimon.stream.Optional.of(style), getCurrentTextScale(), colorMap);
    }

    /**
     * Drops any style registration for the view so updateAll treats it only as a Text.
     */
    public void subscribe(TextView target, Text text, Map<String, ColorStyle> colorMap) {
        if (destroyed) return;
        styleObservables.remove(target);
        texts.put(target, text);
        textStyleHelper.applyToTextView(target, text, getCurrentTextScale(), colorMap);
    }

    /**
     * Clears the view from both other maps so updateAll handles it only through setTextAsync with
     * the stored executor.
     */
    public void subscribe(AsyncTextView target, Text text, Executor executor, Map<String, ColorStyle> colorMap) {
        if (destroyed) return;
        styleObservables.remove(target);
        texts.remove(target);
        asyncTexts.put(target, new Pair<>(text, executor));
        target.setTextAsync(text, textStyleHelper, getCurrentTextScale(), executor, colorMap);
    }

    /**
     * Each subscriber's disposable is kept so onDestroyView can end it; calls made while destroyed
     * are dropped without subscribing.
     */
    public void subscribe(io.reactivex.functions.Consumer<Float> onTextScale) {
        if (destroyed) return;
        disposables.add(textScalePreference.asObservable().subscribe(onTextScale));
    }

    /* The callbacks of the text scale's bindings; each calls the method of the same step. */

    static final class StyleApplier implements com.annimon.stream.function.Consumer<TextStyle> {
        /**
         * Captures the view, scale and colors at bind time, so a later scale change needs a new
         * bindStyle call to take effect.
         */
        private final TextScale textScale;
        private final TextView textView;
        private final float scale;
        private final Map<String, ColorStyle> colorMap;

        StyleApplier(TextScale textScale, TextView textView, float scale, Map<String, ColorStyle> colorMap) {
            this.textScale = textScale;
            this.textView = textView;
            this.scale = scale;
            this.colorMap = colorMap;
        }

        @Override
        public void accept(TextStyle textStyle) {
            textScale.applyStyle(textView, scale, colorMap, textStyle);
        }
    }

    /**
     * Runs when the style Optional is empty and scales the view's recorded base size.
     */
    static final class ScaleErrorHandler implements Runnable {
        private final TextScale textScale;
        private final TextView textView;
        private final float scale;

        ScaleErrorHandler(TextScale textScale, TextView textView, float scale) {
            this.textScale = textScale;
            this.textView = textView;
            this.scale = scale;
        }

        @Override
        public void run() {
            // Without a style only the size follows the scale.
            textScale.scaleTextSize(textView, scale);
        }
    }

    /**
     * Subscribed by initView; the colorMap it holds is fixed for the whole view lifetime.
     */
    static final class ScaleConsumer implements io.reactivex.functions.Consumer<Float> {
        private final TextScale textScale;
        private final Map<String, ColorStyle> colorMap;

        ScaleConsumer(TextScale textScale, Map<String, ColorStyle> colorMap) {
            this.textScale = textScale;
            this.colorMap = colorMap;
        }

        @Override
        public void accept(Float scale) throws Exception {
            // Each emitted preference value becomes the scale for a full re-apply of every
            // registered view.
            textScale.updateAll(colorMap, scale);
        }
    }
}
