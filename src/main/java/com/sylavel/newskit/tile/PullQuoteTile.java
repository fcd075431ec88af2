/*
 * Renders a pull quote tile: the Factory ties the "pullquote" key and params class to this tile,
 * and initView inflates the layout and fills in the quote text and an opening quote mark. Both
 * text views are subscribed to the shared text scale, so their sizes are re-applied whenever the
 * scale preference emits.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.PullquoteTileParams;
import com.sylavel.newskit.data.api.model.TextStyle;

public class PullQuoteTile extends Tile<PullquoteTileParams> {
    private static final String LOG_TAG = PullQuoteTile.class.getSimpleName();

    /**
     * The mark uses this fixed style whatever the params hold.
     */
    private static final TextStyle markTextStyle =
            new TextStyle("fonts/Georgia-Bold.ttf", 64, "#CA0813");

    public static class Factory implements TileFactory<PullquoteTileParams> {

        @Override
        public String typeKey() {
            return "pullquote";
        }

        @Override
        public Class<PullquoteTileParams> paramClass() {
            return PullquoteTileParams.class;
        }

        @Override
        public Tile make(Context context, PullquoteTileParams params) {
            return new PullQuoteTile(context, params);
        }
    }

    public PullQuoteTile(Context context, PullquoteTileParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        // No parent is given, so the root is inflated unattached.
        View root = LayoutInflater.from(context).inflate(R.layout.pullquote_tile, null);

        TextView quoteText = (TextView) root.findViewById(R.id.quoteText);
        TextView quoteMark = (TextView) root.findViewById(R.id.quoteMark);

        quoteText.setText(params.pullquote.text);
        // TextScale adds no subscription while it is in its destroyed state, so the text size
        // would then not follow the preference.
        textScale().subscribe(quoteText, params.pullquote);

        // This is the left double quotation mark.
        quoteMark.setText("\u201C");
        textScale().subscribe(quoteMark, markTextStyle);

        return root;
    }
}
