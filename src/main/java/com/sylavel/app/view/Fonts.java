/*
 * Loads typefaces from the asset fonts folder and keeps each one in a static map keyed by file
 * name, so views asking for the same name share one Typeface. setFont applies such a face to a
 * TextView.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fonts {
    public final static String PATH = "fonts/";
    private static Logger log = LoggerFactory.getLogger(Fonts.class);
    private static Map<String, Typeface> fontCache;

    static {
        fontCache = new HashMap<String, Typeface>();
    }

    public static Typeface getFont(Context context, String name) {
        if (!fontCache.containsKey(name)) {
            try {
                fontCache.put(name, Typeface.createFromAsset(context.getAssets(), PATH + name));
            } catch (RuntimeException ex) {
                log.error("Font '{}' not found!!", name);
                throw ex;
            }
        }
        return fontCache.get(name);
    }

    public static void setFont(TextView textView, String font) {
        if (textView != null && textView.getContext() != null && !StringUtils.isBlank(font)) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            textView.setTypeface(Fonts.getFont(textView.getContext(), font));
        }
    }
}
