/*
 * A grid-based tile container with three spans per row, where each position's span and each tile's
 * group come from a LayoutCache supplied in TAUSContainerParams. getOrientationLayout stores that
 * cache in a field, and both the adapter's sortTiles and the span lookup read it, so they depend
 * on it having been set first. The adapter groups tiles by their cached index and orders the
 * groups by that index, with a divider tile between tiles of the same group. An item decoration
 * draws a grey line under every child and a vertical separator on the right of children that stop
 * short of the parent's right edge.
 */
package com.sylavel.theaustralian.ui.collection.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sylavel.newskit.data.api.model.ContainerLayout;
import com.sylavel.newskit.data.api.model.DividerTileParams;
import com.sylavel.newskit.data.api.model.Margin;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.DividerTile;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.TAUSContainerParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MultiColumnsContainer extends Container {

    /**
     * Set in getOrientationLayout; sortTiles and getSpanSize dereference it, so a null value there
     * throws NullPointerException.
     */
    LayoutCache layoutCache;

    public MultiColumnsContainer(Context context, TAUSContainerParams params, List<Tile> tiles) {
        super(context, params, tiles);

        addItemDecoration(new ItemDecoration());
    }

    @Override
    protected ContainerLayout getOrientationLayout(com.sylavel.newskit.data.api.model.Container container) {
        // The cast requires the model to be a TAUSContainerParams; any other Container model
        // throws ClassCastException here.
        layoutCache = ((TAUSContainerParams) container).layoutCache;

        return super.getOrientationLayout(container);
    }

    class ItemDecoration extends RecyclerView.ItemDecoration {

        private final Paint paint;
        private final int padding;

        public ItemDecoration() {
            paint = new Paint();
            paint.setColor(getResources().getColor(R.color.ta_grey_light_60_opaque));
            // One density-independent pixel converted to pixels, e.g. 3 px on a density-3 screen.
            paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
            paint.setStyle(Paint.Style.STROKE);
            // Vertical separators are inset by this amount at both ends so they do not touch the
            // horizontal borders.
            padding = getResources().getDimensionPixelSize(R.dimen.ta_quarter_gutter);
        }

        private void drawBorder(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutParams lp;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                lp = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Horizontal border across the full width of the child, along its bottom edge.
                canvas.drawLine(
                        child.getLeft(),
                        child.getBottom(),
                        child.getRight(),
                        child.getBottom(),
                        paint);

                // A child whose right edge reaches the parent's width gets no vertical separator,
                // so the rightmost column has no line on its outer side.
                if (child.getRight() < parent.getWidth()) {
                    canvas.drawLine(
                            child.getRight(),
                            child.getTop() + padding,
                            child.getRight(),
                            child.getBottom() - padding,
                            paint);
                }
            }
        }

        /**
         * Drawing in onDrawOver places the lines on top of the tiles' own content.
         */
        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            drawBorder(canvas, parent, state);
        }
    }


    final Tile generateDividerTile() {
        DividerTileParams dividerTileParams = new DividerTileParams();
        // Half of the quarter gutter, applied as top and bottom margin, e.g. a 16 px quarter
        // gutter gives 8 px above and below the divider.
        int padding = getResources().getDimensionPixelSize(R.dimen.ta_quarter_gutter) / 2;
        dividerTileParams.color = getResources().getString(R.color.ta_grey_light_60_opaque);
        dividerTileParams.width = 1;
        dividerTileParams.margin = new Margin(0, padding, 0, padding);
        return new DividerTile(getContext(), dividerTileParams);
    }

    @Override
    protected NCAdapter createAdapter() {
        return new NCAdapter(getTiles()) {
            @Override
            protected int getInnerLayoutOrientation() {
                return LinearLayoutManager.VERTICAL;
            }

            @Override
            protected List<List<Tile>> sortTiles(List<Tile> tiles) {
                // Tiles without a cached index are dropped by the filter, so they never appear in
                // the adapter; the remaining tiles sharing an index end up in one group.
                Map<Optional<Integer>, List<Tile>> tilesWithIndex =
                        Stream.of(tiles)
                                .filter(tile -> layoutCache.getIndex(tile.id()).isPresent())
                                .collect(Collectors.groupingBy(
                                        tile -> layoutCache.getIndex(tile.id()),
                                        Collectors.toList()));

                return Stream.of(tilesWithIndex.entrySet())
                        .map(Map.Entry::getValue)
                        .sortBy(tiles1 -> layoutCache.getIndex(tiles1.get(0).id()).get())
                        .map(tiles12 -> {
                            List<Tile> groupTiles = new ArrayList<>();
                            // The first tile needs no leading divider; each later tile is preceded
                            // by a freshly generated one.
                            groupTiles.add(tiles12.get(0));

                            // separate the tiles of a group with dividers
                            Stream.of(tiles12).skip(1)
                                    .forEach(tile -> {
                                        groupTiles.add(generateDividerTile());
                                        groupTiles.add(tile);
                                    });

                            return groupTiles;
                        })
                        .collect(Collectors.toList());
            }
        };
    }

    @Override
    protected LinearLayoutManager createLayoutManager() {
        // Three spans per row; the per-position span comes from the cache, so a span above 3 would
        // not fit the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return layoutCache.getSpan(position);
            }
        });

        return layoutManager;
    }
}
