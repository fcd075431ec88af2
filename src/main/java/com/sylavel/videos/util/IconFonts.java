/*
 * Loads a Typeface from the bundled asset file fontawesome-webfont.ttf through the supplied
 * AssetManager.
 */
package com.sylavel.videos.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public abstract class IconFonts {

    public static final Typeface loadFontAwesome(AssetManager assets) {
        return Typeface.createFromAsset(assets, "fontawesome-webfont.ttf");
    }
}
