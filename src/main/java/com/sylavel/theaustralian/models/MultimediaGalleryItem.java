/*
 * One gallery entry: a type string, an image, a video id, a publisher and a caption text.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;

public class MultimediaGalleryItem {

    public String type;

    public Image image;

    public String videoId;

    public String publisher;

    public Text caption;

}
