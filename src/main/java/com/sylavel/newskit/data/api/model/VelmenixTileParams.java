package com.sylavel.newskit.data.api.model;

/**
 * Velmenix video tile; isInline is boxed and may be null.
 */
public class VelmenixTileParams extends TileParams {
    public String contentId;
    public String pCode;
    public String domain;
    public Boolean isInline;
    public TextStyle textStyle;
    public Padding textInset;
}
