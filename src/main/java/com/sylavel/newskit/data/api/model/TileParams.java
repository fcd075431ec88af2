/*
 * Common layout and presentation fields shared by the tile parameter types. The copy constructor
 * lets a subclass such as the body tile take over these fields from a generic instance.
 */
package com.sylavel.newskit.data.api.model;

public class TileParams {

    public String type;
    public String version;
    public String id;
    public Integer columnStart;
    public Integer columnSpan;
    public Height height;
    public Boolean ignoreContainerMargin;
    public Boolean ignoreContainerGutter;
    public Margin margin;
    public Effect effect;
    public Anchor anchor;
    public String backgroundColor;

    /**
     * Subclasses that declare no constructor of their own rely on this one.
     */
    public TileParams() {}

    /**
     * This copies references, not objects. Height, margin, effect and anchor are shared with the
     * source, so changing one changes both.
     */
    public TileParams(TileParams tileParams) {
        this.type = tileParams.type;
        this.version = tileParams.version;
        this.id = tileParams.id;
        this.columnStart = tileParams.columnStart;
        this.columnSpan = tileParams.columnSpan;
        this.height = tileParams.height;
        this.ignoreContainerMargin = tileParams.ignoreContainerMargin;
        this.ignoreContainerGutter = tileParams.ignoreContainerGutter;
        this.margin = tileParams.margin;
        this.effect = tileParams.effect;
        this.anchor = tileParams.anchor;
        this.backgroundColor = tileParams.backgroundColor;
    }
}
