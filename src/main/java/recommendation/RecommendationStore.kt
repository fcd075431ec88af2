package recommendation

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import recommendationdata.RecommendationEvent
import recommendationstate.RecommendationState

/**
 * Holds the recommendation on show and reports what the reader did with it.
 */
interface RecommendationStore {
    val state: StateFlow<RecommendationState>
    val events: SharedFlow<RecommendationEvent>
    fun showRecommendation(recommendation: Recommendation)
    fun onRecommendationSelected(recommendation: Recommendation)
    fun onRecommendationDismissed(recommendation: Recommendation)
    fun reset()
}
