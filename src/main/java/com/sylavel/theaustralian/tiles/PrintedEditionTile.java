/*
 * Inflates a fixed layout promoting the printed edition, sets typefaces from the TypefaceCache on
 * the two price labels and the subscribe button, and wires the button to the hosting activity.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylavel.newskit.TypefaceCache;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.ui.collection.TAUSCollectionActivity;

public class PrintedEditionTile extends Tile<TileParams> {

    private final TypefaceCache typefaceCache;

    public PrintedEditionTile(Context context, TileParams tileParams) {
        super(context, tileParams);
        // The application context must be a TAUSApp, or this cast throws before the tile is built.
        typefaceCache = ((TAUSApp) context.getApplicationContext()).component().typefaceCache();
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(context).inflate(2130968768, null);

        TextView priceView = ButterKnife.findById(view, R.id.price);
        priceView.setTypeface(typefaceCache.getTypeface(context, "fonts/TimesNewRomanPS-BoldMT.ttf"));

        TextView priceViewSpecial = ButterKnife.findById(view, R.id.price_special);
        priceViewSpecial.setTypeface(typefaceCache.getTypeface(context, "fonts/TimesNewRomanPSMT.ttf"));
        // ORs in the subpixel flag so the label's existing paint flags are kept.
        priceViewSpecial.setPaintFlags(priceViewSpecial.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        Button button = ButterKnife.findById(view, R.id.button_subscribe);
        button.setTypeface(typefaceCache.getTypeface(context, "fonts/Arial-BoldMT.ttf"));
        // The cast runs on each click, so this tile needs a TAUSCollectionActivity as its context;
        // with any other context the click throws ClassCastException.
        button.setOnClickListener(v -> ((TAUSCollectionActivity) context).startPrintEditionActivityWithCheck());
        return view;
    }
}
