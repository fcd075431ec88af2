/*
 * An image reference: URL, background color, optional width and height, and the alignment and fill
 * mode for the image view.
 */
package com.sylavel.newskit.data.api.model;

import com.sylavel.newskit.tile.NCImageView;

public class Image {
    public String url;
    public String backgroundColor;
    public Integer width;
    public Integer height;
    public NCImageView.HorizontalAlignment horizontalAlignment;
    public NCImageView.VerticalAlignment verticalAlignment;
    public NCImageView.FillMode fillMode;
}
