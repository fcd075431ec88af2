/*
 * Inflates the body text layout, fills its TextView from the params, subscribes it to text scaling
 * and tightens line spacing for large font sizes; the TextView itself, not the inflated root, is
 * returned.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.sylavel.newskit.data.api.model.BodyTileParams;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;

public class BodyTile extends Tile<BodyTileParams> {
    private static final String LOG_TAG = com.sylavel.newskit.tile.BodyTile.class.getSimpleName();

    public BodyTile(Context context, BodyTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.tile_body, null);

        TextView body = (TextView) view.findViewById(R.id.tile_body_text);

        if (params.body != null) body.setText(params.body.text);
        // Adds subpixel positioning to the existing paint flags rather than replacing them.
        body.setPaintFlags(body.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        if (params.body != null) textScale().subscribe(body, params.body);
        // A missing body falls back to font size 21, which leaves the default line spacing.
        adjustLineSpacing(Optional.ofNullable(params.body).map(text -> text.textStyle.fontSize).orElse(21), body);
        return body;
    }

    /**
     * Larger fonts get tighter spacing; for example, 34 matches the second branch and gets 1.1,
     * while anything under 28 keeps the current spacing.
     */
    private void adjustLineSpacing(int fontSize, TextView textView) {
        if (fontSize >= 36) {
            textView.setLineSpacing(0, 1.08f);
        } else if (fontSize >= 33) {
            textView.setLineSpacing(0, 1.1f);
        } else if (fontSize >= 28) {
            textView.setLineSpacing(0, 1.12f);
        }
    }

    public static class Factory implements TileFactory<BodyTileParams> {

        @Override
        public Tile make(Context context, BodyTileParams params) {
            return new BodyTile(context, params);
        }

        @Override
        public String typeKey() {
            return "body";
        }

        @Override
        public Class<BodyTileParams> paramClass() {
            return BodyTileParams.class;
        }
    }
}
