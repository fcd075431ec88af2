/*
 * Renders a title and an optional subtitle, each through TextUtils.applyText with the tile's text
 * scale. The subtitle is hidden when it is missing or its text is blank. An orientation
 * subscription resets the side padding of both views to image_page_margin on each event and
 * re-lays out the tile. onDestroyView ends that subscription and drops both view references.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.models.TAUSTitleTileParams;
import com.sylavel.theaustralian.utils.TextUtils;

import rx.Subscription;

public class TAUSTitleTile extends Tile<TAUSTitleTileParams> {
    private TextView titleText;
    private TextView subtitle;

    private Subscription subscription;

    public TAUSTitleTile(Context context, TAUSTitleTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.tile_taus_text_view, null);
        titleText = (TextView) ButterKnife.findById(view, R.id.title);

        TextUtils.applyText(params.title, titleText, textScale());

        subtitle = (TextView) ButterKnife.findById(view, R.id.subtitle);

        // A subtitle object with blank text is treated the same as no subtitle.
        if (params.subtitle == null || TextUtils.isBlank(params.subtitle.text)) {
            subtitle.setVisibility(View.GONE);
        } else {
            TextUtils.applyText(params.subtitle, subtitle, textScale());
        }

        // Held until onDestroyView, and taken again when the view is rebuilt.
        this.subscription = ((TAUSApp) context.getApplicationContext())
                .component()
                .orientationManager()
                .subscribe(o -> {
                    // Both views are nulled in onDestroyView; this check skips events that arrive
                    // afterwards.
                    if (subtitle != null && titleText != null) {
                        // Only the left and right padding change; the top and bottom padding are
                        // kept from the current views.
                        int tileSidePadding = context.getResources().getDimensionPixelSize(R.dimen.image_page_margin);
                        titleText.setPadding(tileSidePadding, titleText.getPaddingTop(), tileSidePadding, titleText.getPaddingBottom());
                        subtitle.setPadding(tileSidePadding, subtitle.getPaddingTop(), tileSidePadding, subtitle.getPaddingBottom());

                        // When the inherited wrapperView exists, the whole tile is re-laid out;
                        // otherwise each text view is re-laid out separately.
                        if (wrapperView != null) {
                            wrapperView.invalidate();
                            wrapperView.requestLayout();
                        } else {
                            titleText.requestLayout();
                            subtitle.requestLayout();
                        }
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        subtitle = null;
        titleText = null;
    }

    /**
     * Builds title tiles for the "title" type key.
     */
    public static class Factory implements TileFactory<TAUSTitleTileParams> {

        @Override
        public String typeKey() {
            return "title";
        }

        @Override
        public Class<TAUSTitleTileParams> paramClass() {
            return TAUSTitleTileParams.class;
        }

        @Override
        public Tile make(Context context, TAUSTitleTileParams params) {
            return new TAUSTitleTile(context, params);
        }
    }
}
