/*
 * Builds the common scorecard binding from a 14-slot view array. The constructor fills the base
 * fields from the slots, wraps the two stats views with PreGameScoreBinding.bind and keeps the two
 * untagged containers in fields of its own. No variables are bound, so the dirty flag only tracks
 * whether a rebind has been requested since the last executeBindings.
 */
package app.garremex.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class FragmentCommonScorecardBindingImpl extends FragmentCommonScorecardBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the stats views are found by id and wrapped in the constructor
        // instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a slot of the 14-entry array; slots 0 and 1 are given no id here
        // and are read as the left and right containers.
        sViewsWithIds.put(ViewIds.team_stats_a, 2);
        sViewsWithIds.put(ViewIds.team_stats_b, 3);
        sViewsWithIds.put(ViewIds.team_flag_a, 4);
        sViewsWithIds.put(ViewIds.layout_match_info, 5);
        sViewsWithIds.put(ViewIds.match_date, 6);
        sViewsWithIds.put(ViewIds.match_time, 7);
        sViewsWithIds.put(ViewIds.match_venue, 8);
        sViewsWithIds.put(ViewIds.team_flag_b, 9);
        sViewsWithIds.put(ViewIds.team_name_a, 10);
        sViewsWithIds.put(ViewIds.match_status, 11);
        sViewsWithIds.put(ViewIds.call_to_action_button, 12);
        sViewsWithIds.put(ViewIds.team_name_b, 13);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;

    public FragmentCommonScorecardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentCommonScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. The stats bindings are
        // built only when slot 2 or 3 holds a view, and are null otherwise.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , bindings[2] != null ? app.garremex.ui.PreGameScoreBinding.bind((android.view.View) bindings[2]) : null
                , bindings[3] != null ? app.garremex.ui.PreGameScoreBinding.bind((android.view.View) bindings[3]) : null
                );
        this.leftContainer = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the views have been mapped, for each container in turn.
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind; executeBindings only resets it, as there
            // is nothing to apply.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
