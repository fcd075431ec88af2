package recommendationdata

import recommendation.Recommendation

/**
 * What the reader did with a recommendation.
 */
sealed class RecommendationEvent {
    data class Selected(val recommendation: Recommendation) : RecommendationEvent()
    data class Dismissed(val recommendation: Recommendation) : RecommendationEvent()
}
