/*
 * Title tile parameters with an extra subtitle text.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TitleTileParams;

public class TAUSTitleTileParams extends TitleTileParams {
    public Text subtitle;
}
