/*
 * Turns the general scoring summary layout into a live binding. The static tables map views to
 * slots, the constructor hands those slots to the base fields, and three child stat bar bindings
 * are then driven from here. One dirty-flag field records pending work: invalidateAll sets it and
 * invalidates the children, executeBindings clears it and runs each child, and hasPendingBindings
 * checks it before asking each child in turn.
 */
package app.garremex.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.LayoutIds;
import app.res.ViewIds;

public class CricketPrematchScoringSummaryGeneralBindingImpl extends CricketPrematchScoringSummaryGeneralBinding {

    /**
     * Three copies of the same item layout are included under the view in slot 0 and fill slots 1,
     * 2 and 3; the count of 5 matches the array size passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"mc_cricket_h2h_item", "mc_cricket_h2h_item", "mc_cricket_h2h_item"},
            new int[] {1, 2, 3},
            new int[] {LayoutIds.mc_cricket_h2h_item,
                    LayoutIds.mc_cricket_h2h_item,
                    LayoutIds.mc_cricket_h2h_item});
        sViewsWithIds = new SparseIntArray();
        // The played text view is found by its id and stored in slot 4, which the constructor
        // casts to TextView.
        sViewsWithIds.put(ViewIds.playedText, 4);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CricketPrematchScoringSummaryGeneralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CricketPrematchScoringSummaryGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order sets the fields: slot 1 becomes h2hItemOne, 2 becomes h2hItemTwo, 3 becomes
        // h2hItemThree and 4 becomes playedText, so any change to the index tables must be
        // mirrored here.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (app.garremex.ui.StatBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (app.garremex.ui.StatBarBinding) bindings[3]
            , (app.garremex.ui.StatBarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.h2hItemTwo);
        setContainedBinding(this.h2hItemThree);
        setContainedBinding(this.h2hItemOne);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(h2hItemOne);
        executeBindingsOn(h2hItemTwo);
        executeBindingsOn(h2hItemThree);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (h2hItemOne.hasPendingBindings()) {
            return true;
        }
        if (h2hItemTwo.hasPendingBindings()) {
            return true;
        }
        if (h2hItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is enough for hasPendingBindings to return true until
            // executeBindings resets it.
            mDirtyFlags = 8;
        }
        h2hItemOne.invalidateAll();
        h2hItemTwo.invalidateAll();
        h2hItemThree.invalidateAll();
        requestRebind();
    }
}
