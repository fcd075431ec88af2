/*
 * Wraps a RecyclerView's existing adapter to add paging. The constructor takes the adapter already
 * set on the view, installs PagingAdapter in its place and wires the DataSource callbacks.
 * PagingAdapter delegates every call to a swappable strategy: pass through, append a loading row,
 * or append an error row with a retry button. Scrolling to the last row calls fetchMore, and the
 * source answers through done or error, which switch the strategy and notify the wrapper. Changes
 * in the wrapped adapter reach the wrapper as a full refresh.
 */
package com.sylavel.newskit.tile;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.newskit.R;

import rx.functions.Action0;
import rx.functions.Action1;

public class AdapterPaging {
  private final RecyclerView rv;
  private final LinearLayoutManager layoutManager;
  private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
  private final DataSource dataSource;

  /**
   * True from a fetch request until done or error arrives; it blocks a second fetchMore while one
   * is pending.
   */
  private boolean dataSourceIsFetching;
  /**
   * Set by error; it stops scroll-triggered fetching until the retry button clears it.
   */
  private boolean dataSourceIsErrored;

  private Action1<Boolean> onDataSourceDone = new Action1<Boolean>() {
    @Override
    public void call(Boolean hasNewData) {
      dataSourceIsFetching = false;
      if (hasNewData) {
        // With new data and no more pages, the loading row is dropped as part of the refresh.
        if (!dataSource.hasMore()) {
          pagingAdapter.strategy = new AdapterPassthrough();
        }
        pagingAdapter.notifyDataSetChanged();
      } else if (!dataSource.hasMore()) {
        pagingAdapter.strategy = new AdapterPassthrough();
        pagingAdapter.notifyItemRemoved(pagingAdapter.getItemCount());
      }
    }
  };

  private Action0 onDataSourceError = new Action0() {
    @Override
    public void call() {
      dataSourceIsFetching = false;
      dataSourceIsErrored = true;
      pagingAdapter.strategy = new AdapterWithErrorRow();
      // The count stays at the inner count plus one; only the last row's view type changes, so
      // that row is rebuilt as the error row.
      pagingAdapter.notifyItemChanged(pagingAdapter.getItemCount() - 1);
    }
  };

  final PagingAdapter pagingAdapter;

  /**
   * Any inserted, removed, changed or moved notice refreshes the whole wrapper; positions are not
   * translated.
   */
  private class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public void onChanged() {
      pagingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      pagingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      pagingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      pagingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      pagingAdapter.notifyDataSetChanged();
    }
  }

  private class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView pRecyclerView, int dx, int dy) {
      super.onScrolled(pRecyclerView, dx, dy);
      // Fetches only when the last visible position is the wrapper's last row, which is the
      // loading row while more pages exist; with 10 items plus the row, seeing position 10
      // triggers a fetch.
      if (!dataSourceIsFetching && !dataSourceIsErrored && dataSource.hasMore()
          && layoutManager.findLastVisibleItemPosition() == pagingAdapter.getItemCount() - 1) {
        dataSourceIsFetching = true;
        dataSource.fetchMore();
      }
    }
  }

  public AdapterPaging(RecyclerView pRv, LinearLayoutManager pLayoutManager, DataSource pDataSource) {
    rv = pRv;
    layoutManager = pLayoutManager;
    // The RecyclerView must already have its data adapter set, because it is read here and then
    // replaced by the wrapper.
    adapter = rv.getAdapter();
    dataSource = pDataSource;
    // The callbacks are wired before anything can fetch, since done and error call them directly.
    dataSource.onDone = onDataSourceDone;
    dataSource.onError = onDataSourceError;
    pagingAdapter = new PagingAdapter();
    // The strategy is set before setAdapter, so the view never queries a wrapper that has no
    // strategy.
    pagingAdapter.strategy = dataSource.hasMore() ? new AdapterWithLoadingRow() : new AdapterPassthrough();
    rv.setAdapter(pagingAdapter);
    rv.addOnScrollListener(new ScrollListener());
    adapter.registerAdapterDataObserver(new AdapterDataObserver());
  }

  /**
   * Marks holders the wrapper creates for loading and error rows, so they are never handed to the
   * wrapped adapter.
   */
  static class APViewHolder extends RecyclerView.ViewHolder {
    public APViewHolder(View itemView) {
      super(itemView);
    }
  }

  interface AdapterStrategy {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, final int position);

    int getItemViewType(int position);

    int getItemCount();

    void onViewRecycled(RecyclerView.ViewHolder holder);
  }

  class AdapterPassthrough implements AdapterStrategy {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
      return adapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
      return adapter.getItemCount();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
      // A loading or error holder can still be recycled after the switch to passthrough, and the
      // wrapped adapter never created it.
      if (!(holder instanceof APViewHolder)) {
        adapter.onViewRecycled(holder);
      }
    }
  }

  class AdapterWithLoadingRow implements AdapterStrategy {
    protected int rowViewType() {
      return R.id.loading_view_type;
    }

    protected RecyclerView.ViewHolder createLoadingRow(ViewGroup parent) {
      View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.paging_loading_row, parent, false);
      return new APViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return viewType == rowViewType()
          ? createLoadingRow(parent)
          : adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int type = getItemViewType(position);
      if (type != rowViewType()) {
        adapter.onBindViewHolder(holder, position);
      }
    }

    @Override
    public int getItemViewType(int position) {
      // The extra row sits one past the wrapped items: with 10 items, positions 0 to 9 come from
      // the adapter and position 10 is the row.
      return position == getItemCount() - 1 ? rowViewType() : adapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
      return adapter.getItemCount() + 1;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
      if (!(holder instanceof APViewHolder)) {
        adapter.onViewRecycled(holder);
      }
    }
  }

  /**
   * Uses its own view type, so loading and error holders are never reused for each other; only the
   * inflated layout and the retry button differ.
   */
  class AdapterWithErrorRow extends AdapterWithLoadingRow {
    @Override
    protected int rowViewType() {
      return R.layout.paging_error_row;
    }

    @Override
    protected RecyclerView.ViewHolder createLoadingRow(ViewGroup parent) {
      View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.paging_error_row, parent, false);
      View retryButton = v.findViewById(R.id.retry);
      retryButton.setOnClickListener(v1 -> {
        // Retry marks a fetch as pending before calling fetchMore, so a scroll in between cannot
        // start a second one, and it turns the last row back into a loading row.
        dataSourceIsErrored = false;
        dataSourceIsFetching = true;
        pagingAdapter.strategy = new AdapterWithLoadingRow();
        pagingAdapter.notifyItemChanged(pagingAdapter.getItemCount() - 1);
        dataSource.fetchMore();
      });
      return new APViewHolder(v);
    }
  }

  class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Current strategy; each replacement must be followed by a notify call so the RecyclerView
     * reads the new count and view types.
     */
    AdapterStrategy strategy;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return strategy.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      strategy.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
      return strategy.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
      return strategy.getItemCount();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
      strategy.onViewRecycled(holder);
    }
  }

  /**
   * Subclasses implement fetchMore and then report through done(hasNewData) or error(). Those
   * calls are valid only after an AdapterPaging has been built with this source, since that is
   * what sets the callbacks.
   */
  public abstract static class DataSource {
    private Action1<Boolean> onDone;
    private Action0 onError;

    void done(boolean pHasNewData) {
      onDone.call(pHasNewData);
    }

    void error() {
      onError.call();
    }

    abstract void fetchMore();

    abstract boolean hasMore();
  }
}
