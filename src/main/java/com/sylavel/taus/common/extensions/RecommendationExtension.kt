/*
 * Converts a HalfPageConfig into a Recommendation, copying its fields and building the optional
 * media asset through buildAsset. An asset is attached only when the url is non-blank and the type
 * is image, gif or lottie. Otherwise the asset is null.
 */
package com.sylavel.taus.common.extensions

import com.sylavel.taus.common.models.config.HalfPageConfig
import recommendation.Recommendation
import recommendation.RecommendationAsset
import recommendation.RecommendationAssetType

/**
 * Extension methods to help convert custom config objects to Recommendation.
 * The asset is created from the url based on the asset type specified.
 **/

private fun buildAsset(assetUrl: String?, rawType: String?): RecommendationAsset? {
    assetUrl?.takeIf { it.isNotBlank() } ?: return null
    // The type is trimmed and lowercased, so " GIF " maps to Gif.
    val assetType = when (rawType?.trim()?.lowercase()) {
        "image" -> RecommendationAssetType.Image
        "gif" -> RecommendationAssetType.Gif
        "lottie" -> RecommendationAssetType.Lottie
        else -> null
    } ?: return null
    return RecommendationAsset(url = assetUrl, type = assetType)
}

fun HalfPageConfig.toRecommendation(): Recommendation {
    val builtAsset = buildAsset(this.url, this.assetType)

    return Recommendation(
        isEnabled = this.isEnabled,
        route = this.route,
        collectionId = this.collectionId,
        title = this.title,
        description = this.description,
        deepLinkNavigationType = deepLinkNavigationType,
        asset = builtAsset,
        buttonText = this.buttonText,
        newLaunched = this.newLaunched,
        displayInSection = this.displayInSections.firstOrNull()
    )
}
