/*
 * Tile parameters that add a list of ad units to the shared tile fields.
 */
package com.sylavel.newskit.data.api.model;

import com.sylavel.newskit.ads.adunits.AdUnit;

import java.util.List;

public class AdTileParams extends TileParams {
    public List<AdUnit> providers;
}
