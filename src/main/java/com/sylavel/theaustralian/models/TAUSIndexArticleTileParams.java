/*
 * Tile parameters for an article in an index: main and author images, label, title, excerpt,
 * author and caption texts, an article id, an int layout type and an image-display flag.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class TAUSIndexArticleTileParams extends TileParams {

    public Image image;
    public Image authorImage;
    public Text label;
    public Text title;
    public Text excerpt;
    public Text author;
    public Text caption;
    public String articleId;
    public int layoutType;
    public boolean shouldDisplayImage;

}
