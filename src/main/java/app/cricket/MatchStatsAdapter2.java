/*
 * Supplies a fixed twelve-row team statistics table for a match. Row 0 is a header with the title
 * and both team flags. Rows 1 to 11 each compare one team-A figure with the team-B figure through
 * bindStatRow, inherited from MatchStatsAdapter. The fixture, match and expanded flag live in this
 * class's own fields behind the overridden getters and setters, and the bind code reads them only
 * through getFixture and getMatch. If no match is set, stat rows are created but left unbound.
 */
package app.cricket;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.garremex.ui.MatchCenterHeaderBinding;
import app.garremex.ui.TeamStatsItemBinding;
import app.res.ColorResources;
import app.res.StringIds;
import app.sports.ui.TeamFlagLoader;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Team;

public final class MatchStatsAdapter2 extends MatchStatsAdapter
{
    /**
     * Both binding fields hold only the most recently inflated header or stat row; each
     * onCreateViewHolder call overwrites them.
     */
    public MatchCenterHeaderBinding headerBinding2;
    public TeamStatsItemBinding statsBinding2;
    public Fixture fixture2;
    public Match match2;
    /**
     * Returned by isCompact and changed by setCompact.
     */
    public boolean expanded;
    
    public MatchStatsAdapter2(final Fixture fixture2, final Match match2, final boolean expanded) {
        super();
        this.fixture2 = fixture2;
        this.match2 = match2;
        this.expanded = expanded;
    }
    
    @Override
    public int getItemCount() {
        // One header plus eleven stat rows, matching switch cases 0 to 10; the count stays 12 even
        // when match is null.
        return 12;
    }
    
    @Override
    public int getItemViewType(final int position) {
        // Only position 0 gets the header type, which onCreateViewHolder uses to choose the header
        // binding.
        return (position == 0) ? MatchStatsAdapter.Companion.getTypeHeader() : MatchStatsAdapter.Companion.getTypeStats();
    }
    
    @Override
    public Fixture getFixture() {
        return this.fixture2;
    }
    
