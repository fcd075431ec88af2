/*
 * Span that draws and measures text with a fixed Typeface, faking any bold or italic the old paint
 * had that the new face lacks, and optionally forcing a text size.
 */
package com.sylavel.app.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * TypefaceSpan that applies a given Typeface and an optional text size.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    
    /**
     * 0 means the paint keeps its current text size.
     */
    private float textSize = 0f;
    
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);

        typeface = type;
    }

    public CustomTypefaceSpan(String family, Typeface type, float textSize) {
        this(family, type);
        
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyToPaint(ds, typeface, textSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyToPaint(paint, typeface, textSize);
    }

    /**
     * tf must be non-null, since its style is read directly.
     */
    private static void applyToPaint(Paint paint, Typeface tf, float textSize) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();

        // Example: an old BOLD_ITALIC style (3) over a BOLD face (1) gives 3 & ~1 = 2, so only
        // italic is faked, with a skew.
        int fake = oldStyle & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
        
        if (textSize != 0f) {
            paint.setTextSize(textSize);
        }
    }
}
