/*
 * Loads font files from the app's assets by name and keeps up to 16 of them in a
 * least-recently-used cache keyed by that name. A lookup tries the .ttf file first, then the .otf
 * file, and logs a failed load instead of throwing.
 */
package com.news.screens.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import java.util.Locale;

import timber.log.Timber;

public class TypefaceCache {
    private final LruCache<String, Typeface> typefaces = new LruCache<>(16);

    public Typeface getTypeface(Context context, String typefaceName) {
        Typeface typeface = typefaces.get(typefaceName);
        if (typeface != null) {
            return typeface;
        }
        try {
            typeface = Typeface.createFromAsset(context.getAssets(),
                    String.format(Locale.getDefault(), "fonts/%s.ttf", typefaceName));
            typefaces.put(typefaceName, typeface);
        } catch (RuntimeException e) {
            Timber.e("Error loading font: %s", e.getMessage());
        }

        if (typeface != null) {
            return typeface;
        }

        // Reached only when the .ttf load threw. A name like "Serif" then tries fonts/Serif.otf.
        try {
            typeface = Typeface.createFromAsset(context.getAssets(),
                    String.format(Locale.getDefault(), "fonts/%s.otf", typefaceName));
            typefaces.put(typefaceName, typeface);
        } catch (RuntimeException e) {
            Timber.e("Error loading font: %s", e.getMessage());
        }

        // Null when both loads fail, and nothing is cached in that case, so the next call retries
        // both files.
        return typeface;
    }
}
