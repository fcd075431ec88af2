package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import com.sylavel.theaustralian.appwidget.workmager.TopStoriesTwoWidgetWork
import u5.a0_2
import u5.w_2

class ListGlanceTwoItemsWidgetReceiver : a0_2() {
    override val glanceAppWidget : w_2 = TopStoriesTwoItemsWidgets()

    override fun onEnabled(context : Context) {
        super.onEnabled(context)
        // Enqueues after super.onEnabled. The matching cancel in onDisabled stops refreshes once
        // the widget is disabled.
        TopStoriesTwoWidgetWork.enqueue(context)
    }

    override fun onDisabled(context : Context) {
        super.onDisabled(context)
        TopStoriesTwoWidgetWork.cancel(context)
    }
}
