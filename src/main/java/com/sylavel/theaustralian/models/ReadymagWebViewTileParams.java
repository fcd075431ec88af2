/*
 * Tile parameters carrying just the URL of the page to show.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

public class ReadymagWebViewTileParams extends TileParams {
    public String url;
}
