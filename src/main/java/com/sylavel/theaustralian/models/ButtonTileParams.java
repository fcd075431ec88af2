/*
 * Tile parameters for a button: an action addition, a text style, a gravity string and a
 * ButtonStyle.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Addition;
import com.sylavel.newskit.data.api.model.Padding;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class ButtonTileParams extends TileParams {
    public Addition action;
    public ButtonStyle buttonStyle;
    public Text textStyle;
    public String gravity;

    /**
     * Colours are strings, given separately for the normal and pressed states. Radius is a
     * primitive float and stays 0 when not set.
     */
    public static class ButtonStyle {
        public String backgroundColor;
        public Padding padding;
        public float radius;
        public String pressedBackgroundColor;
    }
}
