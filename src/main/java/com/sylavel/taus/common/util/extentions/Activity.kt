/*
 * Two helpers for screens. One walks a Context's wrapper chain to reach its hosting Activity. The
 * other builds an explicit Intent for the onboarding activity, named by class string, that records
 * which gated destination the user was heading to. Every matched target sets a target_type string
 * and a target_screen label, and content targets also pass their args as extra_target_json.
 */
package com.sylavel.taus.common.util.extentions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.sylavel.taus.common.util.model.OnboardingTarget

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity appears; e.g. a
 * ContextThemeWrapper around an Activity returns that Activity after one step. It throws
 * IllegalStateException for an application or service context, whose chain ends without an
 * Activity.
 */
fun Context.findActivity(): Activity {
    when (this) {
        is AppCompatActivity -> return this
        is Activity -> return this
    }
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) return currentContext
        if (currentContext is AppCompatActivity) return currentContext
        currentContext = currentContext.baseContext
    }
    throw IllegalStateException("No activity found")
}

/**
 * setClassName takes a plain string, so a wrong class name surfaces only when the intent is
 * started. Article, Podcast and VerticalVideos are matched by type and send their args. The rest
 * are compared by equality and send no JSON. Most feature targets use the "Feature breach screen"
 * label, but MindGames uses the article label. A target matching no branch yields an intent with
 * no extras.
 */
fun buildOnboardingIntent(context: Context, target: OnboardingTarget): Intent {
    return Intent().apply {
        setClassName(context, "com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity")
        if (target is OnboardingTarget.Article) {
            putExtra("target_type", "target_article")
            putExtra("extra_target_json", target.args)
            putExtra("target_screen", "Article breach screen")
        } else if (target is OnboardingTarget.Podcast) {
            putExtra("target_type", "target_podcast")
            putExtra("extra_target_json", target.args)
            putExtra("target_screen", "Article breach screen")
        } else if (target is OnboardingTarget.VerticalVideos) {
            putExtra("target_type", "target_vertical_video")
            putExtra("extra_target_json", target.args)
            putExtra("target_screen", "Article breach screen")
        } else if (target == OnboardingTarget.ConnectAccount) {
            putExtra("target_type", "target_connect_account")
            putExtra("target_screen", "Feature breach screen")
        } else if (target == OnboardingTarget.ReadOffline) {
            putExtra("target_type", "target_read_offline")
            putExtra("target_screen", "Feature breach screen")
        } else if (target == OnboardingTarget.RecentlyViewed) {
            putExtra("target_type", "target_recently_viewed")
            putExtra("target_screen", "Feature breach screen")
        } else if (target == OnboardingTarget.LorbeRia) {
            putExtra("target_type", "target_today_paper")
            putExtra("target_screen", "Feature breach screen")
        } else if (target == OnboardingTarget.SavedStories) {
            putExtra("target_type", "target_saved_stories")
            putExtra("target_screen", "Feature breach screen")
        } else if (target == OnboardingTarget.MyComments) {
            putExtra("target_type", "target_my_comments")
            putExtra("target_screen", "Feature breach screen")
        } else if (target == OnboardingTarget.MindGames) {
            putExtra("target_type", "target_mind_games")
            putExtra("target_screen", "Article breach screen")
        } else if (target == OnboardingTarget.SubscribeNowSettings) {
            putExtra("target_type", "target_subscribe_now_settings")
            putExtra("target_screen", "Feature breach screen")
        }
    }
}
