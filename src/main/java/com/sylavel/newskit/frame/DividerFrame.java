/*
 * Registers the "divider" frame type and draws it as a horizontal line. The factory builds the
 * frame from DividerFrameParams, and the view-holder factory inflates the divider layout for the
 * frame's view type. On each bind, the holder adds a new DividerView drawn with a stroke paint
 * whose colour, thickness and dotted or dashed pattern come from the params. unbind removes the
 * added children, so a recycled holder does not stack dividers.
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
import android.widget.LinearLayout;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.tile.DividerView;
import com.sylavel.newskit.data.api.model.DividerFrameParams;

public class DividerFrame extends Frame<DividerFrameParams> {
    /**
     * Returned by getViewType and listed by ViewHolderFactory, which pairs these frames with this
     * holder.
     */
    public static final String VIEW_TYPE_DIVIDER = "DividerFrame.VIEW_TYPE_DIVIDER";

    public DividerFrame(Context context, DividerFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_DIVIDER;
    }

    @Override
    public void setFrameTextStyle() {}

    public static class Factory implements FrameFactory<DividerFrameParams> {

        @Override
        public Class<DividerFrameParams> paramClass() {
            return DividerFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "divider";
        }

        @Override
        public Frame make(Context context, DividerFrameParams params) {
            return new DividerFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_DIVIDER};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup viewGroup, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.divider_frame, viewGroup, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DividerFrame> {
        /**
         * A single paint reused across binds. Each bind resets its colour, style, stroke width and
         * path effect.
         */
        private final Paint paint = new Paint();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void unbind() {
            // Clearing the children pairs with bind, which adds a new DividerView every time.
            // Without this, a rebound holder would show one more divider per bind. It removes
            // every child of itemView, not only dividers.
            super.unbind();
            ((ViewGroup) itemView).removeAllViews();
        }

        @Override
        public void bind(DividerFrame frame) {
            super.bind(frame);

            DividerFrameParams params = frame.getParams();

            Integer width = params.getWidth();
            // A width of zero becomes 1 dp and is written back into the params, so the line always
            // has some thickness.
            if (width == 0) {
                width = 1;
                params.setWidth(width);
            }
            // Colour comes from the params' colour value or colour id through the helper, with
            // "#000" passed as the default.
            paint.setColor(getColorStyleHelper().obtainColor(params.getColor(),
                    params.getColorID(),
                    getColorStyles(),
                    "#000"));
            paint.setStyle(Paint.Style.STROKE);
            // Width is in dp and converted to pixels. For example, 2 dp on a density-2 screen
            // gives a 4 px stroke and, below, a 4 px tall view.
            paint.setStrokeWidth(Util.dpToPx(itemView.getContext(), width));
            // This must run after the stroke width is set, because the dotted pattern sizes and
            // spaces its dots from that width.
            applyStrokeStyle();

            // The view is as tall as the stroke, truncated to an int, and as wide as its parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) paint.getStrokeWidth());
            DividerView divider = new DividerView(itemView.getContext(), paint);
            divider.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            divider.setLayoutParams(layoutParams);
            ((ViewGroup) itemView).addView(divider);
        }

        /**
         * Reads the style from the bound frame. With no frame, the paint's path effect is left as
         * it is; with no style, or a style without a pattern, the path effect is cleared.
         */
        private void applyStrokeStyle() {
            Frame frame = getFrame();
            if (frame == null) {
                timber.log.Timber.w("applyStrokeStyle called with a null frame, skipping.");
                return;
            }
            DividerFrameParams dividerFrameParams = (DividerFrameParams) frame.getParams();
            DividerFrameParams.StrokeStyle style = dividerFrameParams.getStyle();
            // Clearing first means a recycled holder never keeps the previous frame's pattern.
            // Solid lines and unknown styles end up with no path effect.
            paint.setPathEffect(null);
            if (style != null) {
                switch (style) {
                    case DOTTED:
                        Path p = new Path();
                        // Each dot is a circle whose diameter equals the stroke width. With a 4 px
                        // stroke: 2 px radius, one dot every 8 px, and a phase of 4 px.
                        p.addCircle(0, 0, paint.getStrokeWidth() / 2, Path.Direction.CW);

                        paint.setPathEffect(
                                new PathDashPathEffect(
                                        p,
                                        paint.getStrokeWidth() * 2,
                                        paint.getStrokeWidth(),
                                        PathDashPathEffect.Style.TRANSLATE));
                        break;
                    case DASHED:
                        // Dashes are fixed pixel sizes, independent of width: 32 on, 32 off,
                        // started 16 px into the pattern.
                        paint.setPathEffect(
                                new DashPathEffect(
                                        new float[]{32, 32},
                                        16));
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
