/*
 * Maps layout ids to data binding classes for this module. Its lookup table has no entries, so
 * both getDataBinder overloads return null, and bindings for other layouts come from the base
 * adapters mapper listed in collectDependencies.
 */
package com.sylavel.theaustralian;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray sparseIntArray;

    static {
        // The table is created empty with capacity zero, so get returns 0 for every layout id.
        sparseIntArray = new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        // Returning the base adapters mapper as a dependency makes the data binding library
        // consult it as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = sparseIntArray.get(layoutId);
        // Only a positive mapped id would require a tagged view. With no entries this branch is
        // never taken.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty views array returns null without reading the table or touching any view.
        if (views != null && views.length != 0) {
            int localizedLayoutId = sparseIntArray.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }
}
