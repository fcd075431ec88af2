/*
 * This Glance receiver renders the four-story widget through TopStoriesFourItemsGlanceWidgets.
 * When the first instance is enabled, it enqueues TopStoriesFourWidgetWork without the retry
 * callback's true flag. When the last instance is disabled, it cancels that work.
 */
package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.GlanceAppWidget

class ListGlanceFourItemsWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget : GlanceAppWidget = TopStoriesFourItemsGlanceWidgets()

    override fun onEnabled(context : Context) {
        super.onEnabled(context)
        TopStoriesFourWidgetWork.enqueue(context)
    }

    override fun onDisabled(context : Context) {
        super.onDisabled(context)
        TopStoriesFourWidgetWork.cancel(context)
    }
}
