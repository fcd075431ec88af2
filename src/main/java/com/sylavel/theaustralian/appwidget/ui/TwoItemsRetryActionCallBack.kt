/*
 * Glance action callback that answers a tap by enqueuing TopStoriesTwoWidgetWork; neither the
 * widget id nor the action parameters change the request.
 */
package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import com.sylavel.theaustralian.appwidget.workmager.TopStoriesTwoWidgetWork

class TwoItemsRetryActionCallBack : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // force = true is passed on every tap, and what it changes is left to enqueue.
        TopStoriesTwoWidgetWork.enqueue(
            context = context,
            force = true
        )
    }
}
