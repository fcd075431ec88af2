/*
 * Collects fixture results from a flow and pushes a score card state to the view model for each
 * emission, tagged with the captured UUID and id.
 */
package com.sylavel.article

import app.article.ScoreCardListKt
import app.network.StockResult
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture
import article.StringRes
import kotlinx.coroutines.flow.FlowCollector
import scorecard.ScoreCardState
import timber.log.Timber
import java.util.UUID

class FixturesCollector(
    private val model: ArticleViewModel,
    private val uuid: UUID,
    private val id: String
): FlowCollector<StockResult<List<Fixture>>>{
    override suspend fun emit(value: StockResult<List<Fixture>>) {
        handleFixtures(value)
    }

    private suspend fun handleFixtures(result: StockResult<List<Fixture>>) {
        when (result) {
            is StockResult.Success -> {
                // Fixture data becomes display rows using the view model's context, and those rows
                // become the card's success state.
                val rows = ScoreCardListKt.toFixtureRows(result.data, model.context)
                model.updateScoreState(
                    scoreState = ScoreCardState.Success(rows),
                    uuid = uuid,
                    id = id
                )
            }

            else -> {
                val errorMsg = model.context.getString(StringRes.scorecard_error)
                model.updateScoreState(
                    scoreState = ScoreCardState.Error(errorMsg),
                    uuid = uuid,
                    id = id
                )
                Timber.w("Something went wrong while fetching the fixtures and results.")
            }
        }
    }
}
