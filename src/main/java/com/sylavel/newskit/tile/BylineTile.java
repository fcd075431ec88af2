/*
 * Shows a byline with the body tile's layout and text scaling by turning the byline params into
 * body params before the parent constructor runs; the Factory ties the "byline" key to
 * BylineTileParams.
 */
package com.sylavel.newskit.tile;

import android.content.Context;

import com.sylavel.newskit.data.api.model.BodyTileParams;
import com.sylavel.newskit.data.api.model.BylineTileParams;

public class BylineTile extends BodyTile {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = BylineTile.class.getSimpleName();

    public BylineTile(Context context, BylineTileParams params) {
        super(context, bodyFromByline(params));
    }

    /**
     * Must be static because it runs inside the super(...) argument, before the instance exists;
     * the byline text replaces whatever body the BodyTileParams constructor set.
     */
    private static BodyTileParams bodyFromByline(BylineTileParams params)  {
        BodyTileParams body = new BodyTileParams(params);
        body.body = params.byline;
        return body;
    }

    public static class Factory implements TileFactory<BylineTileParams> {

        @Override
        public String typeKey() {
            return "byline";
        }

        @Override
        public Class<BylineTileParams> paramClass() {
            return BylineTileParams.class;
        }

        @Override
        public Tile make(Context context, BylineTileParams params) {
            return new BylineTile(context, params);
        }
    }
}
