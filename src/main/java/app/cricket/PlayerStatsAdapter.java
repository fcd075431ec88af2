/*
 * Fills a per-player statistics table for a fixture, one row per Player, with a column set chosen
 * by sport. The constructor derives AFL, league and rugby flags from the fixture's sport once. The
 * view holder uses the AFL and rugby flags at creation to reveal extra columns. onBindViewHolder
 * uses the league and AFL flags to decide what each column holds, and every other sport, rugby
 * included, takes the last branch. All rows share the one scroll listener passed in.
 */
package app.cricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorResources;
import app.res.ViewIds;
import app.sports.ui.TeamFlagLoader;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Player;
import com.sylavel.garremex.view.StickyHeaderHorizontalScrollView;

import kotlin.text.StringsKt;

import java.util.List;

import app.garremex.ui.PlayerStatsItemBinding;
import app.compose.bridge.ComposeBridge;

public final class PlayerStatsAdapter extends RecyclerView.Adapter
{
    /**
     * Read on each bind for the flag sport; replacing it does not recompute the three sport flags.
     */
    public Fixture fixture;
    /**
     * May be null; getItemCount then reports a single row, which onBindViewHolder leaves
     * untouched.
     */
    public final List players;
    /**
     * Holds only the last inflated binding; each row's own binding lives in its holder.
     */
    public PlayerStatsItemBinding binding;
    public boolean isAfl;
    public boolean isLeague;
    /**
     * One listener shared by every row's sticky scroller, attached again on each bind.
     */
    public StickyHeaderHorizontalScrollView.OnScrollListener scrollListener;
    public boolean isRugby;
    
    public PlayerStatsAdapter(final Fixture fixture, final List players, final StickyHeaderHorizontalScrollView.OnScrollListener scrollListener) {
        this.fixture = fixture;
        this.players = players;
        this.scrollListener = scrollListener;
        // Each flag compares the fixture's sport with one fixed name through
        // ComposeBridge.equalsDefault; a null fixture supplies a null sport.
        this.isAfl = ComposeBridge.equalsDefault(fixture != null ? fixture.getSport() : null, "afl", false, 2, null);
        this.isLeague = ComposeBridge.equalsDefault(this.fixture != null ? this.fixture.getSport() : null, "league", false, 2, null);
        this.isRugby = ComposeBridge.equalsDefault(this.fixture != null ? this.fixture.getSport() : null, "rugby", false, 2, null);
    }
    
