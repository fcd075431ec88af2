/*
 * Span that switches a run of text to a given Typeface and, optionally, a fixed text size. The
 * same change is applied for both drawing and measuring so layout widths match what is drawn.
 * Styles that the old typeface had but the new one lacks are imitated with fake bold and skew.
 */
package com.sylavel.garremex.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;
    /**
     * 0 means keep the paint's current size; the two-argument constructor leaves it at 0.
     */
    private float textSize = 0f;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    public CustomTypefaceSpan(String family, Typeface type, float size) {
        this(family, type);
        textSize = size;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType, textSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Must mirror updateDrawState, or the measured text width would differ from the drawn
        // width.
        applyCustomTypeFace(paint, newType, textSize);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf, float size) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as normal style.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles from the surrounding text that tf lacks; e.g. old BOLD_ITALIC (3) and tf BOLD (1)
        // give 3 & ~1 = 2, so only italic is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to approximate italic.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
        // Only a non-zero size overrides; zero leaves the size set by outer spans or the view.
        if(size != 0){
            paint.setTextSize(size);
        }
    }
}
