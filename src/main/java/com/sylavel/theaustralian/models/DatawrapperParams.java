/*
 * Tile parameters carrying one IFrame with a URL and code.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

public class DatawrapperParams extends TileParams {
    public IFrame iFrame;
}
