/*
 * Adapts ball-by-ball cricket data, keyed by over number, to an ExpandableListView with one group
 * per over and one child row per delivery. Groups are shown in reverse of their map order, so the
 * map's last over appears at the top. A setter stores a filter, rebuilds the parallel group lists
 * from the source map through applyFilters, then notifies the list. The list stays empty until
 * setInningsFilter or setBallFilter is called once, because nothing builds the lists at
 * construction.
 */
package app.cricket

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ColorResources
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import com.sylavel.api.sports.model.BallStats

class ScorecardAdapter(
    private val context: Context,
    private val playByPlayData: Map<Int, List<BallStats>>
) : BaseExpandableListAdapter() {

  /**
   * These five lists are rebuilt together in applyFilters and share one index per group, in map
   * iteration order.
   */
  private var groupedBalls: Map<Int, List<BallStats>> = mapOf()
  private var groupTitles: List<String> = listOf()
  private var groupBalls: List<List<BallStats>> = listOf()
  private var groupRuns: List<Int> = listOf()
  private var groupWickets: List<Int> = listOf()
  private val greenColor: Int
  private val grayColor: Int

  // Default filters
  private var inningsFilter: (BallStats) -> Boolean = FirstInningsFilter
  private var ballFilter: (BallStats) -> Boolean = AllBallsFilter

  /**
   * Colours are resolved once here so each row bind reuses them.
   */
  init {
    greenColor = context.getColor(ColorResources.green)
    grayColor = context.getColor(ColorResources.gray)
  }

  /**
   * Positions from the view are flipped by revIndex before indexing, as in every group lookup
   * below.
   */
  override fun getChild(groupPosition: Int, childPosition: Int): BallStats = groupBalls[revIndex(groupPosition)][childPosition]
  override fun getChildId(groupPosition: Int, childPosition: Int): Long {
    return childPosition.toLong()
  }

  override fun getChildView(
      groupPosition: Int,
      childPosition: Int,
      isLastChild: Boolean,
      convertView: View?,
      parent: ViewGroup?
  ): View {
    val ball = getChild(groupPosition, childPosition)
    val retView = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(LayoutIds.view_round, null)

    val score = retView.findViewById<TextView>(ViewIds.wicket_round)!!
    // Wickets show "W", green text on a white badge in a green row; fours and sixes show white on
    // green; other deliveries show black on gray.
    score.text = if (ball.is_wicket) {
      "W"
    } else {
      ball.total_runs.toString()
    }
    val scoreForegroundColor = when {
      ball.is_wicket -> greenColor

      ball.total_runs == 4 ||
          ball.total_runs == 6 -> Color.WHITE

      else -> Color.BLACK
    }
    score.setTextColor(scoreForegroundColor)
    val scoreBackgroundColor = when {
      ball.is_wicket -> Color.WHITE

      ball.total_runs == 4 ||
          ball.total_runs == 6 -> greenColor

      else -> grayColor
    }
    score.background.setColorFilter(scoreBackgroundColor, PorterDuff.Mode.SRC_IN)

    val over = retView.findViewById<TextView>(ViewIds.over)!!
    // A wide or no-ball shows the next ball number: over 3 with legalBall 2 and one wide reads
    // "3.3".
    val legalBall = if (ball.wides == 0 && ball.no_balls == 0) {
      ball.legalBall
    } else {
      ball.legalBall + 1
    }
    over.text = "${ball.over}.$legalBall"
    val overForegroundColor = if (ball.is_wicket) Color.WHITE else Color.BLACK
    over.setTextColor(overForegroundColor)

    val commentary = retView.findViewById<TextView>(ViewIds.commentary)!!
    commentary.text = ball.commentary
    val commentaryForegroundColor = if (ball.is_wicket) Color.WHITE else Color.BLACK
    commentary.setTextColor(commentaryForegroundColor)

    val container = retView.findViewById<LinearLayout>(ViewIds.container)!!
    val containerBackgroundColor = if (ball.is_wicket) greenColor else Color.WHITE
    container.setBackgroundColor(containerBackgroundColor)
    return retView
  }

  override fun getChildrenCount(groupPosition: Int): Int = groupBalls[revIndex(groupPosition)].size
  override fun getGroup(groupPosition: Int): String = groupTitles[revIndex(groupPosition)]
  override fun getGroupCount(): Int = groupTitles.size
  override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

  override fun getGroupView(
      groupPosition: Int,
      isExpanded: Boolean,
      convertView: View?,
      parent: ViewGroup?
  ): View {
    val title = getGroup(groupPosition)
    val retView = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(LayoutIds.view_group, null)
    val groupName = retView.findViewById<TextView>(ViewIds.over_text)
    groupName?.text = title

    val groupSummary = retView.findViewById<TextView>(ViewIds.summary)
    groupSummary?.text = context.getString(
        StringIds.header_stats,
        groupRuns[revIndex(groupPosition)].toString(),
        groupWickets[revIndex(groupPosition)].toString()
    )

    (parent as ExpandableListView).expandGroup(groupPosition)
    return retView
  }

  override fun hasStableIds(): Boolean {
    return false
  }

  override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
    return false
  }

  private fun revIndex(groupPosition: Int): Int {
    // With 5 groups, position 0 maps to index 4 and position 4 to index 0.
    return groupCount - groupPosition - 1
  }

  fun getPlayByPlayData(): Map<Int, List<BallStats>> {
    return playByPlayData
  }

  private fun applyFilters(
      // inningsFilter returns true if the stats are in the innings in the predicate
      inningsFilter: (BallStats) -> Boolean,
      // ballFilter returns true if the delivery should be shown in the innings
      ballFilter: (BallStats) -> Boolean
  ) {
    // Keep only the groups that still have balls left after both filters.
    val maybeFilteredDown: MutableMap<Int, List<BallStats>> = mutableMapOf()
    // The first pass drops overs that no delivery passes; the second pass below keeps only the
    // passing deliveries.
    playByPlayData.forEach {
      if (it.value.filter(inningsFilter).filter(ballFilter).isNotEmpty()) {
        maybeFilteredDown[it.key] = it.value
      }
    }

    val filteredDown: MutableMap<Int, List<BallStats>> = mutableMapOf()
    maybeFilteredDown.forEach {
      filteredDown[it.key] = it.value.filter(inningsFilter).filter(ballFilter)
    }

    // groupedBalls only includes those that will be shown (e.g. no empty groups)
    groupedBalls = filteredDown

    // Keys are shifted by one for display, so key 0 is titled as over 1.
    groupTitles = groupedBalls.keys.map {
      context.getString(
          StringIds.header_over,
          it + 1
      )
    }

    // Keys and values of the same map iterate in the same order, so titles, balls, runs and
    // wickets stay aligned by index.
    groupBalls = groupedBalls.values.toList()

    // Runs and wickets count only deliveries that passed both filters.
    groupRuns = groupedBalls.values.map {
      balls -> balls.sumOf { it.total_runs }
    }

    groupWickets = groupedBalls.values.map {
      balls -> balls.count { it.is_wicket }
    }
  }

  /**
   * Filters are rebuilt before notifyDataSetChanged so the list reads the new counts.
   */
  fun setInningsFilter(value: (BallStats) -> Boolean) {
    inningsFilter = value
    applyFilters(inningsFilter, ballFilter)
    notifyDataSetChanged()
  }

  fun setBallFilter(value: (BallStats) -> Boolean) {
    ballFilter = value
    applyFilters(inningsFilter, ballFilter)
    notifyDataSetChanged()
  }

  /**
   * The default innings filter keeps only innings 1.
   */
  internal object FirstInningsFilter : (BallStats) -> Boolean {
    override fun invoke(ballStats: BallStats): Boolean = ballStats.innings == 1
  }

  /**
   * The default ball filter keeps every delivery.
   */
  internal object AllBallsFilter : (BallStats) -> Boolean {
    override fun invoke(ballStats: BallStats): Boolean = true
  }
}
