package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityUtils {
    /** The Activity a (wrapped) context belongs to; null when there is none. */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    fun getActivity(context: Context): Activity? = findActivity(context)
}
