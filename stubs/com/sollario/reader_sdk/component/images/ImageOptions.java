/*
 * Stand-in for the PDF reader SDK's ImageOptions (com.sollario.reader_sdk), which no registry serves:
 * how an image view shows an image while it loads, when it has none and when it fails.
 */
package com.sollario.reader_sdk.component.images;

import android.widget.ImageView;

public class ImageOptions {
    public int placeholderResource;
    public int fallbackResource;
    public int errorResource;
    public ImageView.ScaleType loadedScaleType;
    public ImageView.ScaleType errorScaleType;
    public ImageView.ScaleType mFallbackScaleType;
    public ImageView.ScaleType placeholderScaleType;
    public String requestedPath;
}
