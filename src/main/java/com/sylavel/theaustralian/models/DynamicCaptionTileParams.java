/*
 * Caption tile parameters extended with a minimum line count, which is 0 when unset.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.CaptionTileParams;

public class DynamicCaptionTileParams extends CaptionTileParams {
    public int minimumLines;
}
