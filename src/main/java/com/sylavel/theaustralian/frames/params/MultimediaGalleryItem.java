/*
 * Serializable gallery entry holding image and caption fields alongside video fields: IDs,
 * publisher, autoplay and inline flags, and ad request URLs; IMAGE_TYPE names one type value.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;

import java.io.Serializable;

public class MultimediaGalleryItem implements Serializable {

    public static final String IMAGE_TYPE = "image";

    public String type;
    public Image image;
    public Text caption;
    public boolean inline;
    public String videoId;
    public String playlistId;
    public boolean autoplay;
    public String publisher;
    public String[] adRequestUrls;

}
