package com.dorvinor.newspaper.util;

import android.graphics.Rect;

import com.dorvinor.newspaper.model.PageLink;

/**
 * PageLink for an image gallery, a group of pictures
 * residing in one page.
 */
public class PageGallery implements PageLink {

    final DatabaseHelper databaseHelper;

    Rect mRect;

    String mTitle; // the video_url should be viewed as a search tag

    /**
     * title is the gallery tag from the video_url column. Passing it to getPicturesForGallery
     * loads that gallery's pictures.
     */
    public PageGallery(final DatabaseHelper databaseHelper,
                       Rect mRect, String title) {
        this.databaseHelper = databaseHelper;
        this.mRect = mRect;
        this.mTitle = title;
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public Rect getRect() {
        return mRect;
    }

    public String getTitle() {
        return mTitle;
    }

}
