/*
 * Holds the views of a match scorecard layout: two teams' names, flags and pre-game stats
 * bindings, plus date, time, venue, status and a call-to-action text view. Unlike the summary
 * bindings it is created by inflating the layout, not by binding an existing view, and both
 * inflate overloads end in ViewDataBinding.inflateInternal; the one-argument form supplies the
 * default component.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class FragmentCommonScorecardBinding extends ViewDataBinding {
    public final TextView callToActionButton;

    public final LinearLayout layoutMatchInfo;

    public final TextView matchDate;

    public final TextView matchStatus;

    public final TextView matchTime;

    public final TextView matchVenue;

    public final AppCompatImageView teamFlagA;

    public final AppCompatImageView teamFlagB;

    public final TextView teamNameA;

    public final TextView teamNameB;

    /**
     * The implementation sets each stats binding to null when its view is absent from the layout,
     * so callers should check before use.
     */
    public final PreGameScoreBinding teamStatsA;

    public final PreGameScoreBinding teamStatsB;

    public FragmentCommonScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView callToActionButton, LinearLayout layoutMatchInfo, TextView matchDate,
            TextView matchStatus, TextView matchTime, TextView matchVenue,
            AppCompatImageView teamFlagA, AppCompatImageView teamFlagB, TextView teamNameA,
            TextView teamNameB, PreGameScoreBinding teamStatsA, PreGameScoreBinding teamStatsB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callToActionButton = callToActionButton;
        this.layoutMatchInfo = layoutMatchInfo;
        this.matchDate = matchDate;
        this.matchStatus = matchStatus;
        this.matchTime = matchTime;
        this.matchVenue = matchVenue;
        this.teamFlagA = teamFlagA;
        this.teamFlagB = teamFlagB;
        this.teamNameA = teamNameA;
        this.teamNameB = teamNameB;
        this.teamStatsA = teamStatsA;
        this.teamStatsB = teamStatsB;
    }

    public static FragmentCommonScorecardBinding inflate(LayoutInflater inflater) {
        // The default component is looked up and passed on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attach false means the root is not added to any view group and gets no
     * layout params from a parent; the caller places it.
     */
    public static FragmentCommonScorecardBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentCommonScorecardBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.fragment_common_scorecard, null, false, component);
    }
}
