/*
 * Tile parameters for an article teaser, whose identity rests only on the article id.
 */
package com.sylavel.newskit.data.api.model;

import com.sylavel.newskit.tile.ArticleTile;

public class ArticleTileParams extends TileParams {
    public String articleId;
    public Text label;
    public ArticleTile.HeadlineStyle style;
    public Image image;
    public Text title;
    public Text date;
    public DividerConfiguration dividerConfiguration;
    public String shareUrl;

    /**
     * The corners of the tile where a label can be placed.
     */
    public enum LabelPlacement {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight,
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleTileParams that = (ArticleTileParams) o;

        // Two instances with the same articleId, or both with a null id, are equal even if every
        // other field differs. hashCode matches this by hashing only that id and returns 0 for
        // null.
        return articleId != null ? articleId.equals(that.articleId) : that.articleId == null;

    }

    @Override
    public int hashCode() {
        return articleId != null ? articleId.hashCode() : 0;
    }
}
