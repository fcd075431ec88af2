/*
 * Renders a caption: initView inflates the caption_tile layout, fills its text view from
 * params.caption, passes it to textScale() and returns the whole inflated root; the Factory ties
 * the "caption" key to CaptionTileParams.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.CaptionTileParams;

public class CaptionTile extends Tile<CaptionTileParams> {

    public CaptionTile(Context context, CaptionTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        View mCaptionView = LayoutInflater.from(context).inflate(R.layout.caption_tile, null);

        TextView textView = (TextView)mCaptionView.findViewById(R.id.caption_text_view);
        textView.setText(params.caption.text);
        // Line spacing is then set with no extra pixels and a 1.2 multiplier, so each line takes
        // 1.2 times its normal height.
        textScale().subscribe(textView, params.caption);

        // Modify caption line spacing
        textView.setLineSpacing(0, 1.2f);

        return mCaptionView;
    }

    public static class Factory implements TileFactory<CaptionTileParams> {

        @Override
        public String typeKey() {
            return "caption";
        }

        @Override
        public Class<CaptionTileParams> paramClass() {
            return CaptionTileParams.class;
        }

        @Override
        public Tile make(Context context, CaptionTileParams params) {
            return new CaptionTile(context, params);
        }
    }
}
