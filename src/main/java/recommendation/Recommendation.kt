package recommendation

/**
 * A recommendation shown in the bottom sheet, built from the remote half-page config.
 */
data class Recommendation(
    val isEnabled: Boolean? = null,
    val route: String? = null,
    val collectionId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val deepLinkNavigationType: String? = null,
    val asset: RecommendationAsset? = null,
    val buttonText: String? = null,
    val newLaunched: String? = null,
    val displayInSection: String? = null
)
