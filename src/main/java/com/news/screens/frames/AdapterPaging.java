/*
 * Wraps a RecyclerView's existing adapter in a PagingAdapter that adds one trailing loading or
 * error row and asks a DataSource for more items when the last item scrolls into view. The
 * constructor swaps the adapter on the RecyclerView, forwards the inner adapter's change events
 * and registers the data source's done and error callbacks. Behaviour changes at run time by
 * replacing the PagingAdapter's strategy: PagingStrategy shows the loading row, ErrorStrategy
 * shows a retry row, and PassThroughStrategy shows only the inner items once hasMore is false. The
 * fetching and error flags are shared by the scroll listener, the callbacks and the retry click,
 * and they keep fetches from overlapping.
 */
package com.news.screens.frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.news.screens.R;
import com.news.screens.frames.DataSource.FetchInfo;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

/**
 * This adapter wrapping the original source(Adapter) to provide pagination so to speak.
 * In order to achieve that:
 * 1) Create a DataSource instance
 * 2) Create a new AdapterPaging passing it the args to constructor: RecyclerView(with original adapter set), RecyclerViewStrategy, LayoutManager and the DataSource
 */
public class AdapterPaging {
    /**
     * The inner adapter, read from the RecyclerView before it is replaced; every real item is
     * created, bound and recycled by it.
     */
    private final Adapter<RecyclerView.ViewHolder> adapter;
    private final LayoutManager layoutManager;
    private final PagingAdapter pagingAdapter;
    private final DataSource dataSource;
    private final RecyclerViewStrategy recyclerViewStrategy;
    /**
     * True from the moment a fetch is requested until done or error is reported; the scroll
     * listener does not fetch again while it is set.
     */
    private boolean fetching;
    /**
     * Set when a fetch fails; it blocks scroll-driven fetches until the retry row clears it.
     */
    private boolean error;

    public AdapterPaging(RecyclerView recyclerView, RecyclerViewStrategy recyclerViewStrategy, LayoutManager lm, DataSource dataSource) {
        this.layoutManager = lm;
        // Must be read before setAdapter below, or the paging adapter would end up wrapping
        // itself; the RecyclerView must already have an adapter, since a null one fails at
        // registerAdapterDataObserver.
        this.adapter = recyclerView.getAdapter();
        this.dataSource = dataSource;
        this.recyclerViewStrategy = recyclerViewStrategy;
        // The loading row is only added when the source already has more; otherwise the inner
        // items are shown unchanged.
        PagingAdapter pa = new PagingAdapter(dataSource.hasMore() ? new PagingStrategy() : new PassThroughStrategy());
        // Ids come from the active strategy: inner ids pass through, and PagingStrategy gives the
        // extra row -1.
        pa.setHasStableIds(true);
        pagingAdapter = pa;
        timber.log.Timber.d("Datasource init");
        recyclerView.setAdapter(pagingAdapter);
        recyclerView.addOnScrollListener(new ScrollListener());
        // Inner positions equal outer positions because the extra row is always last, so inner
        // change events can be forwarded unchanged.
        adapter.registerAdapterDataObserver(new DataObserver());
        // An exception thrown here is caught by DataSource.done and turned into an error call.
        dataSource.setOnDone(info -> onDataSourceDone(dataSource, info));
        dataSource.setOnError(this::onDataSourceError);
    }

    public Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public PagingAdapter getPagingAdapter() {
        return pagingAdapter;
    }

    public RecyclerViewStrategy getRecyclerViewStrategy() {
        return recyclerViewStrategy;
    }

    public boolean isDataSourceError() {
        return error;
    }

    public boolean isDataSourceFetching() {
        return fetching;
    }

