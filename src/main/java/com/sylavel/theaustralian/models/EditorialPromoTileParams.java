/*
 * Tile parameters for a promo with thumbnail, title, excerpt and label. Its target identifies the
 * linked content by a capiId string.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class EditorialPromoTileParams extends TileParams {

    public Image thumbnail;
    public Text title;
    public Text excerpt;
    public Text label;
    public Target target;

    public static class Target {
        public String capiId;
    }
}
