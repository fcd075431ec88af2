/*
 * Binds a team statistic row: a stat name, and for each team a value text and a progress bar.
 * Inflate loads the row and passes its root to bind. Bind fetches five children by id in the order
 * name, team A bar, team A value, team B bar, team B value, and throws on the first that is
 * absent, naming its resource.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.sylavel.garremex.view.CustomFontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeamStatsItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CustomFontTextView statName;

    public final ProgressBar teamAProgress;

    public final CustomFontTextView teamAStat;

    public final ProgressBar teamBProgress;

    public final CustomFontTextView teamBStat;

    public TeamStatsItemBinding(ConstraintLayout rootView, CustomFontTextView statName,
            ProgressBar teamAProgress, CustomFontTextView teamAStat, ProgressBar teamBProgress,
            CustomFontTextView teamBStat) {
        this.rootView = rootView;
        this.statName = statName;
        this.teamAProgress = teamAProgress;
        this.teamAStat = teamAStat;
        this.teamBProgress = teamBProgress;
        this.teamBStat = teamBStat;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TeamStatsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so that parent only supplies layout params, then added to it
        // when attachToParent is true.
        View view = inflater.inflate(LayoutIds.team_stats_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TeamStatsItemBinding bind(View rootView) {
        // id tracks the view being looked up, so a missing one can be named.
        int id;
        missingId: {
            id = ViewIds.statName;
            CustomFontTextView statName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (statName == null) {
                break missingId;
            }

            id = ViewIds.teamAProgress;
            ProgressBar teamAProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (teamAProgress == null) {
                break missingId;
            }

            // The id is spelled teamAstat, with a lowercase s, while the field is teamAStat; the
            // lookup uses the id as written, and the team B value below uses teamBstat in the same
            // way.
            id = ViewIds.teamAstat;
            CustomFontTextView teamAStat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (teamAStat == null) {
                break missingId;
            }

            id = ViewIds.teamBProgress;
            ProgressBar teamBProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (teamBProgress == null) {
                break missingId;
            }

            id = ViewIds.teamBstat;
            CustomFontTextView teamBStat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (teamBStat == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast assumes a ConstraintLayout
            // root.
            return new TeamStatsItemBinding((ConstraintLayout) rootView, statName, teamAProgress, teamAStat, teamBProgress, teamBStat);
        }
        // id still holds the failed lookup, so if teamBProgress is absent, the message names the
        // teamBProgress id even though the earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
