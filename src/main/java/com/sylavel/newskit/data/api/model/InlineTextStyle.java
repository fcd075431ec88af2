/*
 * A text style applied to one range of characters in a TextView's text.
 */
package com.sylavel.newskit.data.api.model;

import android.widget.TextView;

public class InlineTextStyle {

    public TextStyle textStyle;
    public Integer rangeStart;
    public Integer rangeLength;

    private static final String TAG = InlineTextStyle.class.getSimpleName();

    public void applyToTextView(TextView textView, float fontScale) {
        // This goes through the ranged path, so a background color becomes a span over the range
        // rather than coloring the whole view.
        textStyle.applyToTextView(textView, fontScale, rangeStart, rangeLength);
    }

    public String toString() {
        // The end is start plus length and is not clamped. For example, 3 and 4 print as 3:7.
        int rangeEnd = rangeStart + rangeLength;
        return "Inline text style (" + rangeStart + ":" + rangeEnd + "): { "
                + textStyle + " }";
    }
}
