/*
 * Binds the cricket scorecard layout, which holds a tab layout, an error message text view and a
 * view pager. Inflate loads the layout and passes its root to bind. Bind finds the three children
 * by id in a fixed order and either returns the binding or throws, naming the first id that is
 * absent.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCricketScorecardBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final TextView errorMessage;

    public final ViewPager viewPager;

    public FragmentCricketScorecardBinding(LinearLayout rootView, TabLayout tabLayout,
            TextView errorMessage, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.errorMessage = errorMessage;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCricketScorecardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCricketScorecardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added to parent only when requested; a null parent
        // then requires attachToParent to be false.
        View view = inflater.inflate(LayoutIds.fragment_cricket_scorecard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCricketScorecardBinding bind(View rootView) {
        // id tracks the view being looked up, so a missing one can be named.
        int id;
        missingId: {
            // The field names differ from the resource ids: tabLayout is read from
            // tablayoutCricketScorecard, errorMessage from textViewCricketScorecardErrorMsg and
            // viewPager from viewpagerCricketScorecard.
            id = ViewIds.tablayoutCricketScorecard;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.textViewCricketScorecardErrorMsg;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = ViewIds.viewpagerCricketScorecard;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three views exist; the root is cast to LinearLayout.
            return new FragmentCricketScorecardBinding((LinearLayout) rootView, tabLayout, errorMessage, viewPager);
        }
        // id is left at the failed lookup, so the message names exactly the view that stopped the
        // walk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
