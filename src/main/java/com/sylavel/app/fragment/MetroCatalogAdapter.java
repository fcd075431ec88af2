/*
 * Adapts a CatalogT3's edition list to a BaseAdapter for the cover flow. Each row inflates
 * R.layout.editions and shows the edition's label and its ts text. A catalog without items gives
 * an empty adapter, and list positions double as item ids.
 */
package com.sylavel.app.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylavel.api.layout.gelcap.CatalogT3;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The metro catalog's cover flow: one item per edition of the catalog (its label and date), in
 * the catalog's order.
 */
public class MetroCatalogAdapter extends BaseAdapter {
    private final Fragment fragment;
    private final List<EditionT3> editions;

    public MetroCatalogAdapter(Fragment fragment, CatalogT3 catalog) {
        this.fragment = fragment;
        // The null check lets getCount return 0 instead of failing when the catalog has no items.
        this.editions = catalog.getItems() != null ? catalog.getItems() : new ArrayList<EditionT3>();
    }

    /**
     * Positions outside 0 to getCount() - 1 make List.get throw IndexOutOfBoundsException.
     */
    public EditionT3 getEdition(int position) {
        return editions.get(position);
    }

    @Override
    public int getCount() {
        return editions.size();
    }

    @Override
    public Object getItem(int position) {
        return getEdition(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so both texts must be rewritten on every call or it
        // would show the previous edition.
        View view = convertView;
        if (view == null) {
            // Inflated with the parent only for its layout params and not attached, because the
            // adapter view adds the row itself.
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.editions, parent, false);
        }
        EditionT3 edition = getEdition(position);
        ((TextView) view.findViewById(R.id.editionDay)).setText(edition.label);
        ((TextView) view.findViewById(R.id.editionDate)).setText(edition.ts);
        return view;
    }
}
