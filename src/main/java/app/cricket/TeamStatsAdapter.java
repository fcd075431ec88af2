/*
 * Shows a match's team statistics in a RecyclerView. The list has a main header, fourteen stat
 * rows comparing the two teams, one blank row, and then three leader blocks. Each block has a
 * title and five rows that pair the top players of both teams. The constructor sorts each team's
 * players from the stats match once, into six lists that bindPlayerRow reads later.
 * getItemViewType and onBindViewHolder share one position scheme. When hasStory() is true, both
 * shift every position down by one so that row 0 becomes the story row.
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

import app.garremex.ui.MatchCenterHeaderBinding;
import app.garremex.ui.MatchCenterSummaryItemBinding;
import app.garremex.ui.PlayerRowBinding;
import app.garremex.ui.TeamStatsItemBinding;
import app.res.ColorResources;
import app.res.StringIds;
import app.sports.ui.TeamFlagLoader;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.Team;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unshifted positions with statCount 14: 0 is the main header and 1 to 14 are stat rows. 15 is a
 * blank stat row. 16, 22 and 28 are the block headers, and 17 to 21, 23 to 27 and 29 to 33 are
 * player rows.
 */
public final class TeamStatsAdapter extends MatchStatsAdapter {
   /**
    * A story row appears only when this story is non-null and showStory2 is true; hasStory()
    * checks both.
    */
   public NewsStory newsStory2;
   /**
    * Each binding field holds only the binding inflated most recently for its view type, because
    * onCreateViewHolder overwrites it on every call for that type.
    */
   public MatchCenterSummaryItemBinding summaryBinding2;
   public TeamStatsItemBinding statsBinding3;
   public MatchCenterHeaderBinding headerBinding3;
   public PlayerRowBinding playerRowBinding;
   /**
    * Per-player figures for the leader lists come from this match, while the team totals in the
    * stat rows come from getMatch(). Player rows fail on bind when it was never set.
    */
   public Match statsMatch;
   /**
    * 18 covers the three leader blocks at one header plus five player rows each (3 × 6).
    */
   public final int playerCount = 18;
   /**
    * The number of team stat rows, matching switch cases 0 to 13 in onBindViewHolder. It also
    * anchors the block headers at statCount + 2, + 8 and + 14.
    */
   public final int statCount = 14;
   public boolean showStory2;
   /**
    * These lists start empty, so an adapter built with the no-argument constructor fails every
    * size check in bindPlayerRow and leaves player rows untouched.
    */
   public List teamATacklers = CollectionsKt.emptyList();
   public List teamBTacklers = CollectionsKt.emptyList();
   public List teamARunners = CollectionsKt.emptyList();
   public List teamBRunners = CollectionsKt.emptyList();
   public List teamATackleBusters = CollectionsKt.emptyList();
   public List teamBTackleBusters = CollectionsKt.emptyList();

   public TeamStatsAdapter() {
   }

