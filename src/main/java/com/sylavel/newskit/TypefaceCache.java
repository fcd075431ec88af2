package com.sylavel.newskit;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * NewsKit's typefaces by asset path (such as "fonts/Name.ttf"): each is loaded once and kept. A
 * path that does not load gives null.
 */
public class TypefaceCache {
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = typefaces.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                typefaces.put(assetPath, typeface);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
