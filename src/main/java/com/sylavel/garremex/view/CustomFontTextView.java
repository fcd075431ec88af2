/*
 * Text view that loads its typeface from the app's assets under fonts/, either from the fontName
 * XML attribute when inflated or later through setFont.
 */
package com.sylavel.garremex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.StyleableIds;

public class CustomFontTextView extends AppCompatTextView {
    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttribute(attrs);
    }

    private void applyFontAttribute(AttributeSet attrs) {
        // With no attribute set, no fontName can be read, so the inherited typeface stays.
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.CustomFontTextView);
        String fontName = ta.getString(StyleableIds.CustomFontTextView_fontName);
        // A missing fontName gives null and leaves the typeface unchanged; e.g. a value of "a.ttf"
        // loads fonts/a.ttf from assets.
        if (fontName != null) {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
            setTypeface(myTypeface);
        }
        // Returns the TypedArray to its pool; it must not be read after this.
        ta.recycle();
    }

    public void setFont(String fontName){
        // Loads fonts/<fontName> from assets on every call and replaces the current typeface.
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
        setTypeface(myTypeface);
    }
}
