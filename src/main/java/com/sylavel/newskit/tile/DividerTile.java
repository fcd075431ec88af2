/*
 * Draws a horizontal divider line. The constructor builds a single Paint from the params: it
 * defaults the color to "#000", converts the width from dp to pixels and picks a path effect for
 * dashed or dotted styles. initView places a DividerView that draws with that Paint, as tall as
 * the stroke, inside the divider_tile layout.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.model.DividerTileParams;

public class DividerTile extends Tile<DividerTileParams> {

    /**
     * Shared by every dashed divider: dashes and gaps of 32 units each, with the pattern starting
     * 16 units in.
     */
    private static final DashPathEffect dashEffect = new DashPathEffect(new float[]{32, 32}, 16);
    private Paint paint;

    public DividerTile(Context context, DividerTileParams params) {
        super(context, params);

        // The default is written back into the params object itself, not only used for the paint.
        if (this.params.color == null) {
            this.params.color = "#000";
        }

        this.paint = new Paint();
        this.paint.setColor(Color.parseColor(Util.shortColorTransform(this.params.color)));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(Util.dpToPx(context, this.params.width));
        applyStrokeStyle();
    }

    private void applyStrokeStyle() {
        if (this.params.style != null) {
            switch (this.params.style) {
                case DASHED: {
                    this.paint.setPathEffect(dashEffect);
                    break;
                }

                case DOTTED: {
                    Path p = new Path();
                    p.addCircle(0, 0, this.paint.getStrokeWidth() / 2, Path.Direction.CW);
                    // Stamps a circle as wide as the stroke once every two stroke widths; for a
                    // 4px stroke, dots of radius 2 repeat every 8px, leaving 4px gaps, with the
                    // pattern starting 4px in.
                    this.paint.setPathEffect(new PathDashPathEffect(p, this.paint.getStrokeWidth() * 2, this.paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE));
                    break;
                }

                default: {
                    /* By default, lines are solid */
                    break;
                }
            }
        }
    }

    @Override
    protected View initView() {
        ViewGroup group = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.divider_tile, null);

        // Height is the pixel stroke width cut to an int, so a 2.6px stroke gives a 2px tall view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)this.paint.getStrokeWidth());
        DividerView dividerView = new DividerView(context, this.paint);
        // A software layer is used so the dash and dot path effects set on the paint are drawn.
        dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, this.paint);
        dividerView.setLayoutParams(params);

        group.addView(dividerView);
        return group;
    }

    public static class Factory implements TileFactory<DividerTileParams> {

        @Override
        public String typeKey() {
            return "divider";
        }

        @Override
        public Class<DividerTileParams> paramClass() {
            return DividerTileParams.class;
        }

        @Override
        public Tile make(Context context, DividerTileParams params) {
            return new DividerTile(context, params);
        }
    }
}
