/*
 * Binds a one-child layout: a constraint root that holds the scorecard's recycler view. Inflate
 * loads the layout and passes the root to bind, which returns the binding when the recycler view
 * is present and otherwise throws, naming its id.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCricketScorecardInningBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public FragmentCricketScorecardInningBinding(ConstraintLayout rootView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCricketScorecardInningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCricketScorecardInningBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only on request; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(LayoutIds.fragment_cricket_scorecard_inning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCricketScorecardInningBinding bind(View rootView) {
        // id tracks the view being looked up, so a missing one can be named.
        int id;
        missingId: {
            id = ViewIds.recyclerViewScorecard;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which the layout's root must be.
            return new FragmentCricketScorecardInningBinding((ConstraintLayout) rootView, recyclerView);
        }
        // With only one lookup, id is always the recycler view's id when this line is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
