/*
 * A Glance action callback that ignores the widget id and parameters, and on every action enqueues
 * TopStoriesFourWidgetWork with true as the second argument.
 */
package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class FourItemsRetryActionCallBack : ActionCallback {
    override suspend fun onAction(context : Context, glanceId : GlanceId, parameters : ActionParameters) {
        TopStoriesFourWidgetWork.enqueue(context, true)
    }
}
