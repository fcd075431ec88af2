package com.sylavel.theaustralian.utils

import android.app.Activity

/**
 * What the home screen sets up when it is created: the launch count of the rating prompt, which
 * asks for a rating after enough launches ([AppRater]).
 */
object ActivitySetup {

    @JvmStatic
    fun configure(activity: Activity) = AppRater.app_launched(activity)
}
