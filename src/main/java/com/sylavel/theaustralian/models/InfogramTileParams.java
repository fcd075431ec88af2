/*
 * Tile parameters holding an Infogram entry whose only field is a URL.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

public class InfogramTileParams extends TileParams {
    public Infogram infogram;

    public class Infogram {
        public String url;
    }
}
