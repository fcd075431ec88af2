/*
 * Body text tile parameters, built by copying the shared fields from other tile parameters.
 */
package com.sylavel.newskit.data.api.model;

public class BodyTileParams extends TileParams {

    public Text body;

    public BodyTileParams(TileParams tileParams) {
        super(tileParams);
    }

}
