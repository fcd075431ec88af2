package com.news.screens.frames;

import java.util.List;

/**
 * Frame params that show images: their URLs are what the offline manager fetches ahead.
 */
public interface ImagesOwner {
    List<String> getImageUrls();
}
