/*
 * Lays out a bullet character beside a body paragraph, with an optional right margin on the
 * bullet, and subscribes both texts to text scaling so they resize together.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.screens.util.Util;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.BulletBodyTileParams;

public class BulletBodyTile extends Tile<BulletBodyTileParams> {

    public BulletBodyTile(Context context, BulletBodyTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.tile_bullet_body, null);
        TextView textView = ButterKnife.findById(view, R.id.tile_body_text);
        // params.body and params.bullet are dereferenced without checks, so both must be present.
        textView.setText(params.body.text);

        TextView bulletTextView = ButterKnife.findById(view, R.id.tile_bullet_text);
        bulletTextView.setText(params.bullet.character);
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bulletTextView.getLayoutParams();
        if(params.bullet.margin != null) {
            // The margin is given in dp and converted to pixels; without it the layout's own
            // margin is kept.
            layoutParams.rightMargin = Util.dpToPx(context, params.bullet.margin);
        }
        textScale().subscribe(textView, params.body);
        // The bullet takes the body's text style, so it scales with the body text.
        textScale().subscribe(bulletTextView, params.body.textStyle);

        return view;
    }

    public static class Factory implements TileFactory<BulletBodyTileParams> {

        @Override
        public Tile make(Context context, BulletBodyTileParams params) {
            return new BulletBodyTile(context, params);
        }

        @Override
        public String typeKey() {
            // Builds this tile for the "bullet-body" type key.
            return "bullet-body";
        }

        @Override
        public Class<BulletBodyTileParams> paramClass() {
            return BulletBodyTileParams.class;
        }
    }
}
