package com.sylavel.theaustralian.appwidget.ui

import android.content.Context
import com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork
import s5.k_2
import t5.d_2
import v5.a_2

class FourItemsRetryActionCallBack : a_2 {
    override suspend fun onAction(context : Context, glanceId : k_2, parameters : d_2) {
        // Passes true to enqueue, unlike the receiver's onEnabled, which relies on the default.
        TopStoriesFourWidgetWork.enqueue(context, true)
    }
}
