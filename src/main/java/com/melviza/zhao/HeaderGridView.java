package com.melviza.zhao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid with header views above its items: each header takes a whole row (it is laid out at the
 * grid's full width in the row's first cell; the row's other cells stay empty), the items follow.
 */
public class HeaderGridView extends GridView {
	private final List<View> headers = new ArrayList<View>();
	private ListAdapter realAdapter;
	private HeaderAdapter headerAdapter;

	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeaderView(View view) {
		FrameLayout row = new FullWidthLayout(getContext());
		row.addView(view);
		headers.add(row);
		refreshHeaders();
	}

	public int getHeaderViewCount() {
		return headers.size();
	}

	/** Shows headers added since the adapter was set. */
	public void refreshHeaders() {
		if (headerAdapter != null) headerAdapter.notifyDataSetChanged();
	}

	/** The adapter of the items, without the header rows. */
	public ListAdapter getRealAdapter() {
		return realAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		realAdapter = adapter;
		if (headerAdapter != null) headerAdapter.detach();
		headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
		super.setAdapter(headerAdapter);
	}

	private int columns() {
		return Math.max(1, getNumColumns());
	}

	/** The header row's first cell, measured at the width of the whole grid. */
	private class FullWidthLayout extends FrameLayout {
		FullWidthLayout(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
					- HeaderGridView.this.getPaddingRight();
			if (width > 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	private class HeaderAdapter extends BaseAdapter {
		private final ListAdapter items;
		private android.database.DataSetObserver observer;

		HeaderAdapter(ListAdapter items) {
			this.items = items;
			items.registerDataSetObserver(observer = new android.database.DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					notifyDataSetInvalidated();
				}
			});
		}

		void detach() {
			items.unregisterDataSetObserver(observer);
		}

		private int headerCells() {
			return headers.size() * columns();
		}

		@Override
		public int getCount() {
			return headerCells() + items.getCount();
		}

		@Override
		public Object getItem(int position) {
			return position < headerCells() ? null : items.getItem(position - headerCells());
		}

		@Override
		public long getItemId(int position) {
			return position < headerCells() ? -1 : items.getItemId(position - headerCells());
		}

		@Override
		public boolean isEnabled(int position) {
			return position >= headerCells() && items.isEnabled(position - headerCells());
		}

		@Override
		public int getViewTypeCount() {
			return items.getViewTypeCount() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			if (position < headerCells()) return IGNORE_ITEM_VIEW_TYPE;
			return items.getItemViewType(position - headerCells());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position >= headerCells()) return items.getView(position - headerCells(), convertView, parent);
			View header = headers.get(position / columns());
			if (position % columns() == 0) return header;
			// The rest of a header's row: empty, as high as the header.
			View filler = new View(parent.getContext());
			filler.setMinimumHeight(header.getHeight());
			return filler;
		}
	}
}
