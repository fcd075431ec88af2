/*
 * A text view that picks one of four named fonts from an integer attribute, adds subpixel text
 * rendering, and can underline its text while a press it handles is held. Attributes are read once
 * in the constructor, and the touch override then uses the stored underline flag.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.news.screens.util.TypefaceCache;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.Styleables;

public class TAUSTextView extends AppCompatTextView {

    /**
     * Read from attribute index 1; when false, onTouchEvent leaves the paint flags alone.
     */
    private boolean underlineOnTouch = false;

    public TAUSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyTypeface(context, attrs);
    }

    /**
     * Applies the font style and underline-on-touch attributes. Skipped in the layout editor.
     *
     * @param context
     * @param attrs
     */
    private void applyTypeface(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        // The application context must be a TAUSApp, or this cast throws ClassCastException.
        final TypefaceCache typefaceCache = ((TAUSApp) context.getApplicationContext())
                .screensComponent()
                .typefaceCache();
        final TypedArray arr = context.obtainStyledAttributes(attrs, Styleables.TAUSTextView);
        if (arr != null) {
            try {
                int fontIndex = arr.getInt(0, 0);
                underlineOnTouch = arr.getBoolean(1, false);

                // Index 0 chooses the font: 1 gives Regular, 2 It, 3 Bold and 4 BoldIt, while 0
                // (the default when unset) and any other value fall back to Regular.
                switch (fontIndex) {
                    case 1:
                        setTypeface(typefaceCache.getTypeface(context, "TimesClassicText-Regular"));
                        break;
                    case 3:
                        setTypeface(typefaceCache.getTypeface(context, "TimesClassicText-Bold"));
                        break;
                    case 2:
                        setTypeface(typefaceCache.getTypeface(context, "TimesClassicText-It"));
                        break;
                    case 4:
                        setTypeface(typefaceCache.getTypeface(context, "TimesClassicText-BoldIt"));
                        break;
                    default:
                        setTypeface(typefaceCache.getTypeface(context, "TimesClassicText-Regular"));
                        break;
                }
            } finally {
                // Recycled in finally so the array is returned even if a typeface lookup throws.
                arr.recycle();
            }
        }
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        // Gated on result, so the underline changes only for events the text view consumed; other
        // actions such as moves leave it as it is.
        if (result && underlineOnTouch) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    break;
            }
        }

        return result;
    }

}
