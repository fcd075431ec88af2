/*
 * Builds the four-button text size picker for the article screen. The context must be a
 * TAUSArticleActivity: it inflates the layout, gives the current scale used to mark a button, and
 * receives toggleTextSize when a button is tapped. Each click first selects the tapped button and
 * deselects the other three, then passes the chosen scale to the listener.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.view.View;

import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity;

public class FontSizeViewBuilder {

    public static View build(Context context, FontSizeDialogFontChooseListener listener) {
        View view = ((TAUSArticleActivity) context).getLayoutInflater().inflate(R.layout.button_block, null);

        TextSizeButton small = (TextSizeButton) view.findViewById(R.id.small);
        TextSizeButton medium = (TextSizeButton) view.findViewById(R.id.medium);
        TextSizeButton large = (TextSizeButton) view.findViewById(R.id.large);
        TextSizeButton extraLarge = (TextSizeButton) view.findViewById(R.id.extraLarge);

        float currentTextSize = ((TAUSArticleActivity) context).getCurrentScale();
        // Each button is given the current scale through checkSelected, so the size in use appears
        // selected when the view opens.
        small.checkSelected(currentTextSize);
        medium.checkSelected(currentTextSize);
        large.checkSelected(currentTextSize);
        extraLarge.checkSelected(currentTextSize);

        small.setOnClickListener(v -> {
            // The tapped button is always passed in the fourth slot, which handleChooseSizeButton
            // selects; the other three slots are deselected whatever their names.
            handleChooseSizeButton(extraLarge, medium, large, small, v);
            listener.onFontChoosed(small.getScale());
        });

        medium.setOnClickListener(v -> {
            handleChooseSizeButton(extraLarge, small, large, medium, v);
            listener.onFontChoosed(medium.getScale());
        });

        large.setOnClickListener(v -> {
            handleChooseSizeButton(extraLarge, medium, small, large, v);
            listener.onFontChoosed(large.getScale());
        });

        extraLarge.setOnClickListener(v -> {
            handleChooseSizeButton(small, medium, large, extraLarge, v);
            listener.onFontChoosed(extraLarge.getScale());
        });

        return view;
    }

    /**
     * The parameter names are positional only: the first three buttons are deselected and the
     * fourth is selected and applied. v supplies the activity context that toggleTextSize is
     * called on.
     */
    private static void handleChooseSizeButton(TextSizeButton small, TextSizeButton medium, TextSizeButton large, TextSizeButton extraLarge, View v) {
        medium.setSelected(false);
        large.setSelected(false);
        small.setSelected(false);
        extraLarge.setSelected(true);

        ((TAUSArticleActivity) v.getContext()).toggleTextSize(extraLarge.getScale());
    }

}
