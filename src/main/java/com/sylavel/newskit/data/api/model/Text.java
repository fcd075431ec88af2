/*
 * A styled piece of text that applies itself to an Android TextView in a fixed order: alignment,
 * then the base style over the whole text, then each inline style over its range, then link
 * additions, then padding. Later steps add spans on top of earlier ones, so inline and link styles
 * override the base style on their ranges. Each optional part is skipped when it is null.
 */
package com.sylavel.newskit.data.api.model;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.news.screens.util.Util;

import java.util.List;

public class Text {
    public enum TextAlignment { Left, Right, Center }

    public String text;
    public TextStyle textStyle;
    public TextStyle linkTextStyle;
    public Padding textInset;
    public TextAlignment textAlignment;
    public Integer maxNumberOfLines;
    public List<InlineTextStyle> inlineTextStyles;
    public List<Addition> additions;

    private void setAlignment(TextView textView) {
        if (this.textAlignment != null) {
            // setTextAlignment needs API 17, so older versions make the same choice through
            // gravity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                switch (this.textAlignment) {
                    case Right:
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                        break;
                    case Center:
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        break;
                    // Left aligns to the text start, which is the right-hand side in right-to-left
                    // text.
                    default:
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        break;
                }
            } else {
                switch (this.textAlignment) {
                    case Right:
                        textView.setGravity(Gravity.END);
                        break;
                    case Center:
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        break;
                    default:
                        textView.setGravity(Gravity.START);
                        break;
                }
            }
        }
    }

    public void applyToTextView(TextView textView, float fontScale) {
        setAlignment(textView);

        // apply basic style
        if (this.textStyle != null) {
            // This style covers the whole text, and its background color goes on the view itself
            // rather than into a span.
            this.textStyle.applyToTextView(textView, fontScale);
        }

        if (this.inlineTextStyles != null) {
            // List order sets the order in which spans are added where ranges overlap.
            for (InlineTextStyle inlineStyle : this.inlineTextStyles) {
                inlineStyle.applyToTextView(textView, fontScale);
            }
        }

        // make sure to apply additions after the inline styles since the addition styles
        // will be handled as an inline style
        if (this.additions != null) {
            for (Addition addition : this.additions) {
                addition.applyToTextView(textView, this.linkTextStyle, fontScale);
            }
        }

        // Padding comes last. Each side of the inset goes through Util.dpToPx before becoming the
        // view's padding.
        if (this.textInset != null) {
            Context context = textView.getContext();

            textView.setPadding(
                    Util.dpToPx(context, this.textInset.left),
                    Util.dpToPx(context, this.textInset.top),
                    Util.dpToPx(context, this.textInset.right),
                    Util.dpToPx(context, this.textInset.bottom)
            );
        }
    }
}
