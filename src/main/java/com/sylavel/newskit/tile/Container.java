/*
 * A RecyclerView that shows tiles in rows laid out on a column grid. The constructor picks the
 * layout for the current screen orientation and converts the gutter and side margins from dp to
 * pixels. It then builds an NCAdapter, which groups the tile list into rows: each unanchored tile
 * is joined by the tiles anchored to its id. Binding a row builds a horizontal LinearLayout in
 * which each tile's weight is its column span. Margins and percentage heights are set before
 * measuring, and width-based heights after it. Attach, detach, scrolling and recycling are
 * forwarded as lifecycle calls to the tiles of bound holders, and paging appends tiles and
 * regroups every row.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.ContainerLayout;
import com.sylavel.newskit.data.api.model.Margin;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.tile.transform.CustomContentTransformer;
import com.sylavel.newskit.tile.transform.DataTransforms;
import com.sylavel.newskit.tile.transform.SearchResultEntryToTile;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.sylavel.newskit.ui.collection.CollectionActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class Container extends RecyclerView {

    private static final String TAG = Container.class.getSimpleName();

    @Inject
    SearchResultEntryToTile searchResultEntryToTile;

    final Context context;

    private LinearLayoutManager layoutManager;
    /**
     * Column count of the grid; a tile whose start plus span equals this value is on the right
     * edge and gets the right document margin.
     */
    private int mColumns;
    /**
     * In pixels. Each side of an inner column boundary gets half of it.
     */
    private int mGutterWidth;
    /**
     * Only left and right are converted to pixels and used when binding rows.
     */
    private Margin mMargin;

    private final NCAdapter adapter;
    /**
     * The list passed by the caller is kept and later changed with addAll and clear, so it must be
     * mutable.
     */
    private final List<Tile> mTiles;
    private DataTransforms dataTransforms;
    private ContainerInfo containerInfo;

    public Container(Context context, com.sylavel.newskit.data.api.model.Container container, List<Tile> tiles) {
        super(context);

        this.context = context;
        ((NKApp) context.getApplicationContext()).component().inject(this);

        if (container == null) {
            Timber.w("Container constructor called with null params, setting defaults");
            container = defaultParams();
        }

        // This relies on context having been assigned just above.
        final ContainerLayout layout = getOrientationLayout(container);
        layoutManager = createLayoutManager();
        dataTransforms = new DataTransforms(context);

        mColumns = layout.columns;
        mMargin = layout.margins;
        mGutterWidth = Util.dpToPx(context, layout.gutter);

        // Top and bottom margins are left unconverted because no code here reads them.
        mMargin.left = Util.dpToPx(context, mMargin.left);
        mMargin.right = Util.dpToPx(context, mMargin.right);


        setLayoutManager(layoutManager);

        if (container.backgroundColor != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            setBackgroundColor(Color.parseColor(Util.shortColorTransform(container.backgroundColor)));
        } else {
            setBackgroundColor(Color.WHITE);
        }

        // This must run before createAdapter, which reads mTiles; a subclass overriding
        // createAdapter sees the list already set.
        mTiles = tiles;

        setItemViewCacheSize(context.getResources().getInteger(R.integer.default_item_view_cache_size));
        adapter = createAdapter();
        setAdapter(adapter);
    }

    /**
     * Subclasses can over ride to provide a custom layout manager
     *
     * @return A LayoutManager
     */
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(context) {
            @Override
            protected int getExtraLayoutSpace(State state) {
                // Lays out two screen heights beyond the viewport, for example 3840 px on a 1920
                // px screen, so rows are bound and get onAppear before they scroll into view.
                return Util.getDefaultDisplayMetrics(context).heightPixels * 2;
            }
        };
    }

    /**
     * Subclasses can over ride to provide a custom adapter
     *
     * @return An NcAdapter
     */
    protected NCAdapter createAdapter() {
        return new NCAdapter(mTiles);
    }

    /**
     * Each fetched page is converted to tiles, appended, and reported to AdapterPaging. done gets
     * whether the page produced any tiles, and a failed fetch calls error. Inside the anonymous
     * class, super refers to the DataSource methods.
     */
    public void enablePaging(CollectionPaging paging, CustomContentTransformer customContentTransformer) {

        new AdapterPaging(this, layoutManager, new AdapterPaging.DataSource() {

            @Override
            boolean hasMore() {
                return paging.hasMore();
            }

            @Override
            void fetchMore() {

                paging.fetchMore()
                        .subscribe(newEntries -> {

                            Collection currentCollection = null;
                            if (context instanceof CollectionActivity) {
                                currentCollection = ((CollectionActivity) context).getCurrentCollection().get();
                            }

                            // When the context is a CollectionActivity, the conversion gets its
                            // current collection, which is extended with the new entries only
                            // after the tiles are built.
                            List<Tile> tiles = searchResultEntryToTile.call(context, newEntries, currentCollection, customContentTransformer);

                            if (currentCollection != null) {
                                currentCollection.contents.addAll(newEntries);
                            }

                            appendTiles(tiles);

                            super.done(!tiles.isEmpty());

                        }, throwable -> {
                            super.error();
                        });
            }
        });
    }

    /**
     * An empty page leaves the adapter untouched. Otherwise the whole list is regrouped, so a new
     * tile anchored to an older tile's id joins that older row.
     */
    final void appendTiles(List<Tile> tiles) {

        if (!tiles.isEmpty()) {
            mTiles.addAll(tiles);
            adapter.setTiles(mTiles);
        }
    }

    public int getColumns() {
        return mColumns;
    }

    public List<Tile> getTiles() {
        return mTiles;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This reaches only tiles in holders that currently hold a row.
        willAppear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        willDisappear();
    }

    @Override
    public void onScrolled(int dx, int dy) {

        super.onScrolled(dx, dy);

        // findFirstVisibleItemPosition returns -1 when nothing is visible; the bounds check below
        // skips that position.
        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {

            if (i >= 0 && i < adapter.getItemCount()) {

                List<Tile> tiles = adapter.get(i);

                for (int x = 0; x < tiles.size(); x++) {

                    Tile tile = tiles.get(x);

                    if (tile.shouldRegisterScrollEvents()) {

                        // The second argument is the top of the row's view, so a tile can react to
                        // where its row sits.
                        tile.onScrollChanged(dy, this.layoutManager.findViewByPosition(i).getTop());
                    }
                }
            }
        }
    }

    public void willAppear() {
        allAttachedTiles().forEach(tile -> tile.onAppear());
    }

    public void willDisappear() {
        allAttachedTiles().forEach(tile -> tile.onDisappear());
    }

    /**
     * This is not called from any lifecycle method here, so the owner has to call it.
     */
    public void willDestroy() {
        allAttachedTiles().forEach(tile -> tile.onDestroyView());
    }

    /**
     * In portrait, portraitLayout is used and landscapeLayout is the fallback; in landscape it is
     * the other way round. If the orientation is neither, or both layouts are null, a layout is
     * built from the flat columns, gutter and margin fields. For example, landscape with only
     * portraitLayout set uses portraitLayout.
     */
    protected ContainerLayout getOrientationLayout(final com.sylavel.newskit.data.api.model.Container container) {
        final int o = context.getResources().getConfiguration().orientation;
        ContainerLayout layout = null;

        if (o == Configuration.ORIENTATION_PORTRAIT) {

            if (container.portraitLayout != null) {
                layout = container.portraitLayout;

            } else {
                layout = container.landscapeLayout;
            }

        } else if (o == Configuration.ORIENTATION_LANDSCAPE) {

            if (container.landscapeLayout != null) {
                layout = container.landscapeLayout;

            } else {
                layout = container.portraitLayout;
            }
        }

        if (layout == null) {
            Margin margin = new Margin(container.margin);
            layout = new ContainerLayout(container.columns, container.gutter, margin);
        }

        return layout;
    }

    /**
     * Holders are never removed from the adapter's list; a recycled holder is left out because its
     * row is null.
     */
    private Stream<Tile> allAttachedTiles() {
        return Stream.of(adapter.holders)
                .filter(ncViewHolder -> ncViewHolder.row != null)
                .flatMap(ncViewHolder -> Stream.of(ncViewHolder.row));
    }

    /**
     * This covers every tile in the list, bound or not.
     */
    public void setConnected(Connected connected) {

        Timber.v("Connectedness set to: %s, for container: %s", connected, this);

        Stream.of(mTiles).forEach(tile -> tile.setConnected(connected));
    }

    public void setContainerInfo(ContainerInfo containerInfo) {
        // Stored so that updateTiles can pass it to the tiles it creates; tiles added through
        // appendTiles do not get it from here.
        this.containerInfo = containerInfo;
        Stream.of(mTiles).forEach(tile -> tile.setContainerInfo(containerInfo));
    }

    public void updateTiles(List<TileParams> tileList) {

        List<Tile> newTileList = new ArrayList<>();

        for (TileParams tileParams : tileList) {
            Optional<Tile> opt = dataTransforms.paramsToTile(tileParams);

            opt.executeIfPresent(tile -> {
                if (containerInfo != null) {
                    tile.setContainerInfo(containerInfo);
                }
                newTileList.add(tile);
            });
        }

        // Params that do not map to a tile are dropped. mTiles is replaced as well, so getTiles,
        // setConnected and appendTiles act on the new list.
        mTiles.clear();
        mTiles.addAll(newTileList);
        adapter.setTiles(mTiles);
        adapter.notifyDataSetChanged();
    }

    public enum Connected {
        ONLINE,
        OFFLINE
    }

    /**
     * Two columns, a gutter of 20 and a margin of 60, all in dp as the constructor converts them.
     * Both orientations share one Margin object.
     */
    private static com.sylavel.newskit.data.api.model.Container defaultParams() {

        final com.sylavel.newskit.data.api.model.Container container = new com.sylavel.newskit.data.api.model.Container();

        container.columns = 2;
        container.gutter = 20;
        container.margin = 60;

        final Margin margin = new Margin(container.margin);

        container.portraitLayout = new ContainerLayout(container.columns, container.gutter, margin);
        container.landscapeLayout = new ContainerLayout(container.columns, container.gutter, margin);

        return container;
    }

    /**
     * Each adapter item is a row, which is a list of tiles rather than a single tile.
     */
    public class NCAdapter extends RecyclerView.Adapter<NCViewHolder> {

        /**
         * Orders a row's tiles left to right by start column.
         */
        private Comparator<Tile> sortByStartColumn = (o1, o2) -> o1.getColumnStart() - o2.getColumnStart();

        /**
         * Every holder ever created is recorded here so the container can reach the tiles that are
         * bound.
         */
        List<NCViewHolder> holders = new ArrayList<>();
        List<List<Tile>> rows;

        public NCAdapter(List<Tile> tiles) {
            setTiles(tiles);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        public List<Tile> get(int position) {
            return rows.get(position);
        }

        @Override
        public NCViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Full width, height wraps its row; the row layout is rebuilt inside it on every bind.
            FrameLayout frame = new FrameLayout(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frame.setLayoutParams(params);

            NCViewHolder holder = new NCViewHolder(frame);
            holders.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(final NCViewHolder holder, int position) {

            // Tile views from a previous bind are removed from the frame before a new row layout
            // is built.
            holder.frame.removeAllViews();

            holder.row = rows.get(position);

            Log.d(TAG, "adding tile to container: " + position);

            LinearLayout holderView = new LinearLayout(context);
            int orientation = getInnerLayoutOrientation();
            holderView.setOrientation(orientation);

            FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            holder.frame.addView(holderView);

            // The weight sum equals the column count and each tile's weight is its span, so the
            // spans split the row width.
            holderView.setWeightSum(getColumns());

            int n1 = 0;

            // the gap above a row is the larger of the previous row's bottom margins and this
            // row's top margins; only the last row gets a bottom margin of its own
            if (position > 0)
                n1 = max(rows.get(position - 1), tile -> tile.getBottomMargin());

            // For example, if the previous row's bottom margins are 8 and 16 and this row's top
            // margins are 4 and 12, the gap is 16.
            int n2 = max(holder.row, tile -> tile.getTopMargin());
            rowParams.setMargins(0, Math.max(n1, n2), 0, (position == (rows.size() - 1)) ? max(holder.row, tile -> tile.getBottomMargin()) : 0);
            holderView.setLayoutParams(rowParams);

            // initial pass, set the column span weight and column margins
            for (Tile t : holder.row) {

                t.setContainer(Container.this);
                // A tile view can belong to only one parent. If it is still in an earlier row
                // layout, that layout is emptied before the view is added here.
                ViewGroup p = (ViewGroup) t.view().getParent();

                if (p != null) {
                    p.removeAllViews();
                }

                holderView.addView(t.view());
                LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tileParams.weight = t.getColumnSpan();
                t.view().setLayoutParams(tileParams);

                // height as a percentage of the container height
                if (t.getHeight().isContainerHeight()) {
                    // For example, with a container height of 1000, a toolbar translationY of -100
                    // in ArticleActivity and a number of 50, the height is round(900 × 0.5) = 450.
                    int offsetHeight = Container.this.getHeight();
                    if (context instanceof ArticleActivity) {
                        offsetHeight += (int) ((ArticleActivity) context).toolbar.getTranslationY();
                    }
                    tileParams.height = (int) Math.round(offsetHeight * (t.getHeight().number() / 100.0));
                }

                // if tile should ignore document margin and/or gutter specify 0 else the relevant values
                int finalLeftMargin = t.getIgnoreDocumentMargin() ? 0 : mMargin.left;
                int finalRightMargin = t.getIgnoreDocumentMargin() ? 0 : mMargin.right;
                int finalRowGutter = t.getIgnoreDocumentGutter() ? 0 : (mGutterWidth / 2);

                // Example with 4 columns and a gutter of 40 px: a tile starting at column 0 with
                // span 2 gets its own left margin plus the left document margin on the left, and
                // its own right margin plus 20 on the right. A tile starting at column 2 with span
                // 2 gets 20 on the left and the right document margin on the right.
                tileParams.leftMargin =
                        t.getColumnStart() == 0 ? t.getLeftMargin() + finalLeftMargin : t.getLeftMargin() + finalRowGutter;
                tileParams.rightMargin =
                        t.getColumnStart() + t.getColumnSpan() == mColumns ? t.getRightMargin() + finalRightMargin : t.getRightMargin() + finalRowGutter;
            }

            // The row is measured against the container's exact width, minus padding, so that each
            // tile's measured width is known for the next pass.
            holderView.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(Container.this.getWidth(), View.MeasureSpec.EXACTLY), Container.this.getPaddingLeft() + Container.this.getPaddingRight(), rowParams.width), ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(Container.this.getHeight(), View.MeasureSpec.EXACTLY), Container.this.getPaddingTop() + Container.this.getPaddingBottom(), rowParams.height));

            // second pass, for heights that depend on the measured tile width or on dp values
            for (Tile t : holder.row) {
                // For example, a measured width of 540 with a number of 50 gives a height of 270.
                if (t.getHeight().isTileWidth()) {
                    // the measured width already reflects the column span
                    int h = t.view().getMeasuredWidth();
                    ((LinearLayout.LayoutParams) t.view().getLayoutParams()).height = (int) Math.round(h * (t.getHeight().number() / 100.0));
                } else if(t.getHeight().isDPHeight()) {
                    ((LinearLayout.LayoutParams) t.view().getLayoutParams()).height =
                            Util.dpToPx(context, t.getHeight().number());
                }
            }

            for (Tile t : holder.row) {
                // Called on every bind, including rows bound ahead of view by the extra layout
                // space.
                t.onAppear();
            }
        }

        /**
         * Subclasses can override this; the weights then split the space along the axis returned
         * here.
         */
        protected int getInnerLayoutOrientation() {
            return LinearLayout.HORIZONTAL;
        }

        @Override
        public void onViewRecycled(NCViewHolder holder) {
            super.onViewRecycled(holder);
            // Tiles get onDisappear before onDestroyView. Clearing the row afterwards keeps this
            // holder out of allAttachedTiles.
            Stream.of(holder.row).forEach(tile -> {
                tile.onDisappear();
                tile.onDestroyView();
            });
            holder.row = null;
            holder.frame.removeAllViews();
            holder.frame.measure(0, 0);
        }

        public void setTiles(List<Tile> tiles) {
            // Rebuilds every row from the full list and redraws the whole adapter.
            this.rows = sortTiles(tiles);
            notifyDataSetChanged();
        }

        /**
         * Each unanchored tile starts a row, in list order, followed by the tiles whose anchor
         * targetId equals its id. For example, tile A with id a in column 1 and tile B anchored to
         * a in column 0 form the row [B, A]. A tile with a null id gets no anchored tiles. An
         * anchored tile whose target is missing, or is itself anchored, appears in no row, and one
         * whose target id is shared appears in each matching row.
         */
        protected List<List<Tile>> sortTiles(List<Tile> tiles) {

            return Stream.of(tiles)
                    .filter(tile -> {
                        return tile.getAnchor() == null;

                    })
                    .map(tile -> {

                        Stream<Tile> anchored = Stream.of(tiles)
                                .filter(o -> o.getAnchor() != null && tile.id() != null && tile.id().equals(o.getAnchor().targetId));

                        return Stream.concat(Stream.of(tile), anchored)
                                .sorted(sortByStartColumn)
                                .collect(Collectors.toList());

                    })
                    .collect(Collectors.toList());
        }

        /**
         * Optional.get fails on an empty list, but every row holds at least its unanchored tile.
         */
        private <T> int max(List<T> tiles, Function<T, Integer> getValue) {
            //@formatter:off
            return Stream.of(tiles)
                    .map(getValue)
                    .max((o1, o2) -> Integer.compare(o1, o2))
                    .get();
            //@formatter:on
        }
    }

    private static class NCViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null before the first bind and after recycling.
         */
        List<Tile> row;
        FrameLayout frame;

        public NCViewHolder(FrameLayout frame) {
            super(frame);
            this.frame = frame;
        }
    }
}
