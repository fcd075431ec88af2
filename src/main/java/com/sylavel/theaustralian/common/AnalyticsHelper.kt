package com.sylavel.theaustralian.common

import android.app.Activity
import android.widget.TextView
import com.sylavel.theaustralian.R

/** Names the analytics events give the screen they come from. */
object AnalyticsHelper {

    /** The section name the screen's header shows, else the screen's title ("" for none). */
    @JvmStatic
    fun getScreenName(activity: Activity): String =
        activity.findViewById<TextView?>(R.id.title_header)?.text?.toString()?.takeIf { it.isNotBlank() }
            ?: activity.title?.toString() ?: ""
}
