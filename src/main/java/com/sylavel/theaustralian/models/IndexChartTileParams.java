/*
 * Chart tile parameters: an int size plus three text arrays, for companies, percentages and
 * values.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class IndexChartTileParams extends TileParams {
    public int size;
    public Text[] companyTexts;
    public Text[] percentageTexts;
    public Text[] valuesTexts;
}
