/*
 * Holds the views of a layout that has a linear root, a played-count text view and three nested
 * stat bar bindings, on top of the data-binding base class. Both bind overloads end in
 * ViewDataBinding.bind with this layout's id; the one-argument form first looks up the default
 * component.
 */
package app.garremex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class CricketPrematchScoringSummaryGeneralBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final StatBarBinding h2hItemTwo;

    public final TextView playedText;

    public final StatBarBinding h2hItemThree;

    public final StatBarBinding h2hItemOne;

    public CricketPrematchScoringSummaryGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, StatBarBinding h2hItemTwo,
            TextView playedText, StatBarBinding h2hItemThree,
            StatBarBinding h2hItemOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.h2hItemTwo = h2hItemTwo;
        this.playedText = playedText;
        this.h2hItemThree = h2hItemThree;
        this.h2hItemOne = h2hItemOne;
    }

    public static CricketPrematchScoringSummaryGeneralBinding bind(View view) {
        // The default component is looked up and passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the binding ViewDataBinding.bind returns for this layout id is of this
     * type, so the view passed in should be the root of that layout and not some other view.
     */
    public static CricketPrematchScoringSummaryGeneralBinding bind(View view, Object component) {
        return (CricketPrematchScoringSummaryGeneralBinding) ViewDataBinding.bind(component, view, LayoutIds.cricket_prematch_scoring_summary_general);
    }
}
