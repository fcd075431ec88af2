package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork
import u5.a0_2
import u5.w_2

class ListGlanceFourItemsWidgetReceiver : a0_2() {
    override val glanceAppWidget : w_2 = TopStoriesFourItemsGlanceWidgets()

    override fun onEnabled(context : Context) {
        super.onEnabled(context)
        // Work starts after super.onEnabled has run, and onDisabled cancels this same work so
        // refreshes stop.
        TopStoriesFourWidgetWork.enqueue(context)
    }

    override fun onDisabled(context : Context) {
        super.onDisabled(context)
        TopStoriesFourWidgetWork.cancel(context)
    }
}
