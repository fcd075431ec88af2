/*
 * Article settings holding an optional list of ScoreCardConfig entries, default null.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class ArticleConfig(
    @SerializedName("score_cards") val scoreCards: List<ScoreCardConfig>? = null
)
