// Stand-in for the video player SDK's content item (see com.velmenix.android.g0): the video that a
// player has loaded by its content id. The SDK reads the title and promo image from its server;
// this stand-in has neither, so both stay null and the frame keeps its own.
package com.velmenix.android.item;

public class p {

    private final String contentId;
    private String title;
    private String promoImageUrl;

    public p(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    /** The promo image's URL for the given width and height (the older tile's name of {@code p}). */
    public String getPromoImageURL(int width, int height) {
        return p(width, height);
    }

    /** The promo image's URL for the given width and height (shrunk name {@code p}). */
    public String p(int width, int height) {
        return promoImageUrl;
    }
}
