/*
 * Binds a list of fixtures into phone score rows for a RecyclerView. onCreateViewHolder inflates a
 * row and builds a ViewHolder that finds its views, sets the scores font and listens for taps.
 * onBindViewHolder then fills in the header colour, the live indicator, the date, the status, the
 * team labels, and either the scores or the start time. Team scores go through setTeamScore, which
 * passes innings data on to setInningScore. Each bound row stores its Fixture as the row view's
 * tag, and that tag is how a tap reaches the callback with the right match.
 */
package com.sylavel.app.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.MatchStatus;
import com.sylavel.api.sports.model.Team;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.SportFragment;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhoneSportsScoreAdapter extends RecyclerView.Adapter<PhoneSportsScoreAdapter.ViewHolder> {

    private Context context;
    private List<Fixture> fixtures;
    private SportFragment.SportCallback callback;
    private SportConfig config;
    private String todayLabel;

    public PhoneSportsScoreAdapter(Context context, List<Fixture> fixtures, SportFragment.SportCallback callback, SportConfig config) {
        // Built once from the device clock and default locale with the pattern "EEE dd/M", then
        // upper-cased, so an adapter kept past midnight still compares against the earlier day;
        // the comparison below ignores case.
        this.todayLabel=new SimpleDateFormat("EEE dd/M").format(new Date(System.currentTimeMillis())).toUpperCase();

        this.context = context;
        this.fixtures = fixtures;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.phone_score_item, parent, false);
        return new ViewHolder(view,config,callback);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (fixtures != null) {
            Fixture fixture = fixtures.get(position);

            // The ViewHolder's onClick reads this tag back to know which fixture was tapped.
            holder.itemView.setTag(fixture);
            String formattedDate = fixture.getFormattedStartDate();
            // The day part ends at the first space after the slash, the time follows it
            int indexSlash = formattedDate.indexOf('/');
            // Needs a space somewhere after the slash, otherwise indexOf gives -1 and substring
            // throws. For "SAT 14/3 7:30 PM" the slash is at 6 and the space at 8, so date is "SAT
            // 14/3".
            String date = formattedDate.substring(0, formattedDate.indexOf(' ', indexSlash));
            // Today takes priority over the pre-match and post-match checks. mutate() gives this
            // row's background its own drawable state, so recolouring it does not recolour other
            // rows that share the same background resource. If none of the three cases holds, the
            // header keeps its current colour.
            if (todayLabel.equalsIgnoreCase(date)) {
                ((GradientDrawable) holder.scoreHeader.getBackground().mutate()).setColor(context.getResources().getColor(R.color.score_bg_live));
            } else if (fixture.isPreMatch()) {
                ((GradientDrawable) holder.scoreHeader.getBackground().mutate()).setColor(context.getResources().getColor(R.color.score_bg_upcoming));
            } else if (fixture.isPostMatch()) {
                ((GradientDrawable) holder.scoreHeader.getBackground().mutate()).setColor(context.getResources().getColor(R.color.score_bg_completed));
            }
            if(!fixture.isLiveMatch())
                holder.liveAnim.setVisibility(View.GONE);
            else
                holder.liveAnim.setVisibility(View.VISIBLE);
            holder.scoreDate.setText(date);

            // UNKNOWN shows nothing; any other status shows its enum name with underscores turned
            // into spaces.
            holder.matchStatus.setText(fixture.getStatus() == MatchStatus.UNKNOWN ? "" : fixture.getStatus().name().replace('_', ' '));
            // True when either team has a second innings with at least one over; setTeamScore then
            // blanks a team that has only a first innings rather than mixing innings.
            boolean hasOvers = (fixture.getTeamA() != null && fixture.getTeamA().getSecondInning() != null && fixture.getTeamA().getSecondInning().getOvers() > 0) ||
                    (fixture.getTeamB() != null && fixture.getTeamB().getSecondInning() != null && fixture.getTeamB().getSecondInning().getOvers() > 0);

            if (fixture.getTeamA() != null) {
                // Prefer the short team code, falling back to the full name.
                holder.teamA.setText((fixture.getTeamA().getCode() != null) ? fixture.getTeamA().getCode() : fixture.getTeamA().getName());
                setTeamScore(fixture.getTeamA(), holder.teamAScore, fixture.isFutureGame(), hasOvers);
            } else {
                // With no first team, the match name fills that slot and the score is cleared.
                holder.teamA.setText(fixture.getMatchName());
                holder.teamAScore.setText("");
            }
            if (fixture.getTeamB() != null) {
                holder.teamB.setText((fixture.getTeamB().getCode() != null) ? fixture.getTeamB().getCode() : fixture.getTeamB().getName());
                setTeamScore(fixture.getTeamB(), holder.teamBScore, fixture.isFutureGame(), hasOvers);
            } else {
                holder.teamB.setText("");
                holder.teamBScore.setText("");
            }
            if(fixture.isPreMatch()) {
                holder.scoresLayout.setVisibility(View.GONE);
                holder.upcomingTime.setVisibility(View.VISIBLE);
                // Same split as the date above, keeping the leading space, so "SAT 14/3 7:30 PM"
                // gives " 7:30 PM".
                String time = formattedDate.substring(formattedDate.indexOf(' ', indexSlash));
                holder.upcomingTime.setText(time);
            } else {
                holder.scoresLayout.setVisibility(View.VISIBLE);
                holder.upcomingTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, matching the null guard in onBindViewHolder.
        return (fixtures != null) ? fixtures.size() : 0;
    }

    /**
     * For a game that is not in the future, a second innings with overs is shown first. Failing
     * that, a first innings is shown, but only when no second innings is in play; otherwise the
     * view is cleared. Future games are blank, and games without innings show team.getScore().
     * Example: A has 12 second-innings overs and B only a first innings, so A shows its second
     * innings and B is blank.
     */
    private static void setTeamScore(Team team, TextView scoreView, boolean isFutureGame, boolean includeSecondInning) {
        String score = "";
        if (!isFutureGame && team.getSecondInning() != null && team.getSecondInning().getOvers() > 0) {
            setInningScore(team.getSecondInning(), scoreView);
            return;
        } else if (!isFutureGame && team.getFirstInning() != null) {
            if (!includeSecondInning) {
                setInningScore(team.getFirstInning(), scoreView);
                return;
            }
        } else {
            score = isFutureGame ? "" : String.valueOf(team.getScore());
        }

        scoreView.setText(score);
    }

    /**
     * Zero overs clears the view. Otherwise it shows wickets/runs with "d" when
     * declared, e.g. 7 wickets and 245 runs give "7/245d". An all-out innings shows just the runs,
     * e.g. "245".
     */
    private static void setInningScore(Inning inning, TextView scoreView) {
        String runs = (inning.getOvers() > 0) ? String.valueOf(inning.getRuns()) : "";
        int wickets;
        if (runs.length() > 0) {
            wickets = inning.getWickets();
            StringBuilder builder = new StringBuilder();
            scoreView.setText((!inning.isAllOut()) ? builder.append(wickets).append(
                    "/").append(runs).append((inning.isDeclared()) ? "d" : "").toString() : runs);
        } else {
            scoreView.setText("");
        }
    }

    /**
     * Holds the row's views plus the config and callback needed to report a tap; every text view
     * gets the scores font once here, not on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView scoreDate;
        TextView matchStatus;
        TextView teamA;
        TextView teamAScore;
        TextView teamBScore;
        TextView teamB;
        LinearLayout scoreHeader;
        LinearLayout scoresLayout;
        TextView upcomingTime;
        SportFragment.SportCallback callback;
        SportConfig config;
        View liveAnim;

        public ViewHolder(View view, SportConfig config, SportFragment.SportCallback callback) {
            super(view);
            this.callback = callback;
            this.config = config;

            scoreDate = (TextView) view.findViewById(R.id.scoreDateTextView);
            matchStatus = (TextView) view.findViewById(R.id.matchStatus);
            teamA = (TextView) view.findViewById(R.id.teamA);
            teamAScore = (TextView) view.findViewById(R.id.teamAScore);
            teamBScore = (TextView) view.findViewById(R.id.teamBScore);
            teamB = (TextView) view.findViewById(R.id.teamB);
            scoreHeader = (LinearLayout) view.findViewById(R.id.scoreHeader);
            scoresLayout = (LinearLayout) view.findViewById(R.id.scoresLayout);
            upcomingTime = (TextView) view.findViewById(R.id.upcomingTime);
            liveAnim = view.findViewById(R.id.liveAnim);
            Fonts.setFont(teamAScore, view.getContext().getString(R.string.scores_font));
            Fonts.setFont(teamBScore, view.getContext().getString(R.string.scores_font));
            Fonts.setFont(scoreDate, view.getContext().getString(R.string.scores_font));
            Fonts.setFont(matchStatus, view.getContext().getString(R.string.scores_font));
            Fonts.setFont(teamA, view.getContext().getString(R.string.scores_font));
            Fonts.setFont(teamB, view.getContext().getString(R.string.scores_font));
            Fonts.setFont(upcomingTime, view.getContext().getString(R.string.scores_font));
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap does nothing without both a callback and a config; the tag is the Fixture
            // stored in onBindViewHolder.
            if(callback != null && config != null)
                callback.matchSelected(config, (Fixture)v.getTag());
        }
    }
}
