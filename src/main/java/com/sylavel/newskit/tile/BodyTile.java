/*
 * Renders a plain text body tile: initView inflates the body_tile layout, fills its text view from
 * params.body and passes the view with those params to textScale().
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BodyTileParams;

public class BodyTile extends Tile<BodyTileParams> {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = BodyTile.class.getSimpleName();

    public BodyTile(Context context, BodyTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        View mAuthorView = LayoutInflater.from(context).inflate(R.layout.body_tile, null);

        TextView textView = (TextView)mAuthorView.findViewById(R.id.body_tile_text_view);
        textView.setText(params.body.text);
        textScale().subscribe(textView, params.body);

        return textView;
    }

    /**
     * Ties the "body" type key to BodyTileParams and creates a new BodyTile for each call, so a
     * caller holding only the key can find both the params class and the constructor.
     */
    public static class Factory implements TileFactory<BodyTileParams> {

        @Override
        public String typeKey() {
            return "body";
        }

        @Override
        public Class<BodyTileParams> paramClass() {
            return BodyTileParams.class;
        }

        @Override
        public Tile make(Context context, BodyTileParams params) {
            return new BodyTile(context, params);
        }
    }
}
