package com.sylavel.theaustralian.ui.viewmodels

import androidx.lifecycle.ViewModel
import gs.RecommendationStore
import hs.Recommendation

class RecommendationBottomSheetViewModel(private val controller: RecommendationStore) : ViewModel() {

    /**
     * The state comes straight from the store. Every action below only delegates to it.
     */
    val state = controller.observeState()

    fun saveRecommendation(recommendation: Recommendation) {
        controller.save(recommendation)
    }

    fun dismissRecommendation(recommendation: Recommendation) {
        controller.dismiss(recommendation)
    }

    fun closeSheet() {
        controller.close()
    }
}
