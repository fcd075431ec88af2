/*
 * Turns a round picked as text into a FetchScorecardFixtures event, filled in from the item's
 * story and the score card's sport, series, season and id.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.ContentModel
import app.article.body.ScoreCardWithHeader
import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class RoundSelector(
        private val model: ArticleViewModel,
        private val item: ArticleListItem,
        private val content: ContentModel,
) : Function1<String, Unit> {
  /**
   * selectedRound must be numeric text: "3" becomes round 3, while "Round 3" throws
   * NumberFormatException. After the cast, content is smart-cast, so series, seasonId and
   * scoreCardId come from the same ScoreCardWithHeader.
   */
  override fun invoke(selectedRound: String): Unit = model.setEvent(
          ArticleEvent.FetchScorecardFixtures(
                  item.newsStory,
                  (content as ScoreCardWithHeader).sportsType,
                  content.series,
                  content.seasonId,
                  selectedRound.toInt(),
                  content.scoreCardId,
          ),
  )
}
