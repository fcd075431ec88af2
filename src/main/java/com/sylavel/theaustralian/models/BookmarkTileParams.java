/*
 * Tile parameters holding the title, author and excerpt texts of a bookmark entry.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class BookmarkTileParams extends TileParams {
    public Text titleText;
    public Text authorText;
    public Text excerptText;
}
