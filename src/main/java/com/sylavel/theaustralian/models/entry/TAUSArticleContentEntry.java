/*
 * Article content entry extended with authors, an author image, a caption, an excerpt, a numeric
 * layout type and a boxed thumbnail flag that can be null.
 */
package com.sylavel.theaustralian.models.entry;

import com.sylavel.newskit.data.api.model.ArticleContentEntry;
import com.sylavel.newskit.data.api.model.Image;

public class TAUSArticleContentEntry extends ArticleContentEntry {
    public String[] authors;
    public Image authorImage;
    public Boolean shouldDisplayThumbnail;
    public int layoutType;
    public String caption;
    public String excerpt;
}
