/*
 * Shows the placeholder for an empty saved-articles list: an illustration above a message, centred
 * in a vertical layout that fills its parent. It has no Factory, so callers must construct it
 * directly with plain TileParams.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.theaustralian.R;

public class EmptyBookmarkTile extends Tile<TileParams> {
    public EmptyBookmarkTile(Context context, TileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        // MATCH_PARENT on both axes, together with centre gravity, places the image and text in
        // the middle of the available space.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.empty_saved_articles_3);

        TextView textView = new TextView(context);
        textView.setText(R.string.no_saved_articles);
        textView.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, so the 50 side inset does not scale with screen density.
        textView.setPadding(50, 0, 50, 0);

        // The image is added before the text, which puts the illustration above the message.
        linearLayout.addView(imageView);
        linearLayout.addView(textView);

        return linearLayout;
    }
}
