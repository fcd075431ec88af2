/*
 * Draws a horizontal divider line as a tile, taking its colour, stroke width, optional length, and
 * solid, dashed or dotted style from the params. The constructor builds one Paint that the inner
 * DividerView draws with. It also subscribes to the app's orientation manager, so each orientation
 * event reapplies horizontal padding on the wrapper, and that padding differs for the last tile in
 * its container. initView creates the divider view, applies the padding once, and subscribes again
 * if onDestroyView had cleared the subscription.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.annimon.stream.Optional;
import com.news.screens.util.Util;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.models.TAUSDividerTileParams;
import com.sylavel.theaustralian.utils.GeneralUtils;

import rx.Subscription;

import timber.log.Timber;

public class TAUSDividerTile extends Tile<TAUSDividerTileParams> {

    /**
     * 32 px dashes and 32 px gaps with a phase of 16, shared by every dashed divider.
     */
    private static final DashPathEffect dashEffect = new DashPathEffect(new float[]{32, 32}, 16);

    private Paint paint;
    private Subscription subscription;

    private View dividerView;

    private boolean isLastDivider;


    public TAUSDividerTile(Context context, TAUSDividerTileParams params) {
        super(context, params);
        // A missing colour defaults to short-form black, and every colour goes through
        // Util.shortColorTransform before Color.parseColor, which accepts only six- or eight-digit
        // hex.
        if (this.params.color == null) this.params.color = "#000";

        paint = new Paint();
        paint.setColor(Color.parseColor(Util.shortColorTransform(this.params.color)));
        paint.setStyle(Paint.Style.STROKE);
        // The width param is in dp; the resulting pixel stroke width also sets the view height and
        // the size of the dotted pattern.
        paint.setStrokeWidth(Util.dpToPx(context, this.params.width));

        applyStrokeStyle();

        subscription = ((TAUSApp) context.getApplicationContext()).component().orientationManager()
                .subscribe(o -> {
                    adjustPadding();

                });

        // Computed once in the constructor: true only when this tile is the last in its
        // container's tile list, and false when there is no container.
        isLastDivider = Optional.ofNullable(container)
                .map(c -> c.getTiles())
                .map(tiles -> tiles.get(tiles.size() - 1) == this).orElse(false);

    }

    /**
     * Does nothing before the divider exists or when the app is locked to portrait. The last
     * divider gets grid_1 on both sides; any other divider gets tabsKitViewMarginLeft on the left
     * and grid_3 on the right.
     */
    private void adjustPadding() {

        if (dividerView != null && !GeneralUtils.isAllowPortraitOnly(context)) {
            int start = context.getResources().getDimensionPixelSize(isLastDivider ? R.dimen.grid_1 : R.dimen.tabsKitViewMarginLeft);
            int end = context.getResources().getDimensionPixelSize(!isLastDivider ? R.dimen.grid_3 : R.dimen.grid_1);

            if (wrapperView != null) {

                Timber.i("set padding left : %s, right : %s", start, end);
                wrapperView.setPadding(start, 0, end, 0);
                wrapperView.requestLayout();
                wrapperView.invalidate();

                dividerView.requestLayout();
                dividerView.invalidate();

                Timber.i("get padding left : %s, right : %s", wrapperView.getPaddingLeft(), wrapperView.getPaddingRight());
            }
        }
    }

    private void applyStrokeStyle() {
        if (params.style != null) {
            switch (params.style) {
                case DASHED:
                    paint.setPathEffect(dashEffect);
                    break;
                case DOTTED:
                    Path p = new Path();
                    // Each dot is a circle as wide as the stroke, stamped every two stroke widths
                    // with a phase of one width; for example, a 4 px stroke gives 4 px dots whose
                    // centres are 8 px apart.
                    p.addCircle(0, 0, paint.getStrokeWidth() / 2, Path.Direction.CW);
                    paint.setPathEffect(new PathDashPathEffect(p, paint.getStrokeWidth() * 2, paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE));

            }
        }
    }

    private View createDividerView() {
        FrameLayout.LayoutParams layoutParams;
        // With a set length the width is that many dp; otherwise the line spans its parent. The
        // height is always the stroke width truncated to whole pixels.
        if (this.params.length != null) {
            layoutParams = new FrameLayout.LayoutParams(Util.dpToPx(context, this.params.length), (int) paint.getStrokeWidth());
        } else {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) paint.getStrokeWidth());
        }
        layoutParams.gravity = Gravity.CENTER;

        View dividerView = new DividerView(context, paint);
        dividerView.setLayoutParams(layoutParams);

        return dividerView;
    }

    @Override
    protected View initView() {
        this.dividerView = createDividerView();

        adjustPadding();
        // The constructor's subscription is reused; a new one is made only after onDestroyView has
        // cleared it, so a rebuilt view still reacts to orientation changes.
        if (subscription == null)
            subscription = ((TAUSApp) context.getApplicationContext()).component().orientationManager().subscribe(o -> adjustPadding());

        return dividerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        dividerView = null;
    }

    public static class Factory implements TileFactory<TAUSDividerTileParams> {

        @Override
        public Tile make(Context context, TAUSDividerTileParams params) {
            return new TAUSDividerTile(context, params);
        }

        @Override
        public Class<TAUSDividerTileParams> paramClass() {
            return TAUSDividerTileParams.class;
        }

        @Override
        public String typeKey() {
            return "divider";
        }
    }

    public class DividerView extends View {
        private Paint paint;

        public DividerView(Context context, Paint paint) {
            super(context);
            this.paint = paint;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Drawing at half the stroke width keeps the whole stroke inside a view whose height
            // equals that width.
            float yPos = paint.getStrokeWidth() / 2;
            canvas.drawLine(0, yPos, getMeasuredWidth(), yPos, paint);
        }
    }
}
