/*
 * Lays out a rugby match centre as one RecyclerView list. The rows are an optional story slot, a
 * score-summary header, a tries sub-header with one row per try slot, a conversion sub-header with
 * its rows, a team-stats header, and 14 stat rows. The constructor fixes `triesRows` and
 * `conversionRows` once. `getItemCount`, `getItemViewType` and `onBindViewHolder` all derive
 * section boundaries from those two counts, so the three must stay in step. Every position is
 * shifted down by one when a story is shown. `bindStatRow` scales each pair of team values onto
 * two progress bars.
 */
package app.cricket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.garremex.ui.MatchCenterHeaderBinding
import app.garremex.ui.MatchCenterSummaryItemBinding
import app.garremex.ui.TeamStatsItemBinding
import app.res.ColorResources
import app.res.StringIds
import app.res.ViewIds
import app.sports.ui.TeamFlagLoader
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.sports.model.Event
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.garremex.view.CustomFontTextView

open class MatchStatsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    open lateinit var mFixture: Fixture
    /**
     * Both maps are keyed by team code and read with `mFixture.teamA.code` and
     * `mFixture.teamB.code`; each list holds that team's events in display order.
     */
    lateinit var convEvents: Map<String, List<Event>>
    lateinit var triesEvents: Map<String, List<Event>>
    open lateinit var mMatch: Match
    /**
     * The story slot appears only when this flag is true and `newsStory` is non-null; see
     * `hasStory`.
     */
    private var showStory: Boolean = false
    private var newsStory: NewsStory? = null

    /**
     * Row counts for the conversion and tries sections; they are fixed in the constructor and
     * never recomputed, so changing the maps afterwards does not change the layout.
     */
    private var conversionRows = 0
    private var triesRows = 0

    /**
     * In compact mode each of the two event sections is one row holding all of a team's events, so
     * the list length is fixed.
     */
    open var compact = false

    /**
     * These hold only the binding most recently inflated by `onCreateViewHolder`; binding code
     * uses the holder's own binding, not these fields.
     */
    private lateinit var bindingHeader: MatchCenterHeaderBinding
    private lateinit var bindingSummary: MatchCenterSummaryItemBinding
    private lateinit var bindingStats: TeamStatsItemBinding

    /**
     * Leaves every lateinit field unset and both row counts at 0, so the open properties must be
     * assigned before any bind reads them.
     */
    constructor()

    constructor(
        context: Context,
        pFixture: Fixture,
        pConvEvents: Map<String, List<Event>>,
        pTriesEvents: Map<String, List<Event>>,
        pMatch: Match,
        compact: Boolean,
        showStory: Boolean = false,
        newsStory: NewsStory? = null
    ) : this() {
        // `mFixture` must be assigned before `getMaxEventCount` runs below, because that method
        // reads the team codes from it.
        this.mFixture = pFixture
        this.convEvents = pConvEvents
        this.triesEvents = pTriesEvents
        this.mMatch = pMatch
        this.compact = compact

        // Outside compact mode a section needs as many rows as the longer team list. For example,
        // with team A at 3 tries and team B at 2, `triesRows` is 3.
        if (this.compact) {
            conversionRows = 1
        } else {
            conversionRows = getMaxEventCount(this.convEvents)
        }

        if (!this.compact) {
            triesRows = getMaxEventCount(this.triesEvents)
        } else {
            triesRows = 1
        }

        this.newsStory = newsStory
        this.showStory = showStory
    }

    private fun hasStory(): Boolean {
        return showStory && newsStory != null
    }

    override fun getItemCount(): Int {
        var total = 0
        if (compact) {
            total = 20
        } else {
            // Count is 2 (score-summary and tries headers), plus the event rows, plus 2
            // (conversion and team-stats headers), plus 14 stat rows. Compact mode uses 1 + 1 in
            // the same formula, which gives the fixed 20.
            total = 2 + conversionRows + triesRows + 2 + 14
        }

        if (hasStory()) {
            total++
        }

        return total
    }

    // Layout: summary header, tries header, tries rows, conversion header,
    // conversion rows, team stats header, stat rows
    override fun getItemViewType(position: Int): Int {

        // Subtracting one makes everything below work on story-free positions, so position 0
        // becomes -1 and is reported as the story.
        var displayPos = position
        if (hasStory()) {
            displayPos--
            if (displayPos == -1) {
                return TYPE_STORY
            }
        }

        // Worked layout with `triesRows` = 3 and `conversionRows` = 2: 0 is the score-summary
        // header and 1 is the tries header. 2 to 4 are try rows and 5 is the conversion header. 6
        // and 7 are conversion rows, 8 is the team-stats header, and 9 to 22 are stats.
        if (displayPos == 0 || displayPos == 1) {
            return TYPE_HEADER
        }

        if (displayPos == triesRows + 2) {
            return TYPE_HEADER
        }

        if (displayPos == conversionRows + 3 + triesRows) {
            return TYPE_HEADER
        }

        if (displayPos in 2..(1 + triesRows)) {
            return TYPE_SUMMARY
        }

        if (displayPos in (triesRows + 3)..(triesRows + conversionRows + 2)) {
            return TYPE_SUMMARY
        }

        // The upper bound only needs to reach past the last stat row; anything matched here is a
        // stat row.
        if (displayPos in (triesRows + conversionRows + 4)..itemCount) {
            return TYPE_STATS
        }

        // Positions not matched above are treated as summary rows.
        return TYPE_SUMMARY
    }

    @SuppressLint("SetTextI18n")
    private fun appendPlayerEvent(view: CustomFontTextView?, event: Event) {
        // Appends to whatever text the view already holds, separated by three spaces. For example,
        // existing "X (12)" plus an event for Y at 30 gives "X (12)   Y (30)". Callers must clear
        // the view first on rebind.
        var builder = StringBuffer()
        if (!TextUtils.isEmpty(view?.text)) {
            builder.append(view?.text.toString()).append("   ")
        }
        builder.append(event.player.shortName).append(" (").append(event.displayTime).append(")")
        view?.text = builder.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Same story offset as in `getItemViewType`. The story position arrives as -1 with a
        // summary holder, matches none of the summary branches, and only gets its divider height
        // set.
        var displayPos = position
        if (hasStory()) {
            displayPos--
        }

        if (holder is HeaderViewHolder) {

            // The four header positions are 0, 1, `triesRows + 2` and `triesRows + conversionRows
            // + 3`; any other position leaves the header view untouched.
            if (displayPos != 0 && displayPos != triesRows + 2 + conversionRows + 1 && displayPos != 1 && displayPos != triesRows + 2) {
                return
            }

            if (displayPos == triesRows + 2 + conversionRows + 1) {
                holder.headerBinding.headerText.text = holder.itemView.context.getString(StringIds.team_stats)
            } else if (displayPos == 1) {
                holder.headerBinding.headerText.text = holder.itemView.context.getString(StringIds.tries)
            } else if (displayPos == triesRows + 2) {
                holder.headerBinding.headerText.text = holder.itemView.context.getString(StringIds.conversion)
            } else {
                holder.headerBinding.headerText.text = holder.itemView.context.getString(StringIds.score_summary)
            }

            // Positions 1 and `triesRows + 2` are sub-headers with dark text on the divider colour
            // and no flags. Positions 0 and the team-stats header are main headers with white
            // text, both team flags and a dark background. Every property is set in both branches
            // because recycled headers keep the previous position's state.
            if (displayPos == 1 || displayPos == triesRows + 2) {
                holder.headerBinding.headerText.setTextColor(holder.itemView.context.resources.getColor(ColorResources.h20_black))
                holder.itemView.background = ColorDrawable(
                        holder.itemView.context.resources.getColor(
                                ColorResources.match_center_divider_color
                        )
                )
                holder.headerBinding.imageviewTeamAFlag.visibility = View.GONE
                holder.headerBinding.imageviewTeamBFlag.visibility = View.GONE
            } else {
                holder.headerBinding.headerText.setTextColor(holder.itemView.context.resources.getColor(
                        android.R.color.white
                ))
                holder.headerBinding.imageviewTeamAFlag.visibility = View.VISIBLE
                holder.headerBinding.imageviewTeamBFlag.visibility = View.VISIBLE
                TeamFlagLoader.instance.loadTeamFlag(holder.itemView.context, holder.headerBinding.imageviewTeamAFlag,
                        mFixture.sport, mFixture.teamA)
                TeamFlagLoader.instance.loadTeamFlag(holder.itemView.context, holder.headerBinding.imageviewTeamBFlag,
                        mFixture.sport, mFixture.teamB)
                holder.itemView.background = ColorDrawable(
                        holder.itemView.context.resources.getColor(
                                ColorResources.h20_black
                        )
                )
            }

        } else if (holder is SummaryViewHolder) {
            // `summaryPos` is the index into each team's tries list; try rows start right after
            // the tries header at position 2.
            val summaryPos = displayPos - 2
            if (summaryPos in 0 until triesRows) {
                if (compact) {
                    // Cleared first because `appendPlayerEvent` appends, and a recycled row would
                    // otherwise keep the previous text.
                    holder.bindingSummary.teamAItem.text = ""
                    holder.bindingSummary.teamBItem.text = ""
                    val teamATries = triesEvents.get(mFixture.teamA.code)
                    if (teamATries != null) {
                        for (event in teamATries) {
                            appendPlayerEvent(holder.bindingSummary.teamAItem, event)
                        }
                    }

                    val teamBTries = triesEvents.get(mFixture.teamB.code)
                    if (teamBTries != null) {
                        for (event in teamBTries) {
                            appendPlayerEvent(holder.bindingSummary.teamBItem, event)
                        }
                    }
                } else {
                    // Non-compact rows show one event per team at index `summaryPos`, or blank
                    // when that team has fewer events. The `!!` means both team codes must be keys
                    // in `triesEvents`.
                    if (triesEvents.get(mFixture.teamA.code)!!.size > summaryPos) {
                        val event: Event? = triesEvents.get(mFixture.teamA.code)?.get(summaryPos)
                        if (event != null) {
                            holder.bindingSummary.teamAItem.text =
                                    "${event.player.shortName} (${event.displayTime})"

                        }
                    } else {
                        holder.bindingSummary.teamAItem.text = ""
                    }
                    if (triesEvents.get(mFixture.teamB.code)!!.size > summaryPos) {
                        val event: Event? = triesEvents.get(mFixture.teamB.code)?.get(summaryPos)
                        if (event != null) {
                            holder.bindingSummary.teamBItem.text =
                                    "${event.player.shortName} (${event.displayTime})"

                        }
                    } else {
                        holder.bindingSummary.teamBItem.text = ""
                    }
                }
            }

            // In compact mode the single conversion row sits at `triesRows + 3`, which is 4
            // because `triesRows` is 1. It concatenates all conversions per team, just as the
            // compact tries row does.
            if (compact && displayPos == triesRows + 3) {
                holder.bindingSummary.teamAItem.text = ""
                holder.bindingSummary.teamBItem.text = ""
                val teamAConversions = convEvents.get(mFixture.teamA.code)
                if (teamAConversions != null) {
                    for (event in teamAConversions) {
                        appendPlayerEvent(holder.bindingSummary.teamAItem, event)
                    }
                }

                val teamBConversions = convEvents.get(mFixture.teamB.code)
                if (teamBConversions != null) {
                    for (event in teamBConversions) {
                        appendPlayerEvent(holder.bindingSummary.teamBItem, event)
                    }
                }
            } else {
                // The conversion index is the position minus the first conversion row (`triesRows
                // + 3`). With `triesRows` = 3, position 7 reads index 1. Both team codes must be
                // keys in `convEvents`.
                if (displayPos in (triesRows + 3)..(triesRows + conversionRows + 2)) {
                    if (convEvents.get(mFixture.teamA.code)!!.size > displayPos - (triesRows + 3)) {
                        val event: Event? =
                                convEvents.get(mFixture.teamA.code)?.get(displayPos - (triesRows + 3))
                        if (event != null) {
                            holder.bindingSummary.teamAItem.text =
                                    "${event.player.shortName} (${event.displayTime})"

                        }
                    } else {
                        holder.bindingSummary.teamAItem.text = ""
                    }
                    if (convEvents.get(mFixture.teamB.code)!!.size > displayPos - (triesRows + 3)) {
                        val event: Event? =
                                convEvents.get(mFixture.teamB.code)?.get(displayPos - (triesRows + 3))
                        if (event != null) {
                            holder.bindingSummary.teamBItem.text =
                                    "${event.player.shortName} (${event.displayTime})"

                        }
                    } else {
                        holder.bindingSummary.teamBItem.text = ""
                    }
                }
            }

            // Stretches the divider to the row's height as last measured, so the divider matches
            // the row's size from its previous layout.
            holder.bindingSummary.divider.layoutParams.height = holder.itemView.measuredHeight
        } else if (holder is StatsViewHolder && mMatch != null) {

            // The offset from the first stat row picks the statistic; offsets 0 to 13 cover all 14
            // stat rows counted in `getItemCount`.
            when (displayPos - (triesRows + conversionRows + 4)) {
                0 -> bindStatRow(
                        holder,
                        "Tries",
                        mMatch.teamA.stats.tries,
                        mMatch.teamB.stats.tries
                )
                1 -> bindStatRow(
                        holder,
                        "Kicks",
                        mMatch.teamA.stats.kicks,
                        mMatch.teamB.stats.kicks
                )
                2 -> bindStatRow(holder, "Runs", mMatch.teamA.stats.runs, mMatch.teamB.stats.runs)
                3 -> bindStatRow(
                        holder,
                        "Pos%",
                        mMatch.teamA.stats.possessionPercentage,
                        mMatch.teamB.stats.possessionPercentage
                )
                // Territory is converted to Float and then truncated toward zero to Int, so 52.7
                // becomes 52 for both the bar and the label.
                4 -> bindStatRow(
                        holder,
                        "T%",
                        mMatch.teamA.stats.territory.toFloat().toInt(),
                        mMatch.teamB.stats.territory.toFloat().toInt()
                )
                5 -> bindStatRow(
                        holder,
                        "PL10",
                        mMatch.teamA.stats.possessionLast10,
                        mMatch.teamB.stats.possessionLast10
                )
                6 -> bindStatRow(
                        holder,
                        "RM",
                        mMatch.teamA.stats.runMetres,
                        mMatch.teamB.stats.runMetres
                )
                7 -> bindStatRow(
                        holder,
                        "Offloads",
                        mMatch.teamA.stats.offLoads,
                        mMatch.teamB.stats.offLoads
                )
                8 -> bindStatRow(
                        holder,
                        "LB",
                        mMatch.teamA.stats.lineBreaks,
                        mMatch.teamB.stats.lineBreaks
                )
                9 -> bindStatRow(
                        holder,
                        "Tackles",
                        mMatch.teamA.stats.tackles,
                        mMatch.teamB.stats.tackles
                )
                10 -> bindStatRow(
                        holder,
                        "Errors",
                        mMatch.teamA.stats.errors,
                        mMatch.teamB.stats.errors
                )
                11 -> bindStatRow(
                        holder,
                        "MT",
                        mMatch.teamA.stats.missedTackles,
                        mMatch.teamB.stats.missedTackles
                )
                12 -> bindStatRow(
                        holder,
                        "Penalties",
                        mMatch.teamA.stats.penaltiesAwarded,
                        mMatch.teamB.stats.penaltiesAwarded
                )
                13 -> bindStatRow(
                        holder,
                        "KM",
                        mMatch.teamA.stats.kickMetres,
                        mMatch.teamB.stats.kickMetres
                )
            }
        }
    }

    // The smaller bar is shown at no less than 25% so it stays visible
    fun bindStatRow(
            holder: StatsViewHolder,
            statName: String,
            statA: Int?,
            statB: Int?
    ) {
        // Null values count as 0 for both the bars and the text labels.
        val a = statA ?: 0
        val b = statB ?: 0

        // Equal values give two full bars (max = progress). Two zeros instead show both bars at a
        // quarter (25 of 100) so an empty row still draws something.
        if (a == b) {
            holder.bindingStats.teamAProgress.max = a
            holder.bindingStats.teamBProgress.max = a
            if (a == 0) {
                holder.bindingStats.teamAProgress.max = 100
                holder.bindingStats.teamAProgress.progress = 25
            } else {
                holder.bindingStats.teamAProgress.progress = a
            }

            if (b == 0) {
                holder.bindingStats.teamBProgress.max = 100
                holder.bindingStats.teamBProgress.progress = 25
            } else {
                holder.bindingStats.teamBProgress.progress = b
            }
            // A tie colours both bars the same dark colour; only the unequal branches use the
            // progress-bar accent colour.
            holder.bindingStats.teamBProgress.progressDrawable.setColorFilter(
                    holder.itemView.context.resources.getColor(
                            ColorResources.h20_black
                    ), PorterDuff.Mode.SRC_ATOP
            )
            holder.bindingStats.teamAProgress.progressDrawable.setColorFilter(
                    holder.itemView.context.resources.getColor(
                            ColorResources.h20_black
                    ), PorterDuff.Mode.SRC_ATOP
            )
        } else if (a > b) {
            holder.bindingStats.teamAProgress.max = a
            holder.bindingStats.teamBProgress.max = a

            // The smaller value is scaled against the larger. With a = 40 and b = 6, b is 15% of
            // a, which is under 25, so B shows 25/100. With b = 20 it is 50%, so B shows 20/40.
            // Team A's bar is always full here.
            if (((b.toFloat() / a.toFloat()) * 100) < 25f) {
                holder.bindingStats.teamBProgress.max = 100
                holder.bindingStats.teamBProgress.progress = 25
            } else {
                holder.bindingStats.teamBProgress.progress = b
            }

            holder.bindingStats.teamAProgress.progress = a
            // The leading team's bar gets the dark colour and the trailing team's bar gets the
            // accent colour.
            holder.bindingStats.teamBProgress.progressDrawable.setColorFilter(
                    holder.itemView.context.resources.getColor(
                            ColorResources.match_center_progressbar_color
                    ), PorterDuff.Mode.SRC_ATOP
            )
            holder.bindingStats.teamAProgress.progressDrawable.setColorFilter(
                    holder.itemView.context.resources.getColor(
                            ColorResources.h20_black
                    ), PorterDuff.Mode.SRC_ATOP
            )
        } else {
            holder.bindingStats.teamAProgress.max = b
            holder.bindingStats.teamBProgress.max = b
            // Mirror of the branch above with the teams swapped. B is full and A is scaled against
            // it, with the same 25% floor.
            if (((a.toFloat() / b.toFloat()) * 100) < 25f) {
                holder.bindingStats.teamAProgress.max = 100
                holder.bindingStats.teamAProgress.progress = 25
            } else {
                holder.bindingStats.teamAProgress.progress = a
            }
            holder.bindingStats.teamBProgress.progress = b
            holder.bindingStats.teamBProgress.progressDrawable.setColorFilter(
                    holder.itemView.context.resources.getColor(
                            ColorResources.h20_black
                    ), PorterDuff.Mode.SRC_ATOP
            )
            holder.bindingStats.teamAProgress.progressDrawable.setColorFilter(
                    holder.itemView.context.resources.getColor(
                            ColorResources.match_center_progressbar_color
                    ), PorterDuff.Mode.SRC_ATOP
            )
        }

        // The labels show the raw values, not the floored bar values, so a bar at 25% can sit
        // beside a much smaller number.
        holder.bindingStats.statName.text = statName
        holder.bindingStats.teamAStat.text = a.toString()
        holder.bindingStats.teamBStat.text = b.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ret: RecyclerView.ViewHolder
        // View types come from `getItemViewType`. `TYPE_STORY` and any other type fall through to
        // the last branch and get a summary holder.
        if (viewType == TYPE_HEADER) {
            bindingHeader = MatchCenterHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            ret = HeaderViewHolder(bindingHeader)
        } else if (viewType == TYPE_SUMMARY) {
            bindingSummary = MatchCenterSummaryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            ret = SummaryViewHolder(bindingSummary, compact)
        } else if (viewType == TYPE_STATS) {
            bindingStats = TeamStatsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ret = StatsViewHolder(bindingStats)
        } else {
            // Fallback for types other than header, summary and stats, including the story slot.
            bindingSummary = MatchCenterSummaryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            ret = SummaryViewHolder(bindingSummary, compact)
        }
        return ret
    }

    class HeaderViewHolder(val headerBinding: MatchCenterHeaderBinding) :
            RecyclerView.ViewHolder(headerBinding.root)

    class SummaryViewHolder(val bindingSummary: MatchCenterSummaryItemBinding, private val compact: Boolean) :
            RecyclerView.ViewHolder(bindingSummary.root) {

        /**
         * Runs once per holder at creation time, so the `compact` value captured then decides the
         * constraint layout for that holder's whole life.
         */
        init {
            // Outside compact mode the two team items are not linked horizontally
            if (!compact) {
                val set = ConstraintSet()
                // The cast requires the summary layout's root view to be a ConstraintLayout; any
                // other root would throw here.
                set.clone(itemView as ConstraintLayout)
                set.clear(ViewIds.teamAItem, ConstraintSet.RIGHT)
                set.clear(ViewIds.teamBItem, ConstraintSet.LEFT)
                set.applyTo(itemView as ConstraintLayout)
            }
        }
    }

    /**
     * Returns the larger of the two teams' list sizes (team B's size on a tie, which is equal
     * anyway). Both team codes must be present in the map or the `!!` throws.
     */
    private fun getMaxEventCount(eventMap: Map<String, List<Event>>): Int {
        return if (eventMap[mFixture.teamA.code]!!.size > eventMap[mFixture.teamB.code]!!.size) {
            eventMap[mFixture.teamA.code]!!.size
        } else {
            eventMap[mFixture.teamB.code]!!.size
        }
    }

    class StatsViewHolder(val bindingStats: TeamStatsItemBinding) :
            RecyclerView.ViewHolder(bindingStats.root)

    companion object {
        /**
         * Type ids returned by `getItemViewType` and matched in `onCreateViewHolder`.
         */
        val TYPE_HEADER = 1
        val TYPE_SUMMARY = 2
        val TYPE_STATS = 3
        val TYPE_STORY = 4
        val TYPE_EXTRA = 5
    }

}
