/*
 * TextView that loads its typeface from a file under the assets fonts folder, named either by the
 * first attribute of its styleable in XML or by setFont at runtime.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylavel.app.R;

public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context) {
        super(context);

        applyAttributes(null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.CustomFontTextView);

            // Index 0 of the CustomFontTextView styleable holds the font file name; without it the
            // default typeface stays.
            String customFont = typedArray.getString(0);

            if (customFont != null) {
                // The attribute value is appended to the fonts/ prefix as is.
                Typeface typeface = Typeface.createFromAsset(getContext()
                        .getAssets(), "fonts/" + customFont);

                setTypeface(typeface);
            }

            // recycle returns the TypedArray for reuse and must follow the last read from it.
            typedArray.recycle();
        }
    }

    public void setFont(String fontName) {

        // Each call creates a new Typeface from the asset; nothing is cached.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/" + fontName);

        setTypeface(typeface);
    }
}
