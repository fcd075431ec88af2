/*
 * Renders a caption as an ExpandableTextView limited to the minimum line count in the params. The
 * view also follows text scaling through textScale(). Factory maps "dynamic-caption" params to
 * this tile.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.View;

import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.models.DynamicCaptionTileParams;
import com.sylavel.theaustralian.widget.ExpandableTextView;

public class DynamicCaptionTile extends Tile<DynamicCaptionTileParams> {

    public DynamicCaptionTile(Context context, DynamicCaptionTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        // When params.caption is null no view is built, and initView returns null.
        ExpandableTextView captionView = null;

        if (params.caption != null) {
            captionView = new ExpandableTextView(context);
            captionView.setText(params.caption.text);
            // minimumLines from the params sets the line limit that the expandable view starts
            // from.
            captionView.setLineLimit(params.minimumLines);

            // The view is registered with the caption's Text so that later text-scale changes
            // restyle it.
            textScale().subscribe(captionView, params.caption);

        }

        return captionView;
    }

    public static class Factory implements TileFactory<DynamicCaptionTileParams> {
        @Override
        public Tile make(Context context, DynamicCaptionTileParams params) {
            return new DynamicCaptionTile(context, params);
        }

        @Override
        public Class<DynamicCaptionTileParams> paramClass() {
            return DynamicCaptionTileParams.class;
        }

        @Override
        public String typeKey() {
            return "dynamic-caption";
        }
    }
}
