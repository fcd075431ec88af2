/*
 * Each setAdapter call and each data change empties both columns and adds every adapter view
 * again, measuring each item to keep a running height per column.
 */
package com.bulletnoid.android.widget.StaggeredGridView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;

/**
 * Stand-in for the StaggeredGridView library (not served), with the members the app calls: the
 * adapter's views in two columns, each item going to the shorter column, refilled when the
 * adapter's data change; a tap on an item goes to the item click listener. Views are not recycled.
 */
public class StaggeredGridView extends ScrollView {

    public interface OnItemClickListener {
        void onItemClick(StaggeredGridView parent, View view, int position, long id);
    }

    private static final int COLUMNS = 2;
    private final LinearLayout columns;
    private ListAdapter adapter;
    private OnItemClickListener itemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < COLUMNS; i++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            columns.addView(column, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void fill() {
        int[] heights = new int[COLUMNS];
        for (int c = 0; c < COLUMNS; c++) {
            ((LinearLayout) columns.getChildAt(c)).removeAllViews();
        }
        if (adapter == null) {
            return;
        }
        int width = Math.max(1, getWidth() / COLUMNS);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Passing null as convertView makes the adapter build a fresh view for every item on
            // each refill, where the library reuses views.
            final View item = adapter.getView(i, null, this);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(StaggeredGridView.this, item, position, adapter.getItemId(position));
                    }
                }
            });
            int shortest = heights[0] <= heights[1] ? 0 : 1;
            ((LinearLayout) columns.getChildAt(shortest)).addView(item);
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heights[shortest] += item.getMeasuredHeight();
        }
    }
}
