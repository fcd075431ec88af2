/*
 * Tile parameters for an author card: an image, name, location and title texts, and a nested
 * Twitter holder with its own name text.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class AuthorTileParams extends TileParams {
    public Image image;
    public Text name;
    public Text location;
    public Text title;
    public Twitter twitter;

    public class Twitter {
        public Text name;
    }
}
