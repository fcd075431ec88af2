/*
 * Lazily creates typefaces from the fonts folder in assets and caches them by file name, so
 * repeated requests for the same file reuse one Typeface.
 */
package app.sports.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public abstract class TypefaceCache {

    public static HashMap typefaces;

    public static Typeface getTypeface(Context context, String fontFileName) {
        // The map is created on first use, so the first call with any font name allocates it
        // before the lookup.
        if (typefaces == null) {
            typefaces = new HashMap();
        }
        if (!typefaces.containsKey(fontFileName)) {
            typefaces.put(fontFileName, Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName));
        }
        return (Typeface) typefaces.get(fontFileName);
    }
}
