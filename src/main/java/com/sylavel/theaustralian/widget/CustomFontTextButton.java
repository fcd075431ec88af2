/*
 * A text view whose typeface follows its selected state: the regular font while unselected and the
 * bold font while selected. Both font names can be overridden by styled attributes, which are read
 * once at construction.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.news.screens.util.TypefaceCache;
import com.sylavel.theaustralian.Styleables;

public class CustomFontTextButton extends AppCompatTextView {

    private String boldFontName = "TimesClassicText-Bold";
    private String regularFontName = "TimesClassicText-Regular";
    /**
     * A cache owned by this view alone; every font lookup below goes through it by name.
     */
    private TypefaceCache typefaceCache = new TypefaceCache();

    public CustomFontTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.CustomFontTextButton);
            if (ta != null) {
                // Index 1 of the styleable array overrides the bold name and index 0 the regular
                // one; an absent attribute keeps the default above.
                if (ta.hasValue(1)) {
                    this.boldFontName = ta.getString(1);
                }
                if (ta.hasValue(0)) {
                    this.regularFontName = ta.getString(0);
                }
                ta.recycle();
            }
        }
        // Runs even when attrs is null, so the view always starts in the regular font.
        setTypeface(typefaceCache.getTypeface(getContext(), regularFontName));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTypeface(selected ? typefaceCache.getTypeface(getContext(), boldFontName) : typefaceCache.getTypeface(getContext(), regularFontName));
        invalidate();
    }
}
