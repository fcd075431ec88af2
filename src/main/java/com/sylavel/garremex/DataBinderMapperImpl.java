/*
 * Maps data-binding layout ids to binding classes for five layouts. A static SparseIntArray turns
 * each layout id into an index from 1 to 5. getDataBinder checks the view's tag against the
 * expected "layout/<name>_0" string for that index and constructs the matching binding, throwing
 * if the tag differs. Unknown layouts yield null, and the multi-view overload never builds a
 * binding. collectDependencies returns the library's base adapters mapper so its layouts are
 * resolved too.
 */
package com.sylavel.garremex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.garremex.ui.CricketPrematchScoringSummaryGeneralBindingImpl;
import app.garremex.ui.CricketPrematchScoringSummaryTestBindingImpl;
import app.garremex.ui.FragmentCommonScorecardBindingImpl;
import app.garremex.ui.StatBarBindingImpl;
import app.garremex.ui.TestMatchBindingImpl;
import app.res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 5 matches the five entries added below; the values are indices used by
     * getDataBinder, not resource ids.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(LayoutIds.cricket_prematch_scoring_summary_general, 1);
        layoutIds.put(LayoutIds.cricket_prematch_scoring_summary_test, 2);
        layoutIds.put(LayoutIds.fragment_common_scorecard, 3);
        layoutIds.put(LayoutIds.fragment_test_match, 4);
        layoutIds.put(LayoutIds.mc_cricket_h2h_item, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id not in the map, so 0 means an unknown layout and
        // falls through to null; e.g. a layout id outside the five gives i = 0.
        int i = layoutIds.get(layoutId);
        if (i > 0) {
            // The tag is checked before dispatch, so a missing tag is reported as such rather than
            // as an invalid tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (i == 1) {
                // The tag must equal this string exactly; any other tag throws below instead of
                // building the wrong binding.
                if ("layout/cricket_prematch_scoring_summary_general_0".equals(tag)) {
                    return new CricketPrematchScoringSummaryGeneralBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cricket_prematch_scoring_summary_general is invalid. Received: " + tag);
            } else if (i == 2) {
                if ("layout/cricket_prematch_scoring_summary_test_0".equals(tag)) {
                    return new CricketPrematchScoringSummaryTestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cricket_prematch_scoring_summary_test is invalid. Received: " + tag);
            } else if (i == 3) {
                if ("layout/fragment_common_scorecard_0".equals(tag)) {
                    return new FragmentCommonScorecardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_scorecard is invalid. Received: " + tag);
            } else if (i == 4) {
                // Index 4 builds TestMatchBindingImpl for fragment_test_match.
                if ("layout/fragment_test_match_0".equals(tag)) {
                    return new TestMatchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test_match is invalid. Received: " + tag);
            } else if (i == 5) {
                // Index 5 builds StatBarBindingImpl for mc_cricket_h2h_item.
                if ("layout/mc_cricket_h2h_item_0".equals(tag)) {
                    return new StatBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mc_cricket_h2h_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null in every case: a null or empty array or an unmapped layout gives null
        // directly, and a mapped layout only verifies that the first view has a tag before
        // returning null.
        if (views != null) {
            if (views.length != 0) {
                int i = layoutIds.get(layoutId);
                if (i > 0) {
                    if (views[0].getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public List collectDependencies() {
        // The list is sized to one because it holds a single mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
