/*
 * Lets a styling helper run against the view while the text is held aside, then lays the text out
 * on an executor and posts the result back. setTextAsync stores the raw text in pendingText and
 * turns on asyncMode, so any setText, getText or length the helper calls goes to pendingText
 * instead of the view. It then reads the view's text metrics params and hands a weak reference to
 * the executor, where setPrecomputedText builds PrecomputedTextCompat and posts it through the
 * context, which the cast requires to be an Activity.
 */
package com.news.screens.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.styles.TextStyleHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

public class AsyncTextView extends TextView {

    /**
     * Volatile because setTextAsync writes it on the UI thread while setPrecomputedText reads it
     * on an executor thread.
     */
    private volatile CharSequence pendingText = "";
    private boolean asyncMode = false;
    private Context context;

    public AsyncTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AsyncTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AsyncTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setPrecomputedText(Reference<? extends AppCompatTextView> textViewRef, PrecomputedTextCompat.Params textMetricsParamsCompat) {
        final AppCompatTextView textView = textViewRef.get();
        if (textView == null) return;

        // Layout work runs on the executor thread and uses pendingText as it is at that moment.
        final PrecomputedTextCompat precomputedText = PrecomputedTextCompat.create(this.pendingText, textMetricsParamsCompat);
        ((Activity)context).runOnUiThread(() -> {
            // The view may have been collected while the text was computed
            AppCompatTextView view = textViewRef.get();
            if (view == null) return;
            view.setText(precomputedText);
        });
    }

    @Override
    public CharSequence getText() {
        return asyncMode ? pendingText : super.getText();
    }

    @Override
    public int length() {
        return asyncMode ? pendingText.length() : super.length();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (asyncMode) {
            this.pendingText = text;
        } else {
            super.setText(text, type);
        }
    }

    public void setTextAsync(Text text, TextStyleHelper textStyleHelper, float textScale, Executor executor, Map<String, ColorStyle> colorStyles) {
        this.pendingText = text.getText();
        // asyncMode must be true only while the helper runs, so its text writes land in
        // pendingText and later setText calls reach the real view.
        asyncMode = true;
        textStyleHelper.applyToTextView(this, text, textScale, colorStyles);
        asyncMode = false;

        // Read after styling, so the params reflect the typeface and size the helper applied.
        PrecomputedTextCompat.Params textMetricsParamsCompat = getTextMetricsParamsCompat();
        // A weak reference lets the queued task run without keeping the view alive.
        WeakReference<TextView> textViewRef = new WeakReference<>(this);
        executor.execute(() -> setPrecomputedText(textViewRef, textMetricsParamsCompat));
    }

}
