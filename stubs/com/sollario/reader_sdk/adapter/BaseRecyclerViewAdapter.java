/*
 * Stand-in for the PDF reader SDK's BaseRecyclerViewAdapter (com.sollario.reader_sdk.adapter), which
 * no registry serves: the base of the reader's list adapters over items of type T. It holds the items
 * and the item click listener, and makes each row from the subclass's layout and view holder.
 */
package com.sollario.reader_sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mList = new ArrayList<>();
    protected View.OnClickListener mItemClickListener;

    public BaseRecyclerViewAdapter() {
    }

    public BaseRecyclerViewAdapter(View.OnClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public List<T> getItems() {
        return mList;
    }

    /** Replaces the items (none for null) and redraws the list. */
    public void setItems(List<? extends T> items) {
        mList = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public abstract int getLayout(int viewType);

    public abstract VH getViewHolder(View view, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayout(viewType), parent, false), viewType);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
