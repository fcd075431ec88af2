package com.sylavel.theaustralian.widget;

/**
 * Callback that receives the text scale the user picks in the font size view.
 */
public interface FontSizeDialogFontChooseListener {
    void onFontChoosed(float scale);
}
