/*
 * Binds fixtures into stats rows for a RecyclerView: team labels and scores, a status line, a date
 * and venue line, and a flag image for each side. The status line is the local start time for
 * future games and the match status otherwise. Start dates are parsed from timestamps carrying a
 * zone, then formatted in the device's default zone. Scores follow the same innings rules as the
 * phone score rows but show "--" where those show nothing. A section label marks one future
 * fixture, tracked in sectionPosition across binds.
 */
package com.sylavel.app.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.Team;
import com.sylavel.theaustralian.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SportsStatsItemAdapter extends RecyclerView.Adapter<SportsStatsItemAdapter.ViewHolder> {
    private List<Fixture> fixtures;
    private SimpleDateFormat dateParser;
    /**
     * Position of the row that shows the section label, -1 until a future fixture is bound. It is
     * set once, from the first future fixture to be bound, which is the lowest such position only
     * if rows bind from the top. It is not reset when the list changes.
     */
    private int sectionPosition=-1;

    public SportsStatsItemAdapter(List<Fixture> fixtures) {
        this.fixtures = fixtures;
        // The pattern requires a zone after the seconds, so text without one fails to parse and
        // leaves date null below.
        dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
        dateParser.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_sports_item, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (fixtures != null) {
            Fixture fixture = fixtures.get(position);
            // True when either side has a second innings with overs; setTeamScore then shows "--"
            // for a side that has only a first innings.
            boolean hasOvers = (fixture.getTeamA() != null && fixture.getTeamA().getSecondInning() != null && fixture.getTeamA().getSecondInning().getOvers() > 0) ||
                    (fixture.getTeamB() != null && fixture.getTeamB().getSecondInning() != null && fixture.getTeamB().getSecondInning().getOvers() > 0);

            if (fixture.getTeamA() != null) {
                holder.teamA.setText((fixture.getTeamA().getCode() != null) ? fixture.getTeamA().getCode() : fixture.getTeamA().getName());
                setTeamScore(fixture.getTeamA(), holder.teamAScore, fixture.isFutureGame(), hasOvers);
            } else {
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

            // The section label is shown above the first future game
            if(sectionPosition==-1 && fixture.isFutureGame()){
                sectionPosition=position;
            }
            // Every other row must hide the label, because rows are recycled.
            if (position == sectionPosition) {
                holder.mSectionLabel.setVisibility(View.VISIBLE);
            } else {
                holder.mSectionLabel.setVisibility(View.GONE);
            }
            Date date=null;
            try {
                // If parsing fails, date stays null. The status then falls back to the enum name
                // and the date/venue text is cleared.
                date=dateParser.parse(fixture.getMatchStartDate());
            } catch (Exception e){
                e.printStackTrace();
            }
            if(fixture.isFutureGame() && date!=null){
                // Formatted in the device's default zone, e.g. "7:30 PM".
                SimpleDateFormat dateFormatter = new SimpleDateFormat("h:mm aa");
                String matchTime = dateFormatter.format(date);
                holder.matchStatus.setText(matchTime);
            } else {
                // Also used for future games whose start date failed to parse; underscores in the
                // raw status become spaces.
                holder.matchStatus.setText(fixture.getMatchStatus().replaceAll("_", " "));
            }
            if(date!=null) {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy");
                String matchDate = sdf.format(date);
                // A parsed date requires the fixture to have a venue.
                holder.dateVenue.setText(matchDate+" | "+fixture.getVenue().getName());
            } else {
                holder.dateVenue.setText("");
            }

            // Reads back the label text set above, so this must stay after the team labels; a row
            // without teams passes the match name or an empty string.
            holder.flagTeamA.setImageResource(SportsMap.getFlag(fixture.getSport(), fixture.getSeries().getCode(), (String)holder.teamA.getText()));
            holder.flagTeamB.setImageResource(SportsMap.getFlag(fixture.getSport(), fixture.getSeries().getCode(), (String)holder.teamB.getText()));
        }
    }

    /**
     * Same choice as the phone score rows, with "--" as the placeholder: a future game, or a first
     * innings hidden because a second innings is in play, shows "--". Otherwise the second
     * innings, the first innings or team.getScore() is shown.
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
            score = "--";
        } else {
            score = isFutureGame ? "--" : String.valueOf(team.getScore());
        }

        scoreView.setText(score);
    }

    /**
     * With overs, shows wickets/runs plus "d" when declared, or just the runs when all out; e.g. 3
     * wickets and 150 runs give "3/150". Zero overs shows "--".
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
            scoreView.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here; there is no guard.
        return fixtures.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView teamAScore;
        public final TextView teamBScore;
        public final TextView teamA;
        public final TextView teamB;
        public final TextView dateVenue;
        public final TextView matchStatus;
        public final ImageView flagTeamA;
        public final ImageView flagTeamB;
        final SportsStatsItemAdapter adapter;
        public final View mSectionLabel;

        public ViewHolder(SportsStatsItemAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            mView = view;
            teamA = (TextView) view.findViewById(R.id.teamA);
            teamB = (TextView) view.findViewById(R.id.teamB);
            flagTeamA = (ImageView) view.findViewById(R.id.flag_teamA);
            flagTeamB = (ImageView) view.findViewById(R.id.flag_teamB);
            mSectionLabel =  view.findViewById(R.id.sectionLabel);
            teamAScore = (TextView) view.findViewById(R.id.teamAScore);
            teamBScore = (TextView) view.findViewById(R.id.teamBScore);
            matchStatus = (TextView) view.findViewById(R.id.match_status);
            dateVenue = (TextView) view.findViewById(R.id.date_venue);

        }

        /**
         * Appends the second team's label, for logging.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + teamB.getText() + "'";
        }
    }
}
