/*
 * Turns the test scoring summary layout into a live binding, in the same way as the general one
 * but with three text views instead of one. Static tables map the included item layouts and the
 * id-bearing views to slots, and the constructor casts those slots into the base fields. The
 * dirty-flag field, set by invalidateAll and cleared by executeBindings, is checked first by
 * hasPendingBindings, and only then each of the three child bindings.
 */
package app.garremex.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.LayoutIds;
import app.res.ViewIds;

public class CricketPrematchScoringSummaryTestBindingImpl extends CricketPrematchScoringSummaryTestBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The same item layout is included three times under slot 0 and fills slots 1 to 3; the
        // size 7 matches the array passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
            0,
            new String[] {"mc_cricket_h2h_item", "mc_cricket_h2h_item", "mc_cricket_h2h_item"},
            new int[] {1, 2, 3},
            new int[] {LayoutIds.mc_cricket_h2h_item,
                    LayoutIds.mc_cricket_h2h_item,
                    LayoutIds.mc_cricket_h2h_item});
        sViewsWithIds = new SparseIntArray();
        // The three text views take slots 4, 5 and 6 in the order played, ties, no result, and the
        // constructor reads them back by those numbers.
        sViewsWithIds.put(ViewIds.playedTextTest, 4);
        sViewsWithIds.put(ViewIds.tiesText, 5);
        sViewsWithIds.put(ViewIds.noResultText, 6);
    }

    public long mDirtyFlags = -1L;

    public CricketPrematchScoringSummaryTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CricketPrematchScoringSummaryTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 3 goes to
        // h2hItemThree, 2 to h2hItemTwo, 6 to noResultText, 4 to playedTextTest, 5 to tiesText and
        // 1 to h2hItemOne.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (app.garremex.ui.StatBarBinding) bindings[3]
            , (app.garremex.ui.StatBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (app.garremex.ui.StatBarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.h2hItemThree);
        setContainedBinding(this.h2hItemTwo);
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
            // A nonzero value keeps hasPendingBindings true until executeBindings sets it to zero.
            mDirtyFlags = 8;
        }
        h2hItemOne.invalidateAll();
        h2hItemTwo.invalidateAll();
        h2hItemThree.invalidateAll();
        requestRebind();
    }
}
