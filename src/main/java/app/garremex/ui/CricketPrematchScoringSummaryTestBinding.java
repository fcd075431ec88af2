/*
 * Holds the views of a relative-root summary layout: three nested stat bar bindings plus text
 * views for played count, ties and no-result count, on top of the data-binding base class. Both
 * bind overloads end in ViewDataBinding.bind with this layout's id; the one-argument form first
 * looks up the default component.
 */
package app.garremex.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class CricketPrematchScoringSummaryTestBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final StatBarBinding h2hItemThree;

    public final StatBarBinding h2hItemTwo;

    public final TextView noResultText;

    public final TextView playedTextTest;

    public final TextView tiesText;

    public final StatBarBinding h2hItemOne;

    public CricketPrematchScoringSummaryTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, StatBarBinding h2hItemThree, StatBarBinding h2hItemTwo,
            TextView noResultText, TextView playedTextTest, TextView tiesText,
            StatBarBinding h2hItemOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.h2hItemThree = h2hItemThree;
        this.h2hItemTwo = h2hItemTwo;
        this.noResultText = noResultText;
        this.playedTextTest = playedTextTest;
        this.tiesText = tiesText;
        this.h2hItemOne = h2hItemOne;
    }

    public static CricketPrematchScoringSummaryTestBinding bind(View view) {
        // The default component is looked up and passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on ViewDataBinding.bind returning a binding of this type for this layout id,
     * so the view should be the root of that layout.
     */
    public static CricketPrematchScoringSummaryTestBinding bind(View view, Object component) {
        return (CricketPrematchScoringSummaryTestBinding) ViewDataBinding.bind(component, view, LayoutIds.cricket_prematch_scoring_summary_test);
    }
}
