/*
 * Divider tile parameters plus a boxed length that stays null when absent.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.DividerTileParams;

public class TAUSDividerTileParams extends DividerTileParams {
    public Integer length;
}
