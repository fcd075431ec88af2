package com.sylavel.article

import app.article.toFixtureRows
import article.StringRes
import fixtures.FixturesResult
import kotlinx.coroutines.flow.FlowCollector
import scorecard.ScoreCardState
import timber.log.Timber
import java.util.UUID

class FixturesCollector(
    private val model: ArticleViewModel,
    private val uuid: UUID,
    private val id: String
): FlowCollector<FixturesResult<List<*>>>{
    override suspend fun emit(value: FixturesResult<List<*>>) {
        handleFixtures(value)
    }

    /**
     * Any result other than Success becomes an error scorecard, whatever its kind.
     */
    private suspend fun handleFixtures(result: FixturesResult<List<*>>) {
        when (result) {
            is FixturesResult.Success<*> -> {
                // Rows are built with the view model's context.
                val rows = result.data.toFixtureRows(model.context)
                // The uuid and id given at construction go with every update.
                model.updateScoreState(
                    scoreState = ScoreCardState.Success(rows),
                    uuid = uuid,
                    id = id
                )
            }

            else -> {
                // The user sees a localized message. The log line below carries no detail from the
                // result.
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
