package app.cricket

import androidx.recyclerview.widget.DiffUtil
import com.sylavel.api.sports.model.CricketPlayer
import com.sylavel.api.sports.model.CricketPlayerBatsman
import com.sylavel.api.sports.model.CricketPlayerBowler
import com.sylavel.api.sports.model.Inning

/**
 * Specify the differences between two scorecards - old scorecard and a new
 * scorecard.
 * @param oldList old list to compare with
 * @param newList updated list with values
 */
class ScorecardDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
    ) : DiffUtil.Callback() {

  /**
   * A batsman and a bowler never match as the same item, even with the same id, because their
   * classes differ.
   */
  override fun getOldListSize(): Int {
    return oldList.size
  }

  override fun getNewListSize(): Int {
    return newList.size
  }

  /**
   * Call this method only if `areItemsTheSame()` returns `true`.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldList[oldItemPosition]
    val newItem = newList[newItemPosition]
    // A change of type at the same position counts as changed content. Only the fields listed in
    // each helper below are compared.
    return when (oldItem) {
      is CricketPlayerBatsman -> {
        if (newItem is CricketPlayerBatsman) {
          batsmanContentsEqual(oldItem, newItem)
        } else {
          false
        }
      }
      is CricketPlayerBowler -> {
        if (newItem is CricketPlayerBowler) {
          bowlerContentsEqual(oldItem, newItem)
        } else {
          false
        }
      }
      is Inning -> {
        if (newItem is Inning) {
          inningContentsEqual(oldItem, newItem)
        } else {
          false
        }
      }
      is ScorecardItem.OverItem -> {
        if (newItem is ScorecardItem.OverItem) {
          overContentsEqual(oldItem, newItem)
        } else {
          false
        }
      }
      is ScorecardItem.HeaderItem -> {
        // Same, since type is checked before this function is called.
        true
      }
      else -> {
        // Items of any other type always count as changed, so their rows are rebound on every
        // diff.
        false
      }
    }
  }

  /**
   * Return `true` if both elements are of the same class and stand for the
   * same entry: players are matched by id, other items by equality.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldList[oldItemPosition]
    val newItem = newList[newItemPosition]

    // Make sure that the new type is same as old type.
    if (oldItem.javaClass != newItem.javaClass) {
      return false
    }

    // Once the classes match, players match only by id. A changed score therefore keeps the same
    // row and goes on to areContentsTheSame.
    return when (oldItem) {
      is ScorecardItem.HeaderItem, is Inning, is ScorecardItem.OverItem ->
        // Items of these types count as the same item whenever their classes match.
        return true
      is CricketPlayer -> oldItem.id == (newItem as CricketPlayer).id
      else -> oldItem == newItem
    }
  }

  private fun batsmanContentsEqual(oldBatsman: CricketPlayerBatsman,
                                     newBatsman: CricketPlayerBatsman): Boolean {
    // Only these flags and stats are compared. A change to any other batsman field leaves the row
    // as it is.
    return oldBatsman.isStriker == newBatsman.isStriker &&
        oldBatsman.isNotOut == newBatsman.isNotOut &&
        oldBatsman.stats.runsScored == newBatsman.stats.runsScored &&
        oldBatsman.stats.ballsFaced == newBatsman.stats.ballsFaced &&
        oldBatsman.stats.fours == newBatsman.stats.fours &&
        oldBatsman.stats.sixes == newBatsman.stats.sixes &&
        oldBatsman.stats.strikeRate == newBatsman.stats.strikeRate
  }

  private fun bowlerContentsEqual(oldBowler: CricketPlayerBowler,
                                  newBowler: CricketPlayerBowler): Boolean {
    return oldBowler.isBowling == newBowler.isBowling &&
        oldBowler.stats.oversAndBalls == newBowler.stats.oversAndBalls &&
        oldBowler.stats.maidens == newBowler.stats.maidens &&
        oldBowler.stats.runsConceded == newBowler.stats.runsConceded &&
        oldBowler.stats.wickets == newBowler.stats.wickets &&
        oldBowler.stats.economyRate == newBowler.stats.economyRate
  }

  private fun inningContentsEqual(oldInning: Inning,
                                  newInning: Inning): Boolean {
    // Extras, total runs, all-out and declared decide whether an inning row is redrawn. Other
    // Inning fields are ignored.
    return oldInning.byes == newInning.byes &&
        oldInning.legByes == newInning.legByes &&
        oldInning.wides == newInning.wides &&
        oldInning.noBalls == newInning.noBalls &&
        oldInning.isAllOut == newInning.isAllOut &&
        oldInning.totalRuns == newInning.totalRuns &&
        oldInning.isDeclared == newInning.isDeclared
  }

  private fun overContentsEqual(oldOverItem: ScorecardItem.OverItem,
                                newOverItem: ScorecardItem.OverItem): Boolean {
    // An over row is redrawn only when its over number or ball count changes.
    return oldOverItem.overNumber == newOverItem.overNumber &&
        oldOverItem.totalBalls == newOverItem.totalBalls
  }
}
