/*
 * Shows two team lineups side by side in a RecyclerView list. setMatch takes each team's player
 * list, with a missing team counted as empty, and asks for a full rebind. getItemCount gives the
 * longer list's size, and onBindViewHolder fills both halves of a row from the same position,
 * blanking a side that has run out. RowHolder keeps the inflated row binding so binding needs no
 * view lookups.
 */
package app.cricket;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;

import java.util.Collections;
import java.util.List;

import app.garremex.ui.PlayerRowBinding;

/**
 * The team lineups of a match: row i holds the i-th player of team A and of team B, each with his
 * jumper number; the longer side's extra players stand alone.
 */
public final class SquadAdapter extends RecyclerView.Adapter<SquadAdapter.RowHolder> {
    /**
     * Both lists start empty, so the list shows no rows until setMatch runs.
     */
    private List<Player> teamA = Collections.emptyList();
    private List<Player> teamB = Collections.emptyList();

    /**
     * Takes no data from the fixture; it only makes every row rebind with the current lists.
     */
    public void setFixture(Fixture fixture) {
        notifyDataSetChanged();
    }

    public void setMatch(Match match) {
        teamA = match.getTeamA() != null ? match.getTeamA().getPlayers() : Collections.<Player>emptyList();
        teamB = match.getTeamB() != null ? match.getTeamB().getPlayers() : Collections.<Player>emptyList();
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(PlayerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // With 11 players in team A and 12 in team B there are 12 rows; at position 11 a is null,
        // so the A side shows an empty name and number.
        Player a = position < teamA.size() ? teamA.get(position) : null;
        Player b = position < teamB.size() ? teamB.get(position) : null;
        holder.binding.playerA.setText(a != null ? a.getShortName() : "");
        // A player without a jumper number gets an empty field rather than the text "null".
        holder.binding.scoreA.setText(a != null && a.getJumperNumber() != null ? String.valueOf(a.getJumperNumber()) : "");
        holder.binding.playerB.setText(b != null ? b.getShortName() : "");
        holder.binding.scoreB.setText(b != null && b.getJumperNumber() != null ? String.valueOf(b.getJumperNumber()) : "");
    }

    @Override
    public int getItemCount() {
        return Math.max(teamA.size(), teamB.size());
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final PlayerRowBinding binding;

        RowHolder(PlayerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