    @Override
    public Match getMatch() {
        return this.match2;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).getBinding().headerText.setText(holder.itemView.getContext().getString(StringIds.team_stats));
            // The header title is the team_stats string, drawn in white.
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            headerViewHolder.getBinding().headerText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.white));
            final MatchCenterHeaderBinding binding = headerViewHolder.getBinding();
            // Each flag view is null-checked before being made visible; 0 is View.VISIBLE.
            View imageviewTeamAFlag;
            if (binding != null) {
                imageviewTeamAFlag = binding.imageviewTeamAFlag;
            }
            else {
                imageviewTeamAFlag = null;
            }
            if (imageviewTeamAFlag != null) {
                imageviewTeamAFlag.setVisibility(0);
            }
            final MatchCenterHeaderBinding binding2 = headerViewHolder.getBinding();
            View imageviewTeamBFlag = null;
            if (binding2 != null) {
                imageviewTeamBFlag = binding2.imageviewTeamBFlag;
            }
            if (imageviewTeamBFlag != null) {
                imageviewTeamBFlag.setVisibility(0);
            }
            // Flags are loaded through the shared TeamFlagLoader instance by sport and team, team
            // A first and then team B.
            final TeamFlagLoader instance = TeamFlagLoader.instance;
            final Context context = holder.itemView.getContext();
            final AppCompatImageView teamAFlag = headerViewHolder.getBinding().imageviewTeamAFlag;
            final String sport = this.getFixture().getSport();
            final Team teamA = this.getFixture().getTeamA();
            instance.loadTeamFlag(context, teamAFlag, sport, teamA);
            final Context context2 = holder.itemView.getContext();
            final AppCompatImageView teamBFlag = headerViewHolder.getBinding().imageviewTeamBFlag;
            final String sport2 = this.getFixture().getSport();
            final Team teamB = this.getFixture().getTeamB();
            instance.loadTeamFlag(context2, teamBFlag, sport2, teamB);
            // The header background comes from the h20_black color resource and is set again on
            // each bind.
            holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(ColorResources.h20_black)));
        }
        else if (holder instanceof StatsViewHolder && this.getMatch() != null) {
            // Row 0 is the header, so stat rows start at position 1
            switch (position - 1) {
                // Each case passes a short label and the two teams' values in team A, team B
                // order; position 1 maps to case 0, the D row with disposals.
                case 0:
                    this.bindStatRow((StatsViewHolder)holder, "D", this.getMatch().getTeamA().getStats().getDisposals(), this.getMatch().getTeamB().getStats().getDisposals());
                    break;
                case 1:
                    this.bindStatRow((StatsViewHolder)holder, "K", this.getMatch().getTeamA().getStats().getKicks(), this.getMatch().getTeamB().getStats().getKicks());
                    break;
                case 2:
                    this.bindStatRow((StatsViewHolder)holder, "H", this.getMatch().getTeamA().getStats().getHandballs(), this.getMatch().getTeamB().getStats().getHandballs());
                    break;
                case 3:
                    this.bindStatRow((StatsViewHolder)holder, "CL", this.getMatch().getTeamA().getStats().getClearances(), this.getMatch().getTeamB().getStats().getClearances());
                    break;
                case 4:
                    this.bindStatRow((StatsViewHolder)holder, "T", this.getMatch().getTeamA().getStats().getTackles(), this.getMatch().getTeamB().getStats().getTackles());
                    break;
                case 5:
                    this.bindStatRow((StatsViewHolder)holder, "M", this.getMatch().getTeamA().getStats().getMarks(), this.getMatch().getTeamB().getStats().getMarks());
                    break;
                case 6:
                    this.bindStatRow((StatsViewHolder)holder, "i50", this.getMatch().getTeamA().getStats().getInsideFifty(), this.getMatch().getTeamB().getStats().getInsideFifty());
                    break;
                case 7:
                    // The effective-disposal percentage is cast to int, which truncates: 72.9
                    // shows as 72.
                    this.bindStatRow((StatsViewHolder)holder, "DE%", (int)this.getMatch().getTeamA().getStats().getDisposalsEffectivePercentage(), (int)this.getMatch().getTeamB().getStats().getDisposalsEffectivePercentage());
                    break;
                case 8:
                    this.bindStatRow((StatsViewHolder)holder, "CP", this.getMatch().getTeamA().getStats().getContestedPossessions(), this.getMatch().getTeamB().getStats().getContestedPossessions());
                    break;
                case 9:
                    this.bindStatRow((StatsViewHolder)holder, "FF", this.getMatch().getTeamA().getStats().getFreesFor(), this.getMatch().getTeamB().getStats().getFreesFor());
                    break;
                case 10:
                    this.bindStatRow((StatsViewHolder)holder, "HO", this.getMatch().getTeamA().getStats().getHitouts(), this.getMatch().getTeamB().getStats().getHitouts());
                    break;
                // getItemCount never yields position 12 or more, so this branch is reached only by
                // an index outside that range.
                default:
                    break;
            }
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The header type gets a MatchCenterHeaderBinding and every other type a
        // TeamStatsItemBinding, both inflated without attaching to the parent, as RecyclerView
        // expects.
        if (viewType == MatchStatsAdapter.Companion.getTypeHeader()) {
            final MatchCenterHeaderBinding inflate = MatchCenterHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            this.headerBinding2 = inflate;
            viewHolder = new HeaderViewHolder(this.headerBinding2);
        }
        else {
            final TeamStatsItemBinding inflate = TeamStatsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            this.statsBinding2 = inflate;
            viewHolder = new StatsViewHolder(this.statsBinding2);
        }
        return viewHolder;
    }
    
    @Override
    public boolean isCompact() {
        // Reports the expanded field as it was given to the constructor or to setCompact.
        return this.expanded;
    }
    
    @Override
    public void setFixture(final Fixture fixture2) {
        // Replacing the fixture does not refresh rows; the new value is read the next time the
        // header is bound.
        this.fixture2 = fixture2;
    }
    
    @Override
    public void setMatch(final Match match2) {
        // Replacing the match does not refresh rows; stat rows read it on their next bind.
        this.match2 = match2;
    }
    
    @Override
    public void setCompact(final boolean expanded) {
        this.expanded = expanded;
    }
}
