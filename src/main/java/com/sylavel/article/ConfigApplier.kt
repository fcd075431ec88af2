/*
 * Receives nullable FirebaseConfig values from a flow and pushes the MREC ad, article ad
 * frequency, score card, long-form and half-page settings into the given ArticleViewModel, one
 * setter call per setting, in a fixed order.
 */
package com.sylavel.article

import com.sylavel.taus.common.models.config.FirebaseConfig
import kotlinx.coroutines.flow.FlowCollector

// -------------------------------------------------------------------------
// ConfigApplier.kt - Applies FirebaseConfig values back to the ViewModel:
//    ad config, score cards, long-form settings and half pages.
// -------------------------------------------------------------------------
class ConfigApplier(
    private val model: ArticleViewModel
) : FlowCollector<FirebaseConfig?> {

    override suspend fun emit(value: FirebaseConfig?) {
        applyConfigToViewModel(value)
    }

    private fun applyConfigToViewModel(config: FirebaseConfig?) {
        ArticleViewModel.setMrecAdConfig(model, config?.mrecAdConfig)
        // A null config or a missing unit id falls back to an empty string, so this setter never
        // receives null, while the other ad settings pass null straight through.
        val adsUnitId = config?.mrecAdsUnitId ?: ""
        ArticleViewModel.setMrecAdsUnitId(model, adsUnitId)
        ArticleViewModel.setArticleAdFrequency(model, config?.articleAdFrequency)
        ArticleViewModel.setScoreCards(model, config?.articleConfig?.scoreCards)
        ArticleViewModel.setLongFormEnabled(model, config?.longFormArticleConfig?.isEnabled)
        ArticleViewModel.setLinkedKeywords(model, config?.longFormArticleConfig?.linkedKeywords)
        ArticleViewModel.setLongFormParam(model, config?.longFormArticleConfig?.longFormParam)
        // Half pages likewise fall back to an empty list rather than null when the config or its
        // half-page list is absent.
        ArticleViewModel.setHalfPages(model, config?.halfPageConfig ?: emptyList())
    }

}
