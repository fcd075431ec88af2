/*
 * Same as the body-font text view, except that each constructor applies the bold article body font
 * named in resources through Fonts.setFont.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

public class StyledTextViewBold extends TextView {

    public StyledTextViewBold(Context context) {
        super(context);
        applyBoldBodyFont();
    }

    public StyledTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldBodyFont();
    }

    public StyledTextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldBodyFont();
    }

    private void applyBoldBodyFont() {
        // Fonts.setFont receives the string resource's value, not its id.
        Fonts.setFont(this, getResources().getString(R.string.article_body_font_bold));
    }
}
