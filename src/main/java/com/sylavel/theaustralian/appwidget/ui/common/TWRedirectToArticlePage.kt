/*
 * Glance action callback that opens the tapped article by launching PlaceHolderActivity. It passes
 * the id stored under actionWidgetArticleIdKey together with the ARTICLE deep-link type.
 */
package com.sylavel.theaustralian.appwidget.ui.common

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters

class TWRedirectToArticlePage : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // The value is null when the action carries no id, and that null is forwarded unchanged as
        // the ARTICLE_ID extra.
        val articleId = parameters[actionWidgetArticleIdKey]

        val intent =
            Intent(Intent.ACTION_VIEW, null, context, PlaceHolderActivity::class.java).apply {
                putExtra(PlaceHolderActivity.ARTICLE_ID, articleId)
                putExtra(PlaceHolderActivity.DEEPLINK_TYPE, PlaceHolderActivity.ARTICLE)

                // A widget has no activity of its own, so NEW_TASK is required here; CLEAR_TASK
                // makes the launch start from an empty task.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

        context.startActivity(intent)
    }
}
