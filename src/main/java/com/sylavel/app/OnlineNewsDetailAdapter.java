package com.sylavel.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sylavel.app.fragment.article.component.Row;

import java.util.Map;

/**
 * The rows of an online news story, kept under their positions 0, 1, 2, ...: each row's layout
 * is inflated and the row draws itself into it (rows of one type may have different layouts, so
 * no view is recycled).
 */
class OnlineNewsDetailAdapter extends BaseAdapter {
    private final OnlineNewsDetailFragment fragment;
    private final Map<Integer, Row> rows;

    @SuppressWarnings("unchecked")
    OnlineNewsDetailAdapter(OnlineNewsDetailFragment fragment, Map rows) {
        this.fragment = fragment;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Row getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = getItem(position);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(row.getLayout(), parent, false);
        row.draw(view);
        return view;
    }
}
