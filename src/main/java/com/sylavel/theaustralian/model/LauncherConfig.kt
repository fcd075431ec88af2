/*
 * Holds launcher settings for each kind of day and picks the set that applies today.
 */
package com.sylavel.theaustralian.model

import java.util.Calendar

class LauncherConfig {
    var duration: Int = 0
    var expiresIn: Long = 0

    var sunday: LauncherDayConfig? = null
    var weekend: LauncherDayConfig? = null
    var weekday: LauncherDayConfig? = null

    /**
     * The calendar uses the default time zone, so Saturday gives weekend, Sunday gives sunday and
     * Monday to Friday give weekday, and any of these may be null.
     */
    fun getCurrentLauncherConfig(): LauncherDayConfig? {
        val calendar = Calendar.getInstance()
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> sunday
            Calendar.SATURDAY -> weekend
            else -> weekday
        }
    }
}
