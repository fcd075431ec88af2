package com.sylavel.api.client.content;

import java.io.Serializable;

/**
 * One size of an article's banner image, as the banners JSON gives it.
 */
public class Banner implements Serializable {
    int width;
    int height;
    String imageUrl;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
