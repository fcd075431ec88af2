// Stand-in for the Vimeo networking library's PictureCollection (not served by any registry): a
// video's thumbnail in several sizes.
package com.vimeo.networking.model;

import java.util.ArrayList;
import java.util.List;

public class PictureCollection {

    public List<Picture> sizes = new ArrayList<>();

    /**
     * The narrowest picture at least the given width wide, else the widest there is (null when
     * there is none).
     */
    public Picture pictureForWidth(int width) {
        Picture best = null;
        Picture widest = null;
        for (Picture picture : sizes) {
            if (widest == null || picture.width > widest.width) {
                widest = picture;
            }
            if (picture.width >= width && (best == null || picture.width < best.width)) {
                best = picture;
            }
        }
        return best != null ? best : widest;
    }
}
