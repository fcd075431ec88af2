/*
 * Feeds a RecyclerView a fixed 37-row team statistics screen for one match: five section headers,
 * eleven rows comparing team totals, and four blocks of five player leaderboard rows.
 * getItemViewType maps each position to a header, stats or player-row type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it by position. Team totals come from
 * mMatch and header flags from mFixture, while player rows read eight per-team lists the
 * constructor sorts once from mPSMatch. The view-type ranges, the header positions and the offsets
 * in bindPlayerRow hard-code the same layout, so a row added to one must be added to all three.
 */
package app.cricket;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.res.ColorResources;
import app.res.StringIds;

import app.garremex.ui.MatchCenterHeaderBinding;
import app.garremex.ui.PlayerRowBinding;
import app.garremex.ui.TeamStatsItemBinding;

import app.sports.ui.TeamFlagLoader;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.Team;

import java.util.List;

public final class MatchStatsAdapter3 extends MatchStatsAdapter {
   /**
    * These three fields hold the binding most recently inflated by onCreateViewHolder for each
    * type; every new holder overwrites its field, so each points at only one of possibly several
    * live rows.
    */
   public MatchCenterHeaderBinding bindingHeader;
   public PlayerRowBinding bindingRowPlayer;
   public TeamStatsItemBinding bindingStats;
   /**
    * Read through getFixture on every header bind for the sport and both teams whose flags are
    * loaded, so it must be non-null once headers are shown.
    */
   public Fixture mFixture;
   /**
    * Supplies the team totals for positions 1 to 11; while it is null those rows are shown but not
    * filled.
    */
   public Match mMatch;
   /**
    * Returned by isCompact and changed by setCompact, so this flag is the adapter's compact
    * setting.
    */
   public boolean liveMatch;
   /**
    * Player-level data; the constructor reads its team A and team B players straight away, and
    * player rows are only bound while it is non-null.
    */
   public Match mPSMatch;
   /**
    * Leaderboards, highest value first, one list per team and stat; bindPlayerRow reads at most
    * the first five of each.
    */
   public List<Player> teamAPlayersByGoals;
   public List<Player> teamBPlayersByGoals;
   public List<Player> teamAPlayersByDisposals;
   public List<Player> teamBPlayersByDisposals;
   public List<Player> teamAPlayersByTackles;
   public List<Player> teamBPlayersByTackles;
   public List<Player> teamAPlayersByMarks;
   public List<Player> teamBPlayersByMarks;

   /**
    * Copies the four arguments, then sorts each team's players with a descending comparator.
    * sortedWith returns a new list and is stable, so the team's own player list keeps its order,
    * two players level on a stat keep their original relative order, and the lists reflect the
    * players present at construction only.
    */
   public MatchStatsAdapter3(Fixture mFixture, Match mMatch, boolean liveMatch, Match mPSMatch) {
      super();
      this.mFixture = mFixture;
      this.mMatch = mMatch;
      this.liveMatch = liveMatch;
      this.mPSMatch = mPSMatch;
      this.teamAPlayersByGoals = CollectionsKt.emptyList();
      this.teamBPlayersByGoals = CollectionsKt.emptyList();
      this.teamAPlayersByDisposals = CollectionsKt.emptyList();
      this.teamBPlayersByDisposals = CollectionsKt.emptyList();
      this.teamAPlayersByTackles = CollectionsKt.emptyList();
      this.teamBPlayersByTackles = CollectionsKt.emptyList();
      this.teamAPlayersByMarks = CollectionsKt.emptyList();
      this.teamBPlayersByMarks = CollectionsKt.emptyList();
      // mPSMatch and both of its teams are dereferenced here, so a null for any of them throws and
      // no adapter is built.
      List<Player> players = this.mPSMatch.getTeamA().getPlayers();
      this.teamAPlayersByGoals = CollectionsKt.sortedWith(players, new TeamAGoalsComparator());
      players = this.mPSMatch.getTeamB().getPlayers();
      this.teamBPlayersByGoals = CollectionsKt.sortedWith(players, new TeamBGoalsComparator());
      players = this.mPSMatch.getTeamA().getPlayers();
      this.teamAPlayersByDisposals = CollectionsKt.sortedWith(players, new TeamADisposalsComparator());
      players = this.mPSMatch.getTeamB().getPlayers();
      this.teamBPlayersByDisposals = CollectionsKt.sortedWith(players, new TeamBDisposalsComparator());
      players = this.mPSMatch.getTeamA().getPlayers();
      this.teamAPlayersByTackles = CollectionsKt.sortedWith(players, new TeamATacklesComparator());
      players = this.mPSMatch.getTeamB().getPlayers();
      this.teamBPlayersByTackles = CollectionsKt.sortedWith(players, new TeamBTacklesComparator());
      players = this.mPSMatch.getTeamA().getPlayers();
      this.teamAPlayersByMarks = CollectionsKt.sortedWith(players, new TeamAMarksComparator());
      players = this.mPSMatch.getTeamB().getPlayers();
      this.teamBPlayersByMarks = CollectionsKt.sortedWith(players, new TeamBMarksComparator());
   }

