/*
 * A TextView that, from each constructor, sets its font through Fonts.setFont, using the font name
 * held in the article body font string resource.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

/**
 * A text view that applies the styled font to the text
 */
public class StyledTextView extends TextView {

    public StyledTextView(Context context) {
        super(context);
        applyBodyFont();
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBodyFont();
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBodyFont();
    }

    private void applyBodyFont() {
        // The name is resolved from resources on each construction, so it can vary by resource
        // configuration.
        Fonts.setFont(this, getResources().getString(R.string.article_body_font));
    }
}