    @Override
    public int getItemCount() {
        final List players = this.players;
        // A null list gives one placeholder row; an empty list gives zero rows.
        return (players == null) ? 1 : players.size();
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlayerStatsViewHolder playerStatsViewHolder = (PlayerStatsViewHolder)holder;
        if (this.players != null) {
            // Alternate row shading
            if (position % 2 == 0) {
                // Even positions use the base color and odd ones shade_2; both branches set it so
                // a recycled row never keeps the wrong shade.
                holder.itemView.setBackgroundResource(ColorResources.match_center_player_stats_bg);
            }
            else {
                holder.itemView.setBackgroundResource(ColorResources.match_center_player_stats_bg_shade_2);
            }
            ((StickyHeaderHorizontalScrollView)holder.itemView.findViewById(ViewIds.sticky_scroll_view)).setOnScrollListener(this.scrollListener);
            final Player player = (Player)this.players.get(position);
            // The view named playerScore receives the jumper number.
            playerStatsViewHolder.getBinding().playerScore.setText(String.valueOf(player.getJumperNumber()));
            final TeamFlagLoader instance = TeamFlagLoader.instance;
            final Context context = holder.itemView.getContext();
            final AppCompatImageView flag = playerStatsViewHolder.getBinding().flag;
            final Fixture fixture = this.fixture;
            // The flag is chosen by sport plus the player's team code and id; sport is null when
            // no fixture is set.
            instance.loadFlag(context, flag, fixture != null ? fixture.getSport() : null, player.getTeamCode(), player.getTeamId());
            playerStatsViewHolder.getBinding().playerName.setText(player.getShortName());
            // League fills columns 1 to 7: minutes, tackles, run metres, offloads, tackle busts,
            // line breaks and try assists. A null Integer becomes setText(null), which TextView
            // shows as empty text, so a recycled row does not keep old numbers.
            if (this.isLeague) {
                final PlayerStatsItemBinding binding = playerStatsViewHolder.getBinding();
                final TextView playerStat1 = binding.playerStat1;
                final Integer minsPlayed = player.getStats().getMinsPlayed();
                String value;
                if (minsPlayed != null) {
                    value = String.valueOf(minsPlayed);
                }
                else {
                    value = null;
                }
                playerStat1.setText(value);
                final PlayerStatsItemBinding binding2 = playerStatsViewHolder.getBinding();
                final TextView playerStat2 = binding2.playerStat2;
                final Integer tackles = player.getStats().getTackles();
                String value2;
                if (tackles != null) {
                    value2 = String.valueOf(tackles);
                }
                else {
                    value2 = null;
                }
                playerStat2.setText(value2);
                final PlayerStatsItemBinding binding3 = playerStatsViewHolder.getBinding();
                final TextView playerStat3 = binding3.playerStat3;
                final Integer runMetres = player.getStats().getRunMetres();
                String value3;
                if (runMetres != null) {
                    value3 = String.valueOf(runMetres);
                }
                else {
                    value3 = null;
                }
                playerStat3.setText(value3);
                final PlayerStatsItemBinding binding4 = playerStatsViewHolder.getBinding();
                final TextView playerStat4 = binding4.playerStat4;
                final Integer offLoads = player.getStats().getOffLoads();
                String value4;
                if (offLoads != null) {
                    value4 = String.valueOf(offLoads);
                }
                else {
                    value4 = null;
                }
                playerStat4.setText(value4);
                final PlayerStatsItemBinding binding5 = playerStatsViewHolder.getBinding();
                final TextView playerStat5 = binding5.playerStat5;
                final Integer tackleBusts = player.getStats().getTackleBusts();
                String value5;
                if (tackleBusts != null) {
                    value5 = String.valueOf(tackleBusts);
                }
                else {
                    value5 = null;
                }
                playerStat5.setText(value5);
                final PlayerStatsItemBinding binding6 = playerStatsViewHolder.getBinding();
                final TextView playerStat6 = binding6.playerStat6;
                final Integer lineBreaks = player.getStats().getLineBreaks();
                String value6;
                if (lineBreaks != null) {
                    value6 = String.valueOf(lineBreaks);
                }
                else {
                    value6 = null;
                }
                playerStat6.setText(value6);
                final PlayerStatsItemBinding binding7 = playerStatsViewHolder.getBinding();
                final TextView playerStat7 = binding7.playerStat7;
                final Integer tryAssists = player.getStats().getTryAssists();
                playerStat7.setText((tryAssists != null) ? String.valueOf(tryAssists) : null);
            }
            else if (this.isAfl) {
                // AFL fills all fifteen columns, matching the eight extra columns the holder makes
                // visible for AFL.
                playerStatsViewHolder.getBinding().playerStat1.setText(String.valueOf(player.getStats().getGoals()));
                playerStatsViewHolder.getBinding().playerStat2.setText(String.valueOf(player.getStats().getDisposals()));
                playerStatsViewHolder.getBinding().playerStat3.setText(String.valueOf(player.getStats().getKicks()));
                playerStatsViewHolder.getBinding().playerStat4.setText(String.valueOf(player.getStats().getHandballs()));
                playerStatsViewHolder.getBinding().playerStat5.setText(String.valueOf(player.getStats().getMarks()));
                playerStatsViewHolder.getBinding().playerStat6.setText((player.getStats().getTackles() != null) ? String.valueOf(player.getStats().getTackles()) : null);
                playerStatsViewHolder.getBinding().playerStat7.setText(String.valueOf(player.getStats().getContestedPossessions()));
                playerStatsViewHolder.getBinding().playerStat8.setText(String.valueOf(player.getStats().getContestedMarks()));
                playerStatsViewHolder.getBinding().playerStat9.setText(String.valueOf(player.getStats().getClearances()));
                playerStatsViewHolder.getBinding().playerStat10.setText(String.valueOf(player.getStats().getScoreInvolvements()));
                playerStatsViewHolder.getBinding().playerStat11.setText(String.valueOf(player.getStats().getFreesFor()));
                playerStatsViewHolder.getBinding().playerStat12.setText(String.valueOf(player.getStats().getFreesAgainst()));
                playerStatsViewHolder.getBinding().playerStat13.setText(String.valueOf(player.getStats().getInsideFifty()));
                playerStatsViewHolder.getBinding().playerStat14.setText(String.valueOf(player.getStats().getHitouts()));
                playerStatsViewHolder.getBinding().playerStat15.setText(String.valueOf(player.getStats().getBehinds()));
            }
            else {
                final PlayerStatsItemBinding binding8 = playerStatsViewHolder.getBinding();
                // Every sport that is neither league nor AFL lands here. The branch writes columns
                // 1 to 11, but the holder makes columns 8 to 11 visible only when isRugby was true
                // at its creation.
                final TextView playerStat1 = binding8.playerStat1;
                // Column 1 is fantasy points, read straight from the stats field rather than
                // through a getter.
                final Integer fantasyPoints = player.getStats().fantasyPoints;
                String value7;
                if (fantasyPoints != null) {
                    value7 = String.valueOf(fantasyPoints);
                }
                else {
                    value7 = null;
                }
                playerStat1.setText(value7);
                final PlayerStatsItemBinding binding9 = playerStatsViewHolder.getBinding();
                final TextView playerStat2 = binding9.playerStat2;
                final Integer runs = player.getStats().getRuns();
                String value8;
                if (runs != null) {
                    value8 = String.valueOf(runs);
                }
                else {
                    value8 = null;
                }
                playerStat2.setText(value8);
                final PlayerStatsItemBinding binding10 = playerStatsViewHolder.getBinding();
                final TextView playerStat3 = binding10.playerStat3;
                final Integer runMetres2 = player.getStats().getRunMetres();
                String value9;
                if (runMetres2 != null) {
                    value9 = String.valueOf(runMetres2);
                }
                else {
                    value9 = null;
                }
                playerStat3.setText(value9);
                final PlayerStatsItemBinding binding11 = playerStatsViewHolder.getBinding();
                final TextView playerStat4 = binding11.playerStat4;
                final Integer offLoads2 = player.getStats().getOffLoads();
                String value10;
                if (offLoads2 != null) {
                    value10 = String.valueOf(offLoads2);
                }
                else {
                    value10 = null;
                }
                playerStat4.setText(value10);
                final PlayerStatsItemBinding binding12 = playerStatsViewHolder.getBinding();
                final TextView playerStat5 = binding12.playerStat5;
                final Integer tackleBusts2 = player.getStats().getTackleBusts();
                String value11;
                if (tackleBusts2 != null) {
                    value11 = String.valueOf(tackleBusts2);
                }
                else {
                    value11 = null;
                }
                playerStat5.setText(value11);
                final PlayerStatsItemBinding binding13 = playerStatsViewHolder.getBinding();
                final TextView playerStat6 = binding13.playerStat6;
                final Integer lineBreaks2 = player.getStats().getLineBreaks();
                String value12;
                if (lineBreaks2 != null) {
                    value12 = String.valueOf(lineBreaks2);
                }
                else {
                    value12 = null;
                }
                playerStat6.setText(value12);
                final PlayerStatsItemBinding binding14 = playerStatsViewHolder.getBinding();
                final TextView playerStat7 = binding14.playerStat7;
                final Integer lineBreakCreates = player.getStats().getLineBreakCreates();
                playerStat7.setText((lineBreakCreates != null) ? String.valueOf(lineBreakCreates) : null);
                // Columns 8 to 11 are try creates, tackles, missed tackles and minutes played.
                playerStatsViewHolder.getBinding().playerStat8.setText(String.valueOf(player.getStats().getTryCreates()));
                playerStatsViewHolder.getBinding().playerStat9.setText((player.getStats().getTackles() != null) ? String.valueOf(player.getStats().getTackles()) : null);
                playerStatsViewHolder.getBinding().playerStat10.setText(String.valueOf(player.getStats().getMissedTackles()));
                playerStatsViewHolder.getBinding().playerStat11.setText(String.valueOf(player.getStats().getMinutesPlayed()));
            }
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflated without attaching to the parent; the current isAfl and isRugby values fix this
        // holder's visible columns for its lifetime.
        final PlayerStatsItemBinding inflate = PlayerStatsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        this.binding = inflate;
        return new PlayerStatsViewHolder(this.binding, this.isAfl, this.isRugby);
    }
    
    /**
     * Wraps one row's binding and sets its extra-column visibility once, at creation.
     */
    public static final class PlayerStatsViewHolder extends RecyclerView.ViewHolder
    {
        public final PlayerStatsItemBinding binding;
        
        public PlayerStatsViewHolder(final PlayerStatsItemBinding binding, final boolean isAfl, final boolean isRugby) {
            super(binding.getRoot());
            // Visibility is only ever switched on here, so for league and other sports, columns 8
            // and up keep whatever the layout specifies.
            this.binding = binding;
            // AFL shows eight extra stat columns, rugby four
            if (isAfl) {
                binding.playerStat8.setVisibility(View.VISIBLE);
                binding.playerStat9.setVisibility(View.VISIBLE);
                binding.playerStat10.setVisibility(View.VISIBLE);
                binding.playerStat11.setVisibility(View.VISIBLE);
                binding.playerStat12.setVisibility(View.VISIBLE);
                binding.playerStat13.setVisibility(View.VISIBLE);
                binding.playerStat14.setVisibility(View.VISIBLE);
                binding.playerStat15.setVisibility(View.VISIBLE);
            }
            else if (isRugby) {
                binding.playerStat8.setVisibility(View.VISIBLE);
                binding.playerStat9.setVisibility(View.VISIBLE);
                binding.playerStat10.setVisibility(View.VISIBLE);
                binding.playerStat11.setVisibility(View.VISIBLE);
            }
        }
        
        public final PlayerStatsItemBinding getBinding() {
            return this.binding;
        }
    }
}
