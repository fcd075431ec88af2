/*
 * Classifies the device as TV, watch, tablet or phone from the UI mode service plus a resource
 * flag, and wraps the orientation check; the enum's label text feeds request headers.
 */
package com.news.screens.util

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.news.screens.R
import com.news.screens.util.extensions.isInPortraitOrientation

object DeviceUtils {
    /**
     * Reads the isTablet boolean resource, so the answer follows whichever resource qualifier
     * matches the current configuration.
     */
    fun checkIsTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.isTablet)

    @SuppressLint("SwitchIntDef")
    fun getDeviceType(context: Context): DeviceType {
        // The as? cast gives null when the service is missing or of another type, which falls
        // through to DEVICE_TYPE_UNKNOWN.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        if (uiModeManager != null) {
            return when (uiModeManager.currentModeType) {
                Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.DEVICE_TYPE_TV
                Configuration.UI_MODE_TYPE_WATCH -> DeviceType.DEVICE_TYPE_WATCH
                else -> {
                    if (checkIsTablet(context)) DeviceType.DEVICE_TYPE_TABLET
                    else DeviceType.DEVICE_TYPE_PHONE
                }
            }
        }

        return DeviceType.DEVICE_TYPE_UNKNOWN
    }

    fun isInPortraitOrientation(context: Context): Boolean = context.isInPortraitOrientation

    enum class DeviceType(private val deviceName: String) {
        DEVICE_TYPE_UNKNOWN("Unknown"),
        DEVICE_TYPE_PHONE("phone"),
        DEVICE_TYPE_TABLET("tablet"),
        DEVICE_TYPE_TV("tv"),
        DEVICE_TYPE_WATCH("watch");

        /**
         * Lowercase labels, except Unknown which is capitalised.
         */
        override fun toString(): String = deviceName
    }
}
