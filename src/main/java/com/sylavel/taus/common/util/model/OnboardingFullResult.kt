/*
 * Reports subscription state and a nullable target type; the article and podcast arguments stay
 * null unless supplied.
 */
package com.sylavel.taus.common.util.model

import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.data.navargs.PodcastArgs

data class OnboardingFullResult(
    val isSubscribed: Boolean,
    val targetType: String?,
    val articleArgs: ArticleArgs? = null,
    val podcastArgs: PodcastArgs? = null
)
