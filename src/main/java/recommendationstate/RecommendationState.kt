package recommendationstate

import recommendation.Recommendation

/**
 * Whether a recommendation is on show, and which.
 */
sealed class RecommendationState {
    object Hidden : RecommendationState()
    data class Shown(val recommendation: Recommendation) : RecommendationState()
}
