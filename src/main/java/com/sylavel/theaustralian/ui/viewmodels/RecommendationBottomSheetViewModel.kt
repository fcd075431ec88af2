/*
 * Thin view model that exposes the recommendation store's state and forwards the bottom sheet's
 * select, dismiss and close actions to that store.
 */
package com.sylavel.theaustralian.ui.viewmodels

import androidx.lifecycle.ViewModel
import recommendation.RecommendationStore
import recommendation.Recommendation

class RecommendationBottomSheetViewModel(private val controller: RecommendationStore) : ViewModel() {

    val state = controller.state

    fun saveRecommendation(recommendation: Recommendation) {
        controller.onRecommendationSelected(recommendation)
    }

    fun dismissRecommendation(recommendation: Recommendation) {
        controller.onRecommendationDismissed(recommendation)
    }

    fun closeSheet() {
        // Closing resets the whole store rather than dismissing a single recommendation.
        controller.reset()
    }
}
