/*
 * Pairs an optional screen name, null by default, with required article details.
 */
package com.sylavel.nca.analytics.model.chartbeat

data class ChartBeatScreen(
        val name: String? = null,
        val articleInfo: ArticleTrackingInfo

)
