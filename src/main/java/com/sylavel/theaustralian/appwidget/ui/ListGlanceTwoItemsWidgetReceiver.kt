/*
 * This Glance receiver draws the two-story widget with TopStoriesTwoItemsWidgets. Adding the first
 * instance enqueues TopStoriesTwoWidgetWork, and removing the last one cancels that work, each
 * after the base receiver's handling runs.
 */
package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import com.sylavel.theaustralian.appwidget.workmager.TopStoriesTwoWidgetWork
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.GlanceAppWidget

class ListGlanceTwoItemsWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget : GlanceAppWidget = TopStoriesTwoItemsWidgets()

    override fun onEnabled(context : Context) {
        super.onEnabled(context)
        TopStoriesTwoWidgetWork.enqueue(context)
    }

    override fun onDisabled(context : Context) {
        super.onDisabled(context)
        TopStoriesTwoWidgetWork.cancel(context)
    }
}
