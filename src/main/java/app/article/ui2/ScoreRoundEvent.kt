/*
 * Builds a FetchScorecardFixtures request when a round is chosen from a dropdown, combining the
 * item's story with the score card's sport, series, season and id.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.ContentModel
import app.article.body.ScoreCardWithHeader
import app.model.DropdownItemData
import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class ScoreRoundEvent(
        private val model: ArticleViewModel,
        private val item: ArticleListItem,
        private val content: ContentModel,
) : Function1<DropdownItemData, Unit> {
  /**
   * The round number is dropdownItem.value converted with toInt(), so the value must convert
   * cleanly; content must be a ScoreCardWithHeader, or the cast throws before any event is sent.
   */
  override fun invoke(dropdownItem: DropdownItemData): Unit = model.setEvent(
          ArticleEvent.FetchScorecardFixtures(
                  item.newsStory,
                  (content as ScoreCardWithHeader).sportsType,
                  content.series,
                  content.seasonId,
                  dropdownItem.value.toInt(),
                  content.scoreCardId,
          ),
  )
}
