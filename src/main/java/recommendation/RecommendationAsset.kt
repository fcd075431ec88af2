package recommendation

/**
 * The picture of a recommendation: its url and how to draw it.
 */
data class RecommendationAsset(val url: String, val type: RecommendationAssetType, val isLooping: Boolean = true)

enum class RecommendationAssetType { Image, Gif, Lottie }
