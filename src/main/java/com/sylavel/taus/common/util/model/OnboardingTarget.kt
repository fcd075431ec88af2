/*
 * Closed set of onboarding destinations, so an exhaustive when over it must name every case. Only
 * Article, VerticalVideos and Podcast carry navigation arguments, and the first two both take
 * ArticleArgs.
 */
package com.sylavel.taus.common.util.model

import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.data.navargs.PodcastArgs

sealed interface OnboardingTarget {
    object MindGames : OnboardingTarget
    data class Article(val args: ArticleArgs) : OnboardingTarget
    data class VerticalVideos(val args: ArticleArgs) : OnboardingTarget
    data class Podcast(val args: PodcastArgs) : OnboardingTarget
    object ConnectAccount : OnboardingTarget
    object LorbeRia : OnboardingTarget
    object SavedStories : OnboardingTarget
    object RecentlyViewed : OnboardingTarget
    object MyComments : OnboardingTarget
    object SubscribeNowSettings : OnboardingTarget
    object ReadOffline : OnboardingTarget
}
