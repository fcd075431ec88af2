package com.sylavel.theaustralian.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import com.sylavel.theaustralian.R

/** What the app's screens redo each time they come back to the front. */
object ActivityHelper {

    /** Phones stay in portrait (the resource flag `portrait_only`); elsewhere the orientation is left free. */
    @SuppressLint("SourceLockedOrientationActivity")
    @JvmStatic
    fun handleResume(activity: Activity) {
        if (activity.resources.getBoolean(R.bool.portrait_only)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
