package com.sylavel.newskit.util;

import android.content.res.ColorStateList;
import android.widget.ImageButton;

import androidx.core.widget.ImageViewCompat;

/**
 * Helpers for the frames' control buttons.
 */
public final class ButtonUtils {

    private ButtonUtils() {
    }

    /**
     * Tints the button's icon with one colour in every state.
     */
    public static void tintButton(ImageButton button, int color) {
        ImageViewCompat.setImageTintList(button, ColorStateList.valueOf(color));
    }
}
