/*
 * Builds a horizontal strip of equally weighted cells, one for each entry in three parallel text
 * arrays held by the params. initView works out how many cells to plan for from a boolean resource
 * and the screen orientation, and stores that count back in params.size. It then asks
 * createIndexView for each cell, which inflates a layout and fills its name, value and
 * percentage-change labels at the tile's text scale.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.R;
import com.sylavel.theaustralian.models.IndexChartTileParams;
import com.sylavel.theaustralian.utils.TextUtils;

public class IndexChartTile extends Tile<IndexChartTileParams> {

    public IndexChartTile(Context context, IndexChartTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setBackgroundColor(context.getResources().getColor(2131689594));
        int padding = context.getResources().getDimensionPixelSize(2131427474);
        container.setPadding(padding, padding, padding, padding);

        // Tablets show 3 indices; phones in portrait show 5
        if (context.getResources().getBoolean(2131623936)) {
            params.size = 3;
        } else {
            // When the boolean resource is false and the screen is in landscape, params.size keeps
            // whatever value it already had.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.size = 5;
            }
        }

        // Each cell gets zero width and weight 1 against this sum, so with size 5 but only three
        // cells, the cells fill three fifths of the strip.
        container.setWeightSum(params.size);

        // If any of the three arrays is missing, the strip is returned empty but still coloured
        // and padded.
        if (params.companyTexts == null || params.valuesTexts == null || params.percentageTexts == null) {
            return container;
        }

        // takeWhile stops at the shortest array, so size 5 with array lengths 5, 4 and 6 adds only
        // four cells.
        Stream.range(0, params.size)
                .takeWhile(i -> i < params.companyTexts.length && i < params.valuesTexts.length && i < params.percentageTexts.length)
                .map(i -> createIndexView(params.companyTexts[i], params.percentageTexts[i], params.valuesTexts[i]))
                .forEach(indexView -> container.addView(indexView, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)));
        return container;
    }

    private View createIndexView(Text indexName, Text indexPercentageChange, Text indexValue) {
        View view = LayoutInflater.from(context).inflate(2130968810, null);

        TextView indexNameView = ButterKnife.findById(view, R.id.company_name);
        TextUtils.applyText(indexName, indexNameView, textScale());

        TextView indexValueView = ButterKnife.findById(view, R.id.company_value);
        TextUtils.applyText(indexValue, indexValueView, textScale());

        TextView indexPercentageChangeView = ButterKnife.findById(view, R.id.percentage_change);
        TextUtils.applyText(indexPercentageChange, indexPercentageChangeView, textScale());

        return view;
    }
}
