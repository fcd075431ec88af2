/*
 * Binds the cricket pre-match screen: a countdown in days, hours, minutes and seconds, team flags,
 * venue and date text, a header, and three nested bindings for the head-to-head header and the
 * general and test scoring summaries. Inflate loads the layout and passes the root to bind. Bind
 * looks up fourteen required views in a fixed order; each included layout is wrapped in its own
 * binding as soon as it is found. The first view that is absent stops the walk and raises an
 * exception naming it, so no partial binding is ever returned.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCricketPrematchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView countdownDays;

    public final TextView countdownHours;

    public final TextView countdownMins;

    public final TextView countdownSecs;

    public final Guideline guideline;

    /**
     * A nested binding created by MatchCenterHeaderBinding.bind from the included header view.
     */
    public final MatchCenterHeaderBinding headToHeadHeader;

    public final TextView matchVenueDate;

    public final TextView preamatchHeader;

    /**
     * These two summaries are data-binding bindings, created by their own bind methods, which look
     * up the default component and the matching summary layout id.
     */
    public final CricketPrematchScoringSummaryGeneralBinding scoringSummaryGeneral;

    public final CricketPrematchScoringSummaryTestBinding scoringSummaryTest;

    public final ImageView teamAFlag;

    public final ImageView teamBFlag;

    public final View venueBg;

    public FragmentCricketPrematchBinding(LinearLayout rootView, TextView countdownDays,
            TextView countdownHours, TextView countdownMins,
            TextView countdownSecs, Guideline guideline,
            MatchCenterHeaderBinding headToHeadHeader,
            TextView matchVenueDate, TextView preamatchHeader,
            CricketPrematchScoringSummaryGeneralBinding scoringSummaryGeneral,
            CricketPrematchScoringSummaryTestBinding scoringSummaryTest, ImageView teamAFlag,
            ImageView teamBFlag, View venueBg) {
        this.rootView = rootView;
        this.countdownDays = countdownDays;
        this.countdownHours = countdownHours;
        this.countdownMins = countdownMins;
        this.countdownSecs = countdownSecs;
        this.guideline = guideline;
        this.headToHeadHeader = headToHeadHeader;
        this.matchVenueDate = matchVenueDate;
        this.preamatchHeader = preamatchHeader;
        this.scoringSummaryGeneral = scoringSummaryGeneral;
        this.scoringSummaryTest = scoringSummaryTest;
        this.teamAFlag = teamAFlag;
        this.teamBFlag = teamBFlag;
        this.venueBg = venueBg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCricketPrematchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCricketPrematchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and then added to parent only on request, so a null
        // parent is allowed only with attachToParent false.
        View view = inflater.inflate(LayoutIds.fragment_cricket_prematch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCricketPrematchBinding bind(View rootView) {
        // id tracks the view being looked up, so a missing one can be named.
        int id;
        // Views are checked in the order listed; for example, if countdownHours is absent,
        // countdownDays has already been found, id holds the hours id, and the code jumps past the
        // return to the throw.
        missingId: {
            id = ViewIds.countdownDays;
            TextView countdownDays = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdownDays == null) {
                break missingId;
            }

            id = ViewIds.countdownHours;
            TextView countdownHours = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdownHours == null) {
                break missingId;
            }

            id = ViewIds.countdownMins;
            TextView countdownMins = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdownMins == null) {
                break missingId;
            }

            id = ViewIds.countdownSecs;
            TextView countdownSecs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdownSecs == null) {
                break missingId;
            }

            id = ViewIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.headToHeadHeader;
            View headToHeadHeader = ViewBindings.findChildViewById(rootView, id);
            if (headToHeadHeader == null) {
                break missingId;
            }
            // The header binding is created right after its view is found, before the remaining
            // lookups, so it exists even when a later view turns out to be missing and the method
            // throws.
            MatchCenterHeaderBinding binding_headToHeadHeader = MatchCenterHeaderBinding.bind(headToHeadHeader);

            id = ViewIds.matchVenueDate;
            TextView matchVenueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (matchVenueDate == null) {
                break missingId;
            }

            id = ViewIds.preamatch_header;
            TextView preamatchHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (preamatchHeader == null) {
                break missingId;
            }

            id = ViewIds.scoringSummaryGeneral;
            View scoringSummaryGeneral = ViewBindings.findChildViewById(rootView, id);
            if (scoringSummaryGeneral == null) {
                break missingId;
            }
            // Binds the general summary root through the data-binding path; the view must be the
            // root of the general summary layout for the cast inside bind to hold.
            CricketPrematchScoringSummaryGeneralBinding binding_scoringSummaryGeneral = CricketPrematchScoringSummaryGeneralBinding.bind(scoringSummaryGeneral);

            id = ViewIds.scoringSummaryTest;
            View scoringSummaryTest = ViewBindings.findChildViewById(rootView, id);
            if (scoringSummaryTest == null) {
                break missingId;
            }
            // The same applies to the test summary, which is bound against its own layout id.
            CricketPrematchScoringSummaryTestBinding binding_scoringSummaryTest = CricketPrematchScoringSummaryTestBinding.bind(scoringSummaryTest);

            id = ViewIds.teamAFlag;
            ImageView teamAFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamAFlag == null) {
                break missingId;
            }

            id = ViewIds.teamBFlag;
            ImageView teamBFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamBFlag == null) {
                break missingId;
            }

            id = ViewIds.venueBg;
            View venueBg = ViewBindings.findChildViewById(rootView, id);
            if (venueBg == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast assumes the layout root is
            // a LinearLayout.
            return new FragmentCricketPrematchBinding((LinearLayout) rootView, countdownDays,
                    countdownHours, countdownMins, countdownSecs, guideline, binding_headToHeadHeader, matchVenueDate,
                    preamatchHeader, binding_scoringSummaryGeneral, binding_scoringSummaryTest, teamAFlag, teamBFlag,
                    venueBg);
        }
        // getResourceName turns the failing id into its full package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
