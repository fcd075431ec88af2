package com.sylavel.theaustralian;

/**
 * The attribute sets that the app's own views read with obtainStyledAttributes; the indexes the
 * views use are those of R.styleable (CustomFontTextButton: 0 regular font, 1 selected font;
 * TextSizeButton: 0 text scale, 1 icon scale).
 */
public final class Styleables {

    public static final int[] CustomFontTextButton = R.styleable.CustomFontTextButton;
    public static final int[] TextSizeButton = R.styleable.TextSizeButton;

    private Styleables() {
    }
}