    /**
     * Clears fetching first, announces the new rows, then drops the trailing row once the source
     * reports no more data.
     */
    public void onDataSourceDone(DataSource dataSource, FetchInfo info) throws Exception {
        fetching = false;
        if (info.dataHasChanged) {
            // Announces newItemCount rows starting at oldItemCount; for example, old 20 and new 10
            // insert positions 20 to 29, pushing the loading row down to 30.
            pagingAdapter.notifyItemRangeInserted(info.oldItemCount, info.newItemCount);
            timber.log.Timber.d("Datasource done");
        }
        if (!dataSource.hasMore()) {
            // The strategy is swapped before getItemCount is read, so the count is already the
            // inner count. With 30 inner items, the loading row at position 30 is the one removed.
            pagingAdapter.strategy = new PassThroughStrategy();
            timber.log.Timber.d("Datasource done fetch more");
            pagingAdapter.notifyItemRemoved(pagingAdapter.getItemCount());
        }
    }

    /**
     * ErrorStrategy keeps the same item count, so only the last row changes, turning from a
     * loading row into an error row.
     */
    public void onDataSourceError() {
        fetching = false;
        error = true;
        pagingAdapter.strategy = new ErrorStrategy();
        PagingAdapter pa = pagingAdapter;
        // getItemCount() - 1 is the trailing row, since ErrorStrategy reports the inner count plus
        // one.
        pa.notifyItemChanged(pa.getItemCount() - 1);
        timber.log.Timber.d("Datasource error");
    }

    /**
     * Only the flag changes; the strategy and the visible row are left as they are.
     */
    public void setDataSourceError(boolean hasError) {
        error = hasError;
    }

    /**
     * Setting this to false re-enables scroll fetching without a done or error call; the strategy
     * is untouched.
     */
    public void setDataSourceFetching(boolean isFetching) {
        fetching = isFetching;
    }

    // decides how the paging adapter exposes the wrapped adapter's items
   public interface AdapterStrategy {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

        void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

        void onViewRecycled(RecyclerView.ViewHolder viewHolder);

        int getItemCount();

        int getItemViewType(int i);

        long getItemId(int i);
    }

    // recycler view adapter - visual part
    public static class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Replaced in place by AdapterPaging and the retry handler; the last row's type or
         * presence changes after a swap, so each swap is followed by a notify call.
         */
        private AdapterStrategy strategy;

        public PagingAdapter(AdapterStrategy adapterStrategy) {
            strategy = adapterStrategy;
        }

        @Override
        public int getItemCount() {
            return strategy.getItemCount();
        }

        @Override
        public long getItemId(int i) {
            return strategy.getItemId(i);
        }

