/*
 * Area of a single picture on a page, holding its image file name, a title and a caption. getType
 * reports kind 32, separate from the other link kinds.
 */
package com.dorvinor.newspaper.util;

import android.graphics.Rect;

import com.dorvinor.newspaper.model.PageLink;

/**
 * PageLink for a single picture in a page.
 */
public class PagePic implements PageLink {

    final DatabaseHelper databaseHelper;

    Rect mRect;

    /**
     * actual file name of this image.
     */
    String mName;

    private String mTitle;

    private String mCaption;

    /**
     * DatabaseHelper.getPagePics passes the photos row's video_url as title and its title column
     * as caption, so getTitle yields the gallery tag.
     */
    public PagePic(final DatabaseHelper databaseHelper, Rect rect, String name,
                   String title, String caption) {
        this.databaseHelper = databaseHelper;
        this.mRect = rect;
        this.mName = name;
        this.mTitle = title;
        this.mCaption = caption;
    }

    @Override
    public int getType() {
        return 32;
    }

    @Override
    public Rect getRect() {
        return mRect;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCaption() {
        return mCaption;
    }
}
