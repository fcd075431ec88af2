/*
 * Binds a list of sports fixtures into RecyclerView rows and opens the match centre screen when a
 * row is tapped. Each row shows each team's label, flag and score, the match status or start time,
 * and the date with venue. bindFixture reads one Fixture per position, derives scores through
 * setTeamScore and setInningScore, and parses the GMT start timestamp with the shared dateFormat.
 * The adapter keeps one piece of state across binds, selectedPosition, which marks the row whose
 * section label is shown. Each FixtureViewHolder keeps the list reference it was created with and
 * reads its tapped fixture from it.
 */
package app.cricket;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.Team;
import com.sylavel.garremex.activity.MatchCenterActivity;

import util.FlagUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FixtureListAdapter extends RecyclerView.Adapter
{
    /**
     * Raw list whose items are cast to Fixture when bound and clicked; holders created later are
     * handed this same list object.
     */
    public List fixtures;
    /**
     * -1 means no row has been picked yet; once bindFixture sets a position, nothing in this class
     * resets it, so later binds only compare against it.
     */
    public int selectedPosition;
    public SimpleDateFormat dateFormat;
    
    public FixtureListAdapter(final List fixtures) {
        this.selectedPosition = -1;
        this.fixtures = fixtures;
        // Shared parser for match start strings: a date, a literal T, a time to the second, then a
        // time-zone token, with GMT as the formatter's zone.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }
    
    // Shows "wickets/runs", with a trailing "d" for a declared innings; all-out innings show runs only
    public static void setInningScore(final Inning inning, final TextView textView) {
        String s;
        // Runs show only once overs are above zero. A zero-over innings shows "--".
        if (inning.getOvers() > 0.0f) {
            s = String.valueOf(inning.getRuns());
        }
        else {
            s = "";
        }
        // Example: overs 20.0, runs 150, wickets 4, not all out and declared gives "4/150d". The
        // same innings all out gives "150", dropping the wickets. Overs 0.0 leaves s empty, so
        // "--" is shown.
        if (s.length() > 0) {
            final int wickets = inning.getWickets();
            String text;
            if (inning.isAllOut()) {
                text = s;
            }
            else {
                text = wickets + "/" + s;
                if (inning.isDeclared()) {
                    text = new StringBuilder().append(text).append("d").toString();
                }
            }
            textView.setText(text);
        }
        else {
            textView.setText("--");
        }
    }
    
    /**
     * Picks the figure a team row shows. A second innings that has started (overs above zero)
     * wins. Otherwise the first innings is shown, unless some side has started a second innings.
     * Future games show "--", and a played game with no innings data falls back to the plain team
     * score.
     */
    public static void setTeamScore(final Team team, final TextView textView, final boolean isFutureGame, final boolean hasSecondInnings, final boolean isWinner) {
        if (!isFutureGame && team.getSecondInning() != null && team.getSecondInning().getOvers() > 0.0f) {
            setInningScore(team.getSecondInning(), textView);
        }
        else if (!isFutureGame && team.getFirstInning() != null) {
            if (!hasSecondInnings) {
                setInningScore(team.getFirstInning(), textView);
            }
            else {
                // Reached when another side has a started second innings but this team has not, so
                // this team's first-innings score is not shown against the other side's second.
                textView.setText("--");
            }
        }
        else {
            textView.setText(isFutureGame ? "--" : String.valueOf(team.getScore()));
        }
    }
    
    /**
     * Returns false for a null team or one without a code. Outside cricket the opponent is
     * whichever of teamA and teamB does not share the team's code, and the team wins only on a
     * strictly higher score, so a tie gives false for both sides.
     */
    public final boolean isWinningTeam(final Fixture fixture, final Team team) {
        boolean winning = false;
        if (team != null && team.getCode() != null) {
            if (fixture.getSport() != null && fixture.getSport().equals("cricket")) {
                // For cricket the team counts as winning when the score summary mentions it
                return fixture.getShortScoreSummary() != null && (fixture.getShortScoreSummary().contains(team.getCode()) || fixture.getShortScoreSummary().contains(team.getName()));
            }
            final Team opponent = fixture.getTeamA().getCode().equals(team.getCode()) ? fixture.getTeamB() : fixture.getTeamA();
            if (team.getScore() > opponent.getScore()) {
                winning = true;
            }
        }
        return winning;
    }
    
    @Override
    public int getItemCount() {
        // No null check here, unlike bindFixture, so fixtures must be non-null whenever
        // RecyclerView asks for a count.
        return this.fixtures.size();
    }
    
    /**
     * The parameter named selectedPosition is the position being bound; it shadows the field,
     * which is reached through this.
     */
    public void bindFixture(final FixtureViewHolder fixtureViewHolder, int selectedPosition) {
        if (this.fixtures == null) {
            return;
        }
        final Fixture fixture = (Fixture)this.fixtures.get(selectedPosition);
        // True when either team has a second innings with overs above zero; setTeamScore uses it
        // to blank the first-innings score of a side that has not batted again.
        final boolean b = (fixture.getTeamA() != null && fixture.getTeamA().getSecondInning() != null && fixture.getTeamA().getSecondInning().getOvers() > 0.0f) || (fixture.getTeamB() != null && fixture.getTeamB().getSecondInning() != null && fixture.getTeamB().getSecondInning().getOvers() > 0.0f);
        if (fixture.getTeamA() != null) {
            // Shows the code when present, else the full name; the flag lookup at the end of this
            // method reuses this displayed text.
            fixtureViewHolder.teamA.setText((fixture.getTeamA().getCode() != null) ? fixture.getTeamA().getCode() : fixture.getTeamA().getName());
            setTeamScore(fixture.getTeamA(), fixtureViewHolder.teamAScore, fixture.isFutureGame(), b, this.isWinningTeam(fixture, fixture.getTeamA()));
        }
        if (fixture.getTeamB() != null) {
            fixtureViewHolder.teamB.setText((fixture.getTeamB().getCode() != null) ? fixture.getTeamB().getCode() : fixture.getTeamB().getName());
            setTeamScore(fixture.getTeamB(), fixtureViewHolder.teamBScore, fixture.isFutureGame(), b, this.isWinningTeam(fixture, fixture.getTeamB()));
        }
        // The first upcoming fixture gets the section label
        if (this.selectedPosition == -1 && fixture.isFutureGame()) {
            // Selection happens during binding, so the chosen row is the first future fixture that
            // gets bound, not necessarily the first in the list.
            this.selectedPosition = selectedPosition;
        }
        // At most one position matches, and every other row is hidden explicitly so a recycled
        // holder does not keep a label from its previous position.
        if (selectedPosition == this.selectedPosition) {
            fixtureViewHolder.sectionLabel.setVisibility(View.VISIBLE);
        }
        else {
            fixtureViewHolder.sectionLabel.setVisibility(View.GONE);
        }
        Date parse = null;
        // A missing or malformed start string is caught and logged, leaving parse null; the row
        // then shows the status text and skips the date line.
        try {
            parse = this.dateFormat.parse(fixture.getMatchStartDate());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (fixture.isFutureGame() && parse != null) {
            // A new SimpleDateFormat uses the device's default zone, so a GMT start is shown in
            // local time, e.g. 14:30 GMT reads 8:00 PM at GMT+5:30.
            fixtureViewHolder.matchStatus.setText(new SimpleDateFormat("h:mm aa").format(parse));
        }
        else {
            // Underscores in the status become spaces, so A_B is shown as A B.
            fixtureViewHolder.matchStatus.setText(fixture.getMatchStatus().replaceAll("_", " "));
        }
        if (parse != null) {
            // Day name, two-digit day, short month and year in the device zone, then " | " and the
            // venue name.
            fixtureViewHolder.dateVenue.setText(new SimpleDateFormat("EEE dd MMM yyyy").format(parse) + " | " + fixture.getVenue().getName());
        }
        // Flags are chosen by sport and by the code-or-name text just placed in each team label.
        fixtureViewHolder.flagTeamA.setImageResource(FlagUtils.getFlag(fixture.getSport(), (String)fixtureViewHolder.teamA.getText()));
        fixtureViewHolder.flagTeamB.setImageResource(FlagUtils.getFlag(fixture.getSport(), (String)fixtureViewHolder.teamB.getText()));
    }
    
    @Override
    public FixtureViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row uses the same layout whatever the viewType; the holder receives the adapter's
        // current list reference.
        return new FixtureViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.fragment_sports_item, viewGroup, false), this.fixtures);
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only FixtureViewHolder instances.
        this.bindFixture((FixtureViewHolder)holder, position);
    }
    
    /**
     * Caches one row's views once at creation and handles taps on the whole row.
     */
    public class FixtureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final View view;
        public final TextView teamA;
        public final TextView teamB;
        public final TextView teamAScore;
        public final TextView teamBScore;
        public final TextView matchStatus;
        public final TextView dateVenue;
        /**
         * The list captured at creation; if the adapter's fixtures field is later replaced, this
         * holder still reads the old list on click.
         */
        public List fixtures;
        public final View sectionLabel;
        public final ImageView flagTeamA;
        public final ImageView flagTeamB;
        
        public FixtureViewHolder(final View view, final List fixtures) {
            super(view);
            this.view = view;
            this.fixtures = fixtures;
            this.view.setOnClickListener(this);
            this.teamA = (TextView)view.findViewById(ViewIds.teamA);
            this.teamB = (TextView)view.findViewById(ViewIds.teamB);
            this.flagTeamA = (ImageView)view.findViewById(ViewIds.flag_teamA);
            this.flagTeamB = (ImageView)view.findViewById(ViewIds.flag_teamB);
            this.sectionLabel = view.findViewById(ViewIds.sectionLabel);
            this.teamAScore = (TextView)view.findViewById(ViewIds.teamAScore);
            this.teamBScore = (TextView)view.findViewById(ViewIds.teamBScore);
            this.matchStatus = (TextView)view.findViewById(ViewIds.match_status);
            this.dateVenue = (TextView)view.findViewById(ViewIds.date_venue);
        }
        
        @Override
        public void onClick(final View view) {
            // getAdapterPosition gives the row's current index, which picks the tapped fixture
            // from the holder's list.
            final Fixture fixture = (Fixture)this.fixtures.get(this.getAdapterPosition());
            final Intent intent = new Intent(view.getContext(), MatchCenterActivity.class);
            // The match id travels as a string under extra_fixture_id and the sport under
            // extra_sport.
            intent.putExtra("extra_fixture_id", String.valueOf(fixture.getMatchId()));
            intent.putExtra("extra_sport", fixture.getSport());
            view.getContext().startActivity(intent);
        }
        
        @Override
        public String toString() {
            // Appends team B's current label in quotes to the default holder text.
            return super.toString() + " '" + this.teamB.getText() + "'";
        }
    }
}
