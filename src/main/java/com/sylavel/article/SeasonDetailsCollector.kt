/*
 * Turns a season lookup into a score card. On success, it builds a ScoreCardWithHeader in the
 * Loading state from the current season's rounds, round and id, and adds it to the ViewModel. It
 * then records the season id and round number against the article, series and position. Any other
 * result is only logged.
 */
package com.sylavel.article

import com.sylavel.api.sports.v2.models.common.Season
import com.sylavel.taus.common.models.config.ScoreCardConfig
import app.network.StockResult
import kotlinx.coroutines.flow.FlowCollector
import app.article.body.ScoreCardWithHeader
import logging.Logger
import scorecard.ScoreCardState

// -------------------------------------------------------------------------
// SeasonDetailsCollector.kt - Collects season details, adds a
// ScoreCardWithHeader and updates the season details on the ViewModel.
// -------------------------------------------------------------------------
class SeasonDetailsCollector(
    private val config: ScoreCardConfig,
    private val series: Int,
    private val position: Int,
    private val sportsType: String,
    private val model: ArticleViewModel,
    private val articleId: String
) : FlowCollector<StockResult<Season>> {

    override suspend fun emit(value: StockResult<Season>) {
        applySeasonDetails(value)
    }

    private fun applySeasonDetails(result: StockResult<Season>) {
        if (result is StockResult.Success) {
            val season = result.data

            // Each null among current season, rounds, id, current round and round number ends
            // processing silently, with no card and no log; only the name has a fallback, an empty
            // title.
            val currentSeason = season.currentSeason ?: return
            val rounds = currentSeason.rounds ?: return
            val seasonId = currentSeason.id ?: return
            val roundId = currentSeason.currentRound ?: return
            val roundNumber = currentSeason.currentRoundNumber ?: return
            val title = season.name ?: ""

            val scoreCard = ScoreCardWithHeader(
                title,
                rounds,
                roundId,
                sportsType,
                series,
                seasonId,
                config.uniqueId,
                ScoreCardState.Loading.INSTANCE,
                position
            )

            // The card is added before the season details are updated, and both calls use the same
            // config.uniqueId and articleId.
            ArticleViewModel.addScoreCard(model, scoreCard, config.uniqueId, articleId)
            ArticleViewModel.updateSeasonDetails(
                model,
                articleId,
                series,
                position,
                seasonId,
                roundNumber,
                config.uniqueId
            )
        } else {
            // Any result other than Success only logs; the ViewModel is left untouched.
            Logger.instance.log(
                "Something went wrong while fetching the current season details."
            )
        }
    }
}
