/*
 * Tile parameters extended with a nested content object that carries a single string id.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

public class ThinglinkParams extends TileParams {
    public Content content;

    public static class Content {
        public String id;
    }
}