   @Override
   public int getItemViewType(int position) {
      // Positions 0, 13, 19, 25 and 31 are headers. Positions 1 to 11 are stats; 14–18, 20–24,
      // 26–30 and 32 up to the item count are player rows; anything else is stats. For example, 27
      // fails the test 26 > position || position >= 31, so it is a player row, while 12 passes
      // every range test and becomes a stats row with no stat.
      return position != 0 && position != 13 && position != 19 && position != 25 && position != 31
         ? (1 <= position && position < 12 ? MatchStatsAdapter.Companion.getTypeStats() : ((14 > position || position >= 19) && (20 > position || position >= 25) && (26 > position || position >= 31) && (32 > position || position > this.getItemCount()) ? MatchStatsAdapter.Companion.getTypeStats() : MatchStatsAdapter.Companion.getTypeExtra()))
         : MatchStatsAdapter.Companion.getTypeHeader();
   }

   @Override
   public int getItemCount() {
      // Fixed at 37, positions 0 to 36, so the row count never follows the size of the data; the
      // last marks row is 36.
      return 37;
   }

   @Override
   public Match getMatch() {
      return this.mMatch;
   }

   @Override
   public Fixture getFixture() {
      return this.mFixture;
   }

   @Override
   public boolean isCompact() {
      return this.liveMatch;
   }

   @Override
   public void setFixture(Fixture fixture) {
      // Headers read the fixture when they bind, so a new fixture shows only in rows bound
      // afterwards, since nothing here asks the list to refresh.
      this.mFixture = fixture;
   }

   @Override
   public void setMatch(Match match) {
      // Stats rows read the match when they bind, so the new totals appear only as rows are
      // rebound; the player leaderboards still come from mPSMatch.
      this.mMatch = match;
   }

