package com.sylavel.theaustralian;

/**
 * The attribute sets that the app's own views read with obtainStyledAttributes; the indexes the
 * views use are those of R.styleable (CustomFontTextButton: 0 regular font, 1 selected font;
 * TextSizeButton: 0 text scale, 1 icon scale; TAUSTextView: 0 font face, 1 underline on touch;
 * TAUSExpandableTextView: 0 alpha start (read, unused), 1 animation duration, 2 unread, 3 read-more
 * text, 4 read-more colour, also read as the collapsed line count).
 */
public final class Styleables {

    public static final int[] CustomFontTextButton = R.styleable.CustomFontTextButton;
    public static final int[] TextSizeButton = R.styleable.TextSizeButton;
    public static final int[] TAUSTextView = R.styleable.TAUSTextView;
    public static final int[] TAUSExpandableTextView = R.styleable.TAUSExpandableTextView;

    private Styleables() {
    }
}
