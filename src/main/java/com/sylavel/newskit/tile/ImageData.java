/*
 * Holds one image's URL, caption and credit as read-only strings. It is Serializable, so instances
 * can be stored in Intent extras and Bundles.
 */
package com.sylavel.newskit.tile;

import java.io.Serializable;

public class ImageData implements Serializable {
    private String imageUrl;
    private String caption;
    private String credit;

    public ImageData (String imageUrl, String imageCaption, String imageCredit) {
        this.imageUrl = imageUrl;
        this.caption = imageCaption;
        this.credit = imageCredit;
    }

    public String getCaption() {
        return caption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCredit() {
        return credit;
    }
}