   @Override
   public void setCompact(boolean compact) {
      this.liveMatch = compact;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each view type gets its own layout and holder; a type this adapter does not produce falls
      // back to a stats row instead of failing.
      if (viewType == MatchStatsAdapter.Companion.getTypeHeader()) {
         MatchCenterHeaderBinding headerBinding = MatchCenterHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         this.bindingHeader = headerBinding;
         return new HeaderViewHolder(this.bindingHeader);
      } else {
         if (viewType == MatchStatsAdapter.Companion.getTypeStats()) {
            TeamStatsItemBinding statsBinding = TeamStatsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            this.bindingStats = statsBinding;
            return new StatsViewHolder(this.bindingStats);
         } else if (viewType == MatchStatsAdapter.Companion.getTypeExtra()) {
            PlayerRowBinding playerRowBinding = PlayerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            this.bindingRowPlayer = playerRowBinding;
            return new PlayerRowHolder(this.bindingRowPlayer);
         } else {
            TeamStatsItemBinding statsBinding = TeamStatsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            this.bindingStats = statsBinding;
            return new StatsViewHolder(this.bindingStats);
         }
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Dispatches on the holder's class first and then on position, so the view type chosen
      // earlier decides which branch fills the row.
      if (holder instanceof HeaderViewHolder) {
         // Each header titles the section below it: team totals at 0, then the goals, disposals,
         // tackles and marks leaders.
         if (position == 0) {
            ((HeaderViewHolder)holder).getBinding().headerText.setText(holder.itemView.getContext().getString(StringIds.team_stats));
         } else if (position == 13) {
            ((HeaderViewHolder)holder).getBinding().headerText.setText(holder.itemView.getContext().getString(StringIds.team_stats_afl_goals));
         } else if (position == 19) {
            ((HeaderViewHolder)holder).getBinding().headerText.setText(holder.itemView.getContext().getString(StringIds.team_stats_afl_disposals));
         } else if (position == 25) {
            ((HeaderViewHolder)holder).getBinding().headerText.setText(holder.itemView.getContext().getString(StringIds.team_stats_afl_nrl_tackles));
         } else if (position == 31) {
            ((HeaderViewHolder)holder).getBinding().headerText.setText(holder.itemView.getContext().getString(StringIds.team_stats_afl_marks));
         }

         ((HeaderViewHolder)holder).getBinding().headerText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.white));
         HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
         MatchCenterHeaderBinding headerBinding = headerViewHolder.getBinding();
         // Both flag images are made visible on every header bind, 0 being View.VISIBLE, so a
         // reused header always shows them.
         View flagView;
         if (headerBinding != null) {
            flagView = headerBinding.imageviewTeamAFlag;
         } else {
            flagView = null;
         }

         if (flagView != null) {
            flagView.setVisibility(0);
         }

         headerBinding = headerViewHolder.getBinding();
         if (headerBinding != null) {
            flagView = headerBinding.imageviewTeamBFlag;
         } else {
            flagView = null;
         }

         if (flagView != null) {
            flagView.setVisibility(0);
         }

         // Every header loads the same fixture's two flags, team A in one image and team B in the
         // other, lining up with the A and B columns of the rows beneath.
         TeamFlagLoader loader = TeamFlagLoader.instance;
         Context context = holder.itemView.getContext();
         AppCompatImageView teamAFlag = headerViewHolder.getBinding().imageviewTeamAFlag;
         String sport = this.getFixture().getSport();
         Team teamA = this.getFixture().getTeamA();
         loader.loadTeamFlag(context, teamAFlag, sport, teamA);
         context = holder.itemView.getContext();
         AppCompatImageView teamBFlag = headerViewHolder.getBinding().imageviewTeamBFlag;
         sport = this.getFixture().getSport();
         Team teamB = this.getFixture().getTeamB();
         loader.loadTeamFlag(context, teamBFlag, sport, teamB);
         // The background is set on every bind, so any reused header gets the same color.
         holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(ColorResources.h20_black)));
      } else if (holder instanceof StatsViewHolder) {
         // No stat fills row 12, so it shows empty; a recycled view shows again at its new row.
         holder.itemView.setVisibility(position == 12 ? View.INVISIBLE : View.VISIBLE);
         if (this.getMatch() != null) {
            // Subtracting one turns position 1 into case 0, so positions 1 to 11 map in order to
            // the eleven stats; each label is paired with team A's and team B's value for the same
            // stat.
            switch (position - 1) {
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
                  // The percentage is cast to int like the other values; if it carries a fraction,
                  // the cast drops it, so 72.9 would show as 72.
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
            }
         }
      } else if (holder instanceof PlayerRowHolder && this.mPSMatch != null) {
         // Subtracting 13 turns adapter position 14 into 1, the first goals rank, and 36 into 23,
         // the fifth marks rank.
         this.bindPlayerRow((PlayerRowHolder)holder, position - 13);
      }

   }

   /**
    * Position here is the adapter position minus 13. Each range is offset so its first row reads
    * index 0, the top player. For example, 1 shows the goals leader and 8 the second-highest
    * disposals. When team A has fewer players than the rank, the row keeps its old text, and when
    * only team B has fewer, team B's side keeps its old text.
    */
   public final void bindPlayerRow(PlayerRowHolder holder, int position) {
      // Adapter position 16 arrives here as 3, and 3 - 1 = 2 picks each team's third-highest goal
      // scorer.
      if (1 <= position && position < 6) {
         if (this.teamAPlayersByGoals.size() > position - 1) {
            holder.getBinding().playerA.setText(this.teamAPlayersByGoals.get(position - 1).getShortName());
            holder.getBinding().scoreA.setText(String.valueOf(this.teamAPlayersByGoals.get(position - 1).getStats().getGoals()));
            if (this.teamBPlayersByGoals.size() > position - 1) {
               holder.getBinding().playerB.setText(this.teamBPlayersByGoals.get(position - 1).getShortName());
               holder.getBinding().scoreB.setText(String.valueOf(this.teamBPlayersByGoals.get(position - 1).getStats().getGoals()));
            }
         }
      } else if (7 <= position && position < 12) {
         // The same offset pattern: adapter position 20 arrives as 7 and reads index 0, the top
         // disposals player.
         if (this.teamAPlayersByDisposals.size() > position - 7) {
            holder.getBinding().playerA.setText(this.teamAPlayersByDisposals.get(position - 7).getShortName());
            holder.getBinding().scoreA.setText(String.valueOf(this.teamAPlayersByDisposals.get(position - 7).getStats().getDisposals()));
            if (this.teamBPlayersByDisposals.size() > position - 7) {
               holder.getBinding().playerB.setText(this.teamBPlayersByDisposals.get(position - 7).getShortName());
               holder.getBinding().scoreB.setText(String.valueOf(this.teamBPlayersByDisposals.get(position - 7).getStats().getDisposals()));
            }
         }
      } else if (13 <= position && position < 18) {
         if (this.teamAPlayersByTackles.size() > position - 13) {
            holder.getBinding().playerA.setText(this.teamAPlayersByTackles.get(position - 13).getShortName());
            TextView scoreView = holder.getBinding().scoreA;
            Integer tackles = this.teamAPlayersByTackles.get(position - 13).getStats().getTackles();
            // Tackles come back as a nullable Integer; a null count sets null text, which a
            // TextView shows as empty, and team B's side below does the same.
            scoreView.setText(tackles != null ? String.valueOf(tackles) : null);
            if (this.teamBPlayersByTackles.size() > position - 13) {
               holder.getBinding().playerB.setText(this.teamBPlayersByTackles.get(position - 13).getShortName());
               scoreView = holder.getBinding().scoreB;
               tackles = this.teamBPlayersByTackles.get(position - 13).getStats().getTackles();
               String tacklesText = null;
               if (tackles != null) {
                  tacklesText = String.valueOf(tackles);
               }

               scoreView.setText(tacklesText);
            }
         }
      } else if (19 <= position && position < 24
         && this.teamAPlayersByMarks.size() > position - 19) {
         holder.getBinding().playerA.setText(this.teamAPlayersByMarks.get(position - 19).getShortName());
         holder.getBinding().scoreA.setText(String.valueOf(this.teamAPlayersByMarks.get(position - 19).getStats().getMarks()));
         if (this.teamBPlayersByMarks.size() > position - 19) {
            holder.getBinding().playerB.setText(this.teamBPlayersByMarks.get(position - 19).getShortName());
            holder.getBinding().scoreB.setText(String.valueOf(this.teamBPlayersByMarks.get(position - 19).getStats().getMarks()));
         }
      }

   }

   /**
    * Wraps a player row binding so bindPlayerRow can reach the player name and score views for
    * each team.
    */
   public static final class PlayerRowHolder extends RecyclerView.ViewHolder {
      public final PlayerRowBinding binding;

      public PlayerRowHolder(PlayerRowBinding bindingRowPlayer) {
         super(bindingRowPlayer.getRoot());
         this.binding = bindingRowPlayer;
      }

      public final PlayerRowBinding getBinding() {
         return this.binding;
      }
   }
}
