/*
 * Font, size, colors and underline for text, applied to a TextView as spans over a range of its
 * current text. The private worker rebuilds the text as a SpannableString, clamps the end of the
 * range to the text length, adds one span for each property that is set, and writes the text back.
 * The two public entry points differ only in how they handle the background: the whole-text call
 * colors the view itself, while the ranged call adds a background span. A length of 0 leaves the
 * view untouched.
 */
package com.sylavel.newskit.data.api.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.TypefaceCache;
import com.news.screens.util.Util;
import com.news.screens.util.styles.CustomTypefaceSpan;

import java.util.Locale;

public class TextStyle {
    public String fontName;
    public Integer fontSize;
    public String textColor;
    public String backgroundColor;
    public Boolean underline;

    private static final String TAG = TextStyle.class.getSimpleName();

    public TextStyle(String fontName, Integer fontSize, String textColor) {
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.textColor = textColor;
    }

    private void applyToTextView(TextView textView, float fontScale, int start, int length,
                                 boolean applySpanBackground) {
        // Zero length returns early, so a whole-text call on empty text does nothing.
        if (length != 0) {
            Spannable textSpannable = new SpannableString(textView.getText());
            Context context = textView.getContext();
            // The cast requires the application context to be an NKApp, whose component supplies
            // the typeface cache.
            TypefaceCache typefaceCache = ((NKApp) context
                    .getApplicationContext()).component().typefaceCache();

            int count = textSpannable.length();
            int end =  (start + length);
            // Example: start 4 and length 20 on 10 characters give an end of 10.
            if (end >= count) {
                end = count;
            }

            if (this.fontName != null) {
                // Looks up fonts/<name>.ttf first, then fonts/<name>.otf. If both lookups return
                // null, no typeface span is added.
                Typeface typeface = typefaceCache.getTypeface(context, String.format(
                        Locale.getDefault(), "fonts/%s.ttf", this.fontName));
                if (typeface == null) {
                    typeface = typefaceCache.getTypeface(context, String.format(
                            Locale.getDefault(),"fonts/%s.otf", this.fontName));
                }
                if (typeface != null) {
                    CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(typeface);
                    textSpannable.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Sizes of zero or below are ignored.
            if (this.fontSize != null && this.fontSize > 0) {
                // The size is scaled and rounded, and the true flag makes it a dp value. For
                // example, 16 at scale 1.3 gives 20.8, which rounds to 21 dp.
                int fontSizeValue = Math.round(this.fontSize * fontScale);
                final AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(fontSizeValue, true);
                textSpannable.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.textColor != null) {
                // The color string goes through Util.shortColorTransform before Color.parseColor,
                // which throws IllegalArgumentException on a string it cannot read.
                int textColorValue = Color.parseColor(Util.shortColorTransform(this.textColor));
                final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColorValue);
                textSpannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.backgroundColor != null) {
                // Whole-text calls color the view's background, while ranged calls add a
                // background span over just the range.
                if (applySpanBackground) {
                    int backgroundColorValue = Color.parseColor(Util.shortColorTransform(this.backgroundColor));
                    final BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(backgroundColorValue);
                    textSpannable.setSpan(bgColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    textView.setBackgroundColor(Color.parseColor(Util.shortColorTransform(this.backgroundColor)));
                }
            }
            // The field is boxed, so both null and false mean no underline.
            if (this.underline != null && this.underline) {
                final UnderlineSpan underlineSpan = new UnderlineSpan();
                textSpannable.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Spans already on the text were copied into the rebuilt string, so styles applied
            // earlier carry over.
            textView.setText(textSpannable);
        }
    }

    public void applyToTextView(TextView textView, float fontScale) {
        // Covers the whole current text, from 0 to its length.
        applyToTextView(textView, fontScale, 0, textView.length(), false);
    }

    public void applyToTextView(TextView textView, float fontScale, int start, int length) {
        applyToTextView(textView, fontScale, start, length, true);
    }

    @Override
    public String toString() {
        return "TextStyle{" +
                "fontName='" + fontName + '\'' +
                ", fontSize=" + fontSize +
                ", textColor='" + textColor + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", underline=" + underline +
                '}';
    }
}
