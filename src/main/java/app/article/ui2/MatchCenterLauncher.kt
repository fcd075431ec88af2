/*
 * Opens MatchCenterActivity for a tapped score card, passing its fixture id and the sport of the
 * enclosing ScoreCardWithHeader as intent extras, then starts it from the given context.
 */
package app.article.ui2

import android.content.Context
import android.content.Intent
import app.article.body.ContentModel
import app.article.body.ScoreCardWithHeader
import app.model.ScoreCardUiModel
import com.sylavel.garremex.activity.MatchCenterActivity

internal class MatchCenterLauncher(
        private val context: Context,
        private val content: ContentModel,
) : Function1<ScoreCardUiModel, Unit> {
  override fun invoke(scoreCardUiModel: ScoreCardUiModel): Unit {
    val intent = Intent(context, MatchCenterActivity::class.java)
    // The fixture id is sent as its toString() text, whatever its own type.
    intent.putExtra("extra_fixture_id", scoreCardUiModel.fixtureId.toString())
    // content must be a ScoreCardWithHeader, or the cast throws before any activity is started.
    intent.putExtra("extra_sport", (content as ScoreCardWithHeader).sportsType)
    context.startActivity(intent)
  }
}
