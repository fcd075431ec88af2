/*
 * Tile that shows a title with an optional image. The layout is chosen from the mode, and the hero
 * layout is used only when an image URL exists. The image is loaded with Picasso and becomes the
 * parallax target, while the title text follows the app's text scale.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.TitleTileParams;
import com.squareup.picasso.Picasso;

public class TitleTile extends Tile<TitleTileParams> {

    public static class Factory implements TileFactory<TitleTileParams> {

        @Override
        public String typeKey() {
            return "title";
        }

        @Override
        public Class<TitleTileParams> paramClass() {
            return TitleTileParams.class;
        }

        @Override
        public Tile make(Context context, TitleTileParams params) {
            return new TitleTile(context, params);
        }
    }

    public TitleTile(Context context, TitleTileParams params) {
        super(context, params);
    }

    public enum Mode {
        BASIC,
        HERO1
    }

    private int layoutId() {

        // A missing mode is treated as BASIC.
        switch (params.mode == null ? Mode.BASIC : params.mode) {

            // HERO1 without an image URL falls through to the basic layout.
            case HERO1:
                if (params.image != null && params.image.url != null) {

                    return R.layout.title_tile_hero1;
                }

            default:
                return R.layout.title_tile_basic;
        }
    }

    @Override
    protected View initView() {
        View inflated = LayoutInflater.from(context).inflate(layoutId(), null);

        NCImageView image = (NCImageView)inflated.findViewById(R.id.title_image);

        if (image != null) {

            if (params.image != null) {

                image.applyImageParams(params.image);

                // Assigned after _initView has created parallax, so scrolling moves the image.
                parallax.parallaxView = image;

                // 0 is passed for both width and height, so the URL is resolved without a target
                // size.
                Picasso.with(context)
                        .load(resolveImageUri(params.image, 0, 0))
                        .into(image);
            }
        }

        TextView textView = (TextView)inflated.findViewById(R.id.title_text);
        textView.setText(params.title.text);

        // Keeps the title's text size in step with the text scale until onDestroyView tears the
        // scale down.
        textScale().subscribe(textView, params.title);

        return inflated;
    }
}
