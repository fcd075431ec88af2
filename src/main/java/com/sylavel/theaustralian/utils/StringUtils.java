package com.sylavel.theaustralian.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String checks for the analytics events and the article views.
 */
public class StringUtils {
    /** "#RGB", "#RRGGBB" or "#AARRGGBB" (the short form is expanded before parsing). */
    private static final Pattern COLOR = Pattern.compile("^#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Joins with a bare comma, as TextUtils.join does. Null or empty gives "".
     */
    public static String join(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return android.text.TextUtils.join(",", list);
    }

    public static boolean isValidColor(String color) {
        return color != null && COLOR.matcher(color.trim()).matches();
    }

    /**
     * Shows the text in the view with its style, kept at the text scale the reader chose (the
     * view follows later changes of it); without a text scale the words alone.
     */
    public static void applyTextStyle(Text text, TextView view, TextScale textScale, Map<String, ColorStyle> colorStyles) {
        if (text == null || view == null) {
            return;
        }
        view.setText(text.getText());
        if (textScale != null) {
            textScale.subscribe(view, text, colorStyles);
        }
    }

    /**
     * A rounded outline: the fill colour (none when it is not a valid colour), the corner radius
     * and the stroke colour and width, in pixels.
     */
    public static Drawable createStrokeBackground(String fillColor, float cornerRadius, String strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(isValidColor(fillColor) ? Color.parseColor(Util.shortColorTransform(fillColor.trim())) : Color.TRANSPARENT);
        if (isValidColor(strokeColor)) {
            drawable.setStroke(strokeWidth, Color.parseColor(Util.shortColorTransform(strokeColor.trim())));
        }
        return drawable;
    }
}