   /**
    * Every argument except newsStory must be non-null. The base-class fields are set first, and
    * then the six leader lists are built from pSMatch.
    */
   public TeamStatsAdapter(Context context, Fixture pFixture, Map pConvEvents, Map pTriesEvents, Match pMatch, Match pSMatch, boolean compact, boolean showStory, NewsStory newsStory) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(pFixture, "pFixture");
      Intrinsics.checkNotNullParameter(pConvEvents, "pConvEvents");
      Intrinsics.checkNotNullParameter(pTriesEvents, "pTriesEvents");
      Intrinsics.checkNotNullParameter(pMatch, "pMatch");
      Intrinsics.checkNotNullParameter(pSMatch, "pSMatch");
      this();
      this.setFixture(pFixture);
      this.setConvEvents(pConvEvents);
      this.setTriesEvents(pTriesEvents);
      this.setMatch(pMatch);
      this.statsMatch = pSMatch;
      this.setCompact(compact);
      this.newsStory2 = newsStory;
      this.showStory2 = showStory;
      // The comparator passes b before a, so the order is descending: tackles 12, 30 and 18 become
      // 30, 18, 12. compareValues treats null as smaller than any value, so players with no figure
      // sort last. sortedWith returns a new, stable-sorted list, so ties keep the order from
      // getPlayers().
      this.teamATacklers = CollectionsKt.sortedWith((Iterable)pSMatch.getTeamA().getPlayers(), new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Player)b).getStats().getTackles(), ((Player)a).getStats().getTackles());
         }
      });
      // Team B's tacklers use the same descending, nulls-last ordering as team A's.
      this.teamBTacklers = CollectionsKt.sortedWith((Iterable)pSMatch.getTeamB().getPlayers(), new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Player)b).getStats().getTackles(), ((Player)a).getStats().getTackles());
         }
      });
      // Run-metre leaders are sorted highest first; a player with null run metres lands at the
      // end.
      this.teamARunners = CollectionsKt.sortedWith((Iterable)pSMatch.getTeamA().getPlayers(), new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Player)b).getStats().getRunMetres(), ((Player)a).getStats().getRunMetres());
         }
      });
      this.teamBRunners = CollectionsKt.sortedWith((Iterable)pSMatch.getTeamB().getPlayers(), new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Player)b).getStats().getRunMetres(), ((Player)a).getStats().getRunMetres());
         }
      });
      // Tackle-bust leaders are sorted highest first, and these lists feed the third leader block.
      this.teamATackleBusters = CollectionsKt.sortedWith((Iterable)pSMatch.getTeamA().getPlayers(), new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Player)b).getStats().getTackleBusts(), ((Player)a).getStats().getTackleBusts());
         }
      });
      this.teamBTackleBusters = CollectionsKt.sortedWith((Iterable)pSMatch.getTeamB().getPlayers(), new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Player)b).getStats().getTackleBusts(), ((Player)a).getStats().getTackleBusts());
         }
      });
   }

   // Default-argument bridge: bit 128 defaults showStory, bit 256 defaults newsStory.
   public TeamStatsAdapter(Context context, Fixture fixture, Map convEvents, Map triesEvents, Match match, Match statsMatch, boolean compact, boolean showStory, NewsStory newsStory, int defaultsMask, DefaultConstructorMarker marker) {
      if ((defaultsMask & 128) != 0) {
         showStory = false;
      }

      if ((defaultsMask & 256) != 0) {
         newsStory = null;
      }

      // Both defaults are applied before delegating, so the nine-argument constructor only ever
      // sees the final values.
      this(context, fixture, convEvents, triesEvents, match, statsMatch, compact, showStory, newsStory);
   }

   @Override
   public int getItemCount() {
      // 14 stats + 1 extra stats row + 18 leader rows = 33, plus the top header gives 34 rows
      // (0..33). A story row makes it 35. The story row is counted only when hasStory() is true.
      int c = this.statCount + 1 + this.playerCount;
      // With a story the count is 35, otherwise 34. A position at or past this count is never
      // requested.
      return this.hasStory() ? c + 2 : c + 1;
   }

   @Override
   public int getItemViewType(int position) {
      // The story row takes adapter position 0; every later row is checked against its unshifted
      // position, one less than the adapter position.
      if (this.hasStory()) {
         --position;
         if (position == -1) {
            return MatchStatsAdapter.Companion.getTypeStory();
         }
      }

      // Row 0 and the three leader-block titles are headers; the leader blocks hold player rows.
      if (position != 0) {
         int offset = this.statCount;
         // 16, 22 and 28 are the block headers and skip straight to the header type below.
         if (position != offset + 2 && position != offset + 8 && position != offset + 14) {
            // Unshifted positions 1 to 14 are the fourteen team stat rows.
            if (1 <= position && position <= offset) {
               return MatchStatsAdapter.Companion.getTypeStats();
            }

            // Positions 17 to 21 and 23 to 27 fail this test and fall through to player rows. For
            // the rest, offset becomes 29: position 15 is below it and becomes the blank stats
            // row, and 29 up to the item count are the last block's player rows.
            if ((position > offset + 7 || offset + 3 > position) && (position > offset + 13 || offset + 9 > position)) {
               offset += 15;
               if (position > this.getItemCount() || offset > position) {
                  return MatchStatsAdapter.Companion.getTypeStats();
               }
            }

            return MatchStatsAdapter.Companion.getTypePlayerRow();
         }
      }

      // Reached for position 0 and for the three block header positions.
      return MatchStatsAdapter.Companion.getTypeHeader();
   }

   /**
    * Both parts are required: showStory true with a null story gives no story row, and vice versa.
    */
   public final boolean hasStory() {
      return this.showStory2 && this.newsStory2 != null;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Same shift as getItemViewType, so the position tests below use unshifted numbers.
      if (this.hasStory()) {
         --position;
      }

      if (holder instanceof HeaderViewHolder) {
         // The title follows the position: 0 is the main title, 16 tackles, 22 run metres and 28
         // tackle breaks. Any other header position keeps the text the view already had.
         if (position != 0) {
            if (position != this.statCount + 2) {
               if (position != this.statCount + 8) {
                  if (position == this.statCount + 14) {
                     ((HeaderViewHolder)holder).getBinding().textviewTitle.setText(holder.itemView.getContext().getString(StringIds.team_stats_nrl_tackle_breaks));
                  }
               } else {
                  ((HeaderViewHolder)holder).getBinding().textviewTitle.setText(holder.itemView.getContext().getString(StringIds.team_stats_nrl_run_metres));
               }
            } else {
               ((HeaderViewHolder)holder).getBinding().textviewTitle.setText(holder.itemView.getContext().getString(StringIds.team_stats_afl_nrl_tackles));
            }
         } else {
            ((HeaderViewHolder)holder).getBinding().textviewTitle.setText(holder.itemView.getContext().getString(StringIds.team_stats));
         }

         ((HeaderViewHolder)holder).getBinding().textviewTitle.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.white));
         // Every header, block titles included, gets both flags made visible and reloaded, so each
         // leader block shows which side is team A and which is team B.
         HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
         MatchCenterHeaderBinding headerBinding = headerHolder.getBinding();
         View teamBFlag = null;
         View teamAFlag;
         // The binding is null-checked before its flag views are read; the later loads read the
         // same binding without that check.
         if (headerBinding != null) {
            teamAFlag = headerBinding.imageviewTeamAFlag;
         } else {
            teamAFlag = null;
         }

         if (teamAFlag != null) {
            teamAFlag.setVisibility(0);
         }

         MatchCenterHeaderBinding headerBindingB = headerHolder.getBinding();
         if (headerBindingB != null) {
            teamBFlag = headerBindingB.imageviewTeamBFlag;
         }

         if (teamBFlag != null) {
            teamBFlag.setVisibility(0);
         }

         // Flags come from the fixture's teams and sport, not from either Match object.
         TeamFlagLoader loader = TeamFlagLoader.instance;
         Context context = holder.itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         AppCompatImageView flagView = headerHolder.getBinding().imageviewTeamAFlag;
         Intrinsics.checkNotNullExpressionValue(flagView, "imageviewTeamAFlag");
         String sport = this.getFixture().getSport();
         Intrinsics.checkNotNullExpressionValue(sport, "getSport(...)");
         Team team = this.getFixture().getTeamA();
         Intrinsics.checkNotNullExpressionValue(team, "getTeamA(...)");
         loader.loadTeamFlag(context, flagView, sport, team);
         context = holder.itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         flagView = headerHolder.getBinding().imageviewTeamBFlag;
         Intrinsics.checkNotNullExpressionValue(flagView, "imageviewTeamBFlag");
         sport = this.getFixture().getSport();
         Intrinsics.checkNotNullExpressionValue(sport, "getSport(...)");
         team = this.getFixture().getTeamB();
         Intrinsics.checkNotNullExpressionValue(team, "getTeamB(...)");
         loader.loadTeamFlag(context, flagView, sport, team);
         // A new ColorDrawable is set on every bind, replacing any background the recycled view
         // had.
         holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(ColorResources.h20_black)));
      } else if (holder instanceof StatsViewHolder) {
         // No stat fills row 15, so it shows empty; a recycled view shows again at its new row.
         holder.itemView.setVisibility(position == this.statCount + 1 ? View.INVISIBLE : View.VISIBLE);
         // When getMatch() is null the row keeps whatever text it had from an earlier bind; only
         // its visibility is updated.
         if (this.getMatch() != null) {
            // Subtracting one maps rows 1 to 14 onto cases 0 to 13. Row 15 gives 14, hits default
            // and binds nothing, which is why it is hidden above.
            switch(position - 1) {
            case 0:
               this.bindStatRow((StatsViewHolder)holder, "Tries", this.getMatch().getTeamA().getStats().getTries(), this.getMatch().getTeamB().getStats().getTries());
               break;
            case 1:
               this.bindStatRow((StatsViewHolder)holder, "Kicks", this.getMatch().getTeamA().getStats().getKicks(), this.getMatch().getTeamB().getStats().getKicks());
               break;
            case 2:
               this.bindStatRow((StatsViewHolder)holder, "Runs", this.getMatch().getTeamA().getStats().getRuns(), this.getMatch().getTeamB().getStats().getRuns());
               break;
            case 3:
               this.bindStatRow((StatsViewHolder)holder, "Pos%", this.getMatch().getTeamA().getStats().getPossessionPercentage(), this.getMatch().getTeamB().getStats().getPossessionPercentage());
               break;
            case 4:
               // Territory is a Float cast to int, so the fraction is dropped: 57.8 becomes 57.
               this.bindStatRow((StatsViewHolder)holder, "T%", (int)this.getMatch().getTeamA().getStats().getTerritory().floatValue(), (int)this.getMatch().getTeamB().getStats().getTerritory().floatValue());
               break;
            case 5:
               this.bindStatRow((StatsViewHolder)holder, "PL10", this.getMatch().getTeamA().getStats().getPossessionLast10(), this.getMatch().getTeamB().getStats().getPossessionLast10());
               break;
            case 6:
               this.bindStatRow((StatsViewHolder)holder, "RM", this.getMatch().getTeamA().getStats().getRunMetres(), this.getMatch().getTeamB().getStats().getRunMetres());
               break;
            case 7:
               this.bindStatRow((StatsViewHolder)holder, "Offloads", this.getMatch().getTeamA().getStats().getOffLoads(), this.getMatch().getTeamB().getStats().getOffLoads());
               break;
            case 8:
               this.bindStatRow((StatsViewHolder)holder, "LB", this.getMatch().getTeamA().getStats().getLineBreaks(), this.getMatch().getTeamB().getStats().getLineBreaks());
               break;
            case 9:
               this.bindStatRow((StatsViewHolder)holder, "Tackles", this.getMatch().getTeamA().getStats().getTackles(), this.getMatch().getTeamB().getStats().getTackles());
               break;
            case 10:
               this.bindStatRow((StatsViewHolder)holder, "Errors", this.getMatch().getTeamA().getStats().getErrors(), this.getMatch().getTeamB().getStats().getErrors());
               break;
            case 11:
               this.bindStatRow((StatsViewHolder)holder, "MT", this.getMatch().getTeamA().getStats().getMissedTackles(), this.getMatch().getTeamB().getStats().getMissedTackles());
               break;
            case 12:
               this.bindStatRow((StatsViewHolder)holder, "Penalties", this.getMatch().getTeamA().getStats().getPenaltiesAwarded(), this.getMatch().getTeamB().getStats().getPenaltiesAwarded());
               break;
            case 13:
               this.bindStatRow((StatsViewHolder)holder, "KM", this.getMatch().getTeamA().getStats().getKickMetres(), this.getMatch().getTeamB().getStats().getKickMetres());
               break;
            default:
               return;
            }
         }
      } else if (holder instanceof PlayerRowViewHolder) {
         // Fails with the property name when statsMatch was never assigned, as with the
         // no-argument constructor.
         if (this.statsMatch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPSMatch");
         }

         View itemView = holder.itemView;
         // Subtracting statCount + 2 = 16 maps 17–21 to 1–5, 23–27 to 7–11 and 29–33 to 13–17,
         // exactly the ranges bindPlayerRow handles. Its unhandled values 0, 6 and 12 are header
         // positions and never reach it.
         this.bindPlayerRow((PlayerRowViewHolder)holder, position - (this.statCount + 2));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder viewHolder;
      if (viewType == MatchStatsAdapter.Companion.getTypeHeader()) {
         // Inflating against the parent without attaching applies the parent's layout params and
         // leaves attaching to RecyclerView.
         this.headerBinding3 = MatchCenterHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         MatchCenterHeaderBinding headerBinding = this.headerBinding3;
         if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingHeader");
            headerBinding = null;
         }

         viewHolder = new HeaderViewHolder(headerBinding);
      } else if (viewType == MatchStatsAdapter.Companion.getTypeSummary()) {
         this.summaryBinding2 = MatchCenterSummaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         MatchCenterSummaryItemBinding summaryBinding = this.summaryBinding2;
         if (summaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingSummary");
            summaryBinding = null;
         }

         viewHolder = new SummaryViewHolder(summaryBinding, this.isCompact());
      } else if (viewType == MatchStatsAdapter.Companion.getTypeStats()) {
         this.statsBinding3 = TeamStatsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         TeamStatsItemBinding statsBinding = this.statsBinding3;
         if (statsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingStats");
            statsBinding = null;
         }

         viewHolder = new StatsViewHolder(statsBinding);
      } else if (viewType == MatchStatsAdapter.Companion.getTypePlayerRow()) {
         this.playerRowBinding = PlayerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         PlayerRowBinding rowBinding = this.playerRowBinding;
         if (rowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingRowPlayer");
            rowBinding = null;
         }

         viewHolder = new PlayerRowViewHolder(rowBinding);
      } else {
         this.summaryBinding2 = MatchCenterSummaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         MatchCenterSummaryItemBinding summaryBinding = this.summaryBinding2;
         if (summaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingSummary");
            summaryBinding = null;
         }

         viewHolder = new SummaryViewHolder(summaryBinding, this.isCompact());
      }

      return viewHolder;
   }

   /**
    * Takes a position inside the leader section: 1–5 are tacklers, 7–11 runners and 13–17 tackle
    * busters. For example, position 9 reads index 2 of the runner lists, the third-highest run
    * metres for each team.
    */
   public final void bindPlayerRow(PlayerRowViewHolder holder, int position) {
      if (1 <= position && position < 6) {
         int index = position - 1;
         // Each team's list length is checked on its own. A team with fewer than five players
         // leaves its side of the later rows as the view already shows it.
         if (this.teamATacklers.size() > index) {
            holder.getBinding().textviewTeamAPlayer.setText(((Player)this.teamATacklers.get(index)).getShortName());
            TextView teamAValue = holder.getBinding().textviewTeamAValue;
            Integer tackles = ((Player)this.teamATacklers.get(index)).getStats().getTackles();
            // A null tackle count sets null text, which a TextView shows as empty, while the
            // player name still appears.
            teamAValue.setText(tackles != null ? String.valueOf(tackles) : null);
         }
         if (this.teamBTacklers.size() > index) {
            holder.getBinding().textviewTeamBPlayer.setText(((Player)this.teamBTacklers.get(index)).getShortName());
            TextView teamBValue = holder.getBinding().textviewTeamBValue;
            Integer tacklesB = ((Player)this.teamBTacklers.get(index)).getStats().getTackles();
            teamBValue.setText(tacklesB != null ? String.valueOf(tacklesB) : null);
         }
      } else if (7 <= position && position < 12) {
         // Subtracting 7 turns positions 7–11 into list indexes 0–4 of the run-metre lists.
         int index = position - 7;
         if (this.teamARunners.size() > index) {
            holder.getBinding().textviewTeamAPlayer.setText(((Player)this.teamARunners.get(index)).getShortName());
            TextView teamAValue = holder.getBinding().textviewTeamAValue;
            Integer runMetres = ((Player)this.teamARunners.get(index)).getStats().getRunMetres();
            teamAValue.setText(runMetres != null ? String.valueOf(runMetres) : null);
         }
         if (this.teamBRunners.size() > index) {
            holder.getBinding().textviewTeamBPlayer.setText(((Player)this.teamBRunners.get(index)).getShortName());
            TextView teamBValue = holder.getBinding().textviewTeamBValue;
            Integer runMetresB = ((Player)this.teamBRunners.get(index)).getStats().getRunMetres();
            teamBValue.setText(runMetresB != null ? String.valueOf(runMetresB) : null);
         }
      } else if (13 <= position && position < 18) {
         // Subtracting 13 turns positions 13–17 into list indexes 0–4 of the tackle-bust lists.
         int index = position - 13;
         if (this.teamATackleBusters.size() > index) {
            holder.getBinding().textviewTeamAPlayer.setText(((Player)this.teamATackleBusters.get(index)).getShortName());
            TextView teamAValue = holder.getBinding().textviewTeamAValue;
            Integer tackleBusts = ((Player)this.teamATackleBusters.get(index)).getStats().getTackleBusts();
            teamAValue.setText(tackleBusts != null ? String.valueOf(tackleBusts) : null);
         }
         if (this.teamBTackleBusters.size() > index) {
            holder.getBinding().textviewTeamBPlayer.setText(((Player)this.teamBTackleBusters.get(index)).getShortName());
            TextView teamBValue = holder.getBinding().textviewTeamBValue;
            Integer tackleBustsB = ((Player)this.teamBTackleBusters.get(index)).getStats().getTackleBusts();
            teamBValue.setText(tackleBustsB != null ? String.valueOf(tackleBustsB) : null);
         }
      }

   }

   /**
    * Holds the inflated player-row binding, whose root becomes itemView, so bindPlayerRow can set
    * both teams' name and value fields.
    */
   public static final class PlayerRowViewHolder extends RecyclerView.ViewHolder {
      public final PlayerRowBinding bindingRowPlayer;

      public PlayerRowViewHolder(PlayerRowBinding bindingRowPlayer) {
         Intrinsics.checkNotNullParameter(bindingRowPlayer, "bindingRowPlayer");
         super(bindingRowPlayer.getRoot());
         this.bindingRowPlayer = bindingRowPlayer;
      }

      public final PlayerRowBinding getBinding() {
         return this.bindingRowPlayer;
      }
   }
}
