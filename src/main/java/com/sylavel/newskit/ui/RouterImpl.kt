/*
 * Turns navigation requests into activity starts through IntentHelper. goToScreen first lets a
 * TheaterActivity context handle the route itself. Otherwise it accepts only screen ids listed in
 * screenIds, builds the intent, requires isIntentSafe to pass, then starts it. goToLinkedArticle
 * routes through goToScreen with fixed article values, and goToTheater builds a theater intent
 * with no screen. Each Boolean result is true only when navigation was handled or an activity was
 * started.
 */
package com.sylavel.newskit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity

open class RouterImpl(val intentHelper: IntentHelper) : Router {

    /**
     * Convenience method to create a video intent with ad rules.
     */
    fun createVideoIntentWithAdRules(
        context: Context,
        publisherId: String?,
        loadedVideo: Video?,
        loadedPlaylist: Playlist?,
        adRequestUrls: List<String>?
    ): Intent {
        // Only forwards to BrightcoveFrameActivity and is not part of Router.
        return BrightcoveFrameActivity.createVideoIntentWithAdRules(
            context,
            publisherId,
            loadedVideo,
            loadedPlaylist,
            adRequestUrls
        )
    }

    override fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String,
        theaterId: String,
        type: String, title: String?,
        extras: Bundle?
    ): Boolean {
        // When the current TheaterActivity handles the route in place, no new activity is started.
        if (context is TheaterActivity) {
            if (context.handleScreenRoute(screenId, theaterId)) {
                return true
            }
        }

        // Runs after the theater check, so a theater can still handle an id missing from
        // screenIds.
        val isBackingScreen = screenIds.contains(screenId)
        if (!isBackingScreen) return false

        // A null intent from createScreenIntent or a failed isIntentSafe check both become null
        // here, and the method returns false.
        val intent = intentHelper.createScreenIntent(
            type,
            screenIds,
            colorStyles,
            screenId,
            theaterId,
            title,
            extras
        )?.takeIf { intentHelper.isIntentSafe(it) }

        return intent?.let {
            context.startActivity(it)
            true
        } ?: false
    }

    override fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ) {
        // Fixed flags under these string keys: defaultBackPress off and linkedArticle on.
        val extras = Bundle().apply {
            putBoolean("ArticleTheaterActivity.defaultBackPress", false)
            putBoolean("ArticleTheaterActivity.linkedArticle", true)
        }

        // The one-item list always holds articleId, so the membership check passes. Example: "a1"
        // gives screenIds ["a1"]. The Boolean result is discarded.
        goToScreen(
            context = currentActivity,
            screenIds = listOf(articleId),
            colorStyles = colorStyles,
            screenId = articleId,
            theaterId = "default-article",
            type = "article",
            title = null,
            extras = extras
        )
    }

    override fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean {
        // Passes a null screenId and an empty screen list, so the intent targets the theater
        // alone.
        val intent = intentHelper.createScreenIntent(
            type,
            emptyList(),
            colorStyles,
            null,
            theaterId,
            title,
            extras
        )?.takeIf { intentHelper.isIntentSafe(it) }
        return intent?.let {
            // Starts the same intent that passed the isIntentSafe check, then reports true.
            context.startActivity(intent)
            true
        } ?: false
    }
}
