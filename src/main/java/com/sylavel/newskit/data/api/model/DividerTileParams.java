/*
 * Tile parameters for a divider line with a color, a width and a stroke pattern.
 */
package com.sylavel.newskit.data.api.model;

public class DividerTileParams extends TileParams {
    public String color;
    public int width;
    public StrokeStyle style;

    public enum StrokeStyle {
        SOLID,
        DASHED,
        DOTTED
    }
}