        @Override
        public int getItemViewType(int i) {
            return strategy.getItemViewType(i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            strategy.onBindViewHolder(viewHolder, i);
            // The position tag on the bound view is cleared again on recycle, so a reused view
            // never carries a stale position.
            viewHolder.itemView.setTag(R.id.frame_layout_manager_position, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return strategy.onCreateViewHolder(viewGroup, i);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            strategy.onViewRecycled(viewHolder);
            viewHolder.itemView.setTag(R.id.frame_layout_manager_position, null);
        }

        public void setAdapterStrategy(AdapterStrategy adapterStrategy) {
            strategy = adapterStrategy;
        }
    }

    // disabled strategy
    private class PassThroughStrategy implements AdapterStrategy {
        @Override
        public int getItemCount() {
            return adapter.getItemCount();
        }

        @Override
        public long getItemId(int i) {
            return adapter.getItemId(i);
        }

        @Override
        public int getItemViewType(int i) {
            return adapter.getItemViewType(i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            adapter.onBindViewHolder(viewHolder, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return adapter.onCreateViewHolder(viewGroup, i);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            // A loading or error holder created while paging was on can be recycled after the
            // switch; it never came from the inner adapter, so it is not handed back to it.
            if (!(viewHolder instanceof PagingViewHolder)) {
                adapter.onViewRecycled(viewHolder);
            }
        }
    }

    // shows the error row in place of the loading row
    private class ErrorStrategy extends PagingStrategy {
        private ErrorStrategy() {
            super();
        }

        @Override
        public int getItemViewType(int i) {
            // Only the view type differs from PagingStrategy; count, ids, binding and holder
            // creation are inherited, so the last row is inflated by createErrorViewHolder.
            if (i == getItemCount() - 1) {
                return R.id.error_view_type;
            }
            return AdapterPaging.this.adapter.getItemViewType(i);
        }
    }

    // the strategy which actually support the pagination
    class PagingStrategy implements AdapterStrategy {

        private RecyclerView.ViewHolder createErrorViewHolder(ViewGroup vg) {
            View inflate = LayoutInflater.from(vg.getContext()).inflate(R.layout.paging_error_row, vg, false);
            // The retry button on the error row triggers a new fetch.
            inflate.findViewById(R.id.retry).setOnClickListener(view -> onRetryClicked(view));
            return new PagingViewHolder(inflate);
        }

        private RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup vg) {
            return new PagingViewHolder(LayoutInflater.from(vg.getContext()).inflate(R.layout.paging_loading_row, vg, false));
        }

        /**
         * Clears the error, marks a fetch in flight and swaps back to a plain PagingStrategy, so
         * the error row redraws as the loading row before fetchMore runs. Because fetching is set
         * first, the scroll listener cannot start a second fetch.
         */
        public void onRetryClicked(View view) {
            error = false;
            fetching = true;
            pagingAdapter.setAdapterStrategy(new PagingStrategy());
            PagingAdapter pa = pagingAdapter;
            pa.notifyItemChanged(pa.getItemCount() - 1);
            timber.log.Timber.d("Datasource retry");
            dataSource.fetchMore();
        }

        @Override
        public int getItemCount() {
            // One extra slot for the trailing row: 30 inner items give 31 rows, with the extra row
            // at position 30.
            return AdapterPaging.this.adapter.getItemCount() + 1;
        }

        @Override
        public long getItemId(int i) {
            // The extra row gets -1, and the inner adapter is never asked about a position it does
            // not have.
            if (getItemViewType(i) == R.id.loading_view_type || getItemViewType(i) == R.id.error_view_type) {
                return -1;
            }
            return AdapterPaging.this.adapter.getItemId(i);
        }

        @Override
        public int getItemViewType(int i) {
            if (i == getItemCount() - 1) {
                return R.id.loading_view_type;
            }
            return AdapterPaging.this.adapter.getItemViewType(i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The loading and error rows have nothing to bind; the error row's click handler is
            // set when it is created.
            if (getItemViewType(i) != R.id.loading_view_type && getItemViewType(i) != R.id.error_view_type) {
                AdapterPaging.this.adapter.onBindViewHolder(viewHolder, i);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int i) {
            // Here i is a view type, not a position.
            if (i == R.id.loading_view_type) {
                return createLoadingViewHolder(vg);
            }
            if (i == R.id.error_view_type) {
                return createErrorViewHolder(vg);
            }
            return AdapterPaging.this.adapter.onCreateViewHolder(vg, i);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            // Checks the holder's own type, so loading and error rows are never handed to the
            // inner adapter.
            if (viewHolder.getItemViewType() != R.id.loading_view_type && viewHolder.getItemViewType() != R.id.error_view_type) {
                AdapterPaging.this.adapter.onViewRecycled(viewHolder);
            }
        }
    }

    // empty view holder
    static class PagingViewHolder extends RecyclerView.ViewHolder {
        public PagingViewHolder(View view) {
            super(view);
        }
    }

    // receive events from the original adapter
    private class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            // A full refresh also redraws the trailing row.
            pagingAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagingAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagingAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            pagingAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            pagingAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    // when scrolling to end the list it asks the DataSource to fetch data
    private class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A fetch needs all four: none in flight, no pending error, more data, and the
            // strategy reporting the last item as visible. Setting fetching before fetchMore stops
            // further scroll events from requesting again until done or error clears it.
            if (!fetching && !error && dataSource.hasMore() && recyclerViewStrategy.isLastItemVisible(layoutManager)) {
                fetching = true;
                dataSource.fetchMore();
            }
        }
    }
}
