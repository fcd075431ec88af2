package com.sylavel.videos.ui.dialog

import android.content.Context
import android.widget.Toast

/** The video screens' short notices (poor connection, connecting to a live stream, casting stopped). */
object CustomToast {
    fun show(context: Context, message: String, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }
}
