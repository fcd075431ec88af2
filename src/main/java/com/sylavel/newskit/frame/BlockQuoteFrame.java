/*
 * Renders a block-quote frame: a styled text block beside a vertical divider whose colour, width,
 * dash pattern and vertical margins come from the frame params. The nested Factory builds the
 * frame from params under the "blockquote" type key. The frame reports a view type string that
 * ViewHolderFactory also lists, so the registry pairs it with the inflated layout and ViewHolder.
 * On bind the holder sets up one reused Paint in a fixed order: colour, stroke style, width, then
 * path effect, because the dotted effect is sized from the stroke width. It then hands that Paint
 * to the divider view's software layer.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BlockQuoteFrameParams;
import com.sylavel.newskit.data.api.model.Divider;

import java.util.Map;

public class BlockQuoteFrame extends Frame<BlockQuoteFrameParams> {

    /**
     * The same constant is returned by getViewType and listed by ViewHolderFactory.getViewTypes,
     * which is how frames of this class are matched to this holder.
     */
    private static final String VIEW_TYPE_BLOCK_QUOTE = "BlockQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";

    public BlockQuoteFrame(Context context, BlockQuoteFrameParams params) {
        super(context, params);
    }

    /**
     * Only the blockquote Text is styled; it receives the matching entries from the frame's text
     * style map.
     */
    @Override
    public void setFrameTextStyle() {
        BlockQuoteFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getBlockquote(), textStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BLOCK_QUOTE;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.block_quote_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_BLOCK_QUOTE,
            };
        }
    }


    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BlockQuoteFrame> {

        protected final View divider;
        protected final TextView blockQuote;
        /**
         * The Paint lives as long as the holder and is reconfigured on each bind. When a later
         * bind has no divider width, the stroke width from the earlier bind is kept.
         */
        protected final Paint paint = new Paint();

        public ViewHolder(View itemView) {
            super(itemView);
            blockQuote = itemView.findViewById(R.id.blockQuoteText);
            divider = itemView.findViewById(R.id.verticalDivider);
        }

        /**
         * Chooses the path effect from the divider type, so it must run after the stroke width is
         * set. DASHED gives 32px dashes with 32px gaps, starting 16px into the pattern. DOTTED
         * stamps circles sized from the width: with a 4px stroke each circle has radius 2, they
         * repeat every 8px, and the phase is 4. Any other case, including a missing divider or
         * type, clears the effect for a solid line.
         */
        private void applyStrokeStyle() {
            BlockQuoteFrame frame = getFrame();
            if (frame == null) {
                timber.log.Timber.w("applyStrokeStyle called without frame, skipping.");
                return;
            }

            Divider divider = frame.getParams().getDivider();
            // A null divider maps to a null type, which falls through to the solid-line branch.
            Divider.Type dividerType = com.annimon.stream.Optional.ofNullable(divider).map(Divider::getType).orElse(null);
            if (dividerType == Divider.Type.DASHED) {
                paint.setPathEffect(new DashPathEffect(new float[]{32, 32}, 16));
            } else if (dividerType == Divider.Type.DOTTED) {
                Path path = new Path();
                path.addCircle(0, 0, paint.getStrokeWidth() / 2, Path.Direction.CW);
                paint.setPathEffect(new PathDashPathEffect(path, paint.getStrokeWidth() * 2, paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE));
            } else {
                paint.setPathEffect(null);
            }
        }

        /**
         * Resolves the colour from the divider's literal colour or colour id against the frame's
         * colour styles. The divider must be non-null; bind only calls this through the Optional,
         * so a null divider never reaches it.
         */
        public Integer getDividerColor(Divider divider) {
            return getColorStyleHelper().obtainColor(divider.getColor(), divider.getColorID(), getColorStyles());
        }

        @Override
        public void bind(BlockQuoteFrame frame) {
            super.bind(frame);
            BlockQuoteFrameParams params = frame.getParams();
            Context context = itemView.getContext();
            if (params.getBlockquote() != null) {
                bindTextView(blockQuote, params.getBlockquote());
            }

            Divider divider = params.getDivider();

            // Line color
            int dividerColor = com.annimon.stream.Optional.ofNullable(divider).map(this::getDividerColor).orElse(ContextCompat.getColor(context, R.color.block_quote_default_divider_color));
            paint.setColor(dividerColor);
            paint.setStyle(Paint.Style.STROKE);

            // Line width
            Integer dividerWidth = com.annimon.stream.Optional.ofNullable(divider).map(Divider::getWidth).map(width -> Util.dpToPx(context, width)).orElse(null);
            if (dividerWidth != null) {
                paint.setStrokeWidth(dividerWidth);
            }

            // Must follow setStrokeWidth, because the dotted pattern reads the stroke width to
            // size its dots.
            applyStrokeStyle();

            // Padding
            Padding padding = com.annimon.stream.Optional.ofNullable(params.getBlockquote()).map(Text::getTextInset).orElse(null);
            if (padding != null) {
                int topPadding = Util.dpToPx(context, padding.getTop());
                int bottomPadding = Util.dpToPx(context, padding.getBottom());
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) this.divider.getLayoutParams();
                marginParams.setMargins(0, topPadding, 0, bottomPadding);
            }

            // Software layer so the paint's path effect is drawn
            this.divider.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        }
    }


    /**
     * Maps the "blockquote" key to BlockQuoteFrameParams and builds a BlockQuoteFrame from the
     * parsed params.
     */
    public static class Factory implements FrameFactory<BlockQuoteFrameParams> {
        @Override
        public String typeKey() {
            return "blockquote";
        }

        @Override
        public Class<BlockQuoteFrameParams> paramClass() {
            return BlockQuoteFrameParams.class;
        }

        @Override
        public Frame make(Context context, BlockQuoteFrameParams params) {
            return new BlockQuoteFrame(context, params);
        }
    }

}
