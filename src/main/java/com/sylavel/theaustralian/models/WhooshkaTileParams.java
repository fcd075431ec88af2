/*
 * Tile parameters extended with a single iframe object field.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.TileParams;

public class WhooshkaTileParams extends TileParams {
    public IFrame iFrame;
}
