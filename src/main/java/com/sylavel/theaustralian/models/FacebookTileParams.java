/*
 * Tile parameters naming one post by its id and user strings.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

public class FacebookTileParams extends TileParams {
    public FBPost post;

    public class FBPost {
        public String id;
        public String user;
    }
}
