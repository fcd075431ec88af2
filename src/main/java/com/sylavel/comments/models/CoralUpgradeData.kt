package com.sylavel.comments.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The comments back end's upgrade settings, as the config gives them, passed to the comments
 * screen: whether the upgraded (v9) back end is used, whether it is down for maintenance, whether
 * the update window shows, and the messages shown for either.
 */
@Parcelize
data class CoralUpgradeData(
    val isCoralV9Enabled: Boolean = false,
    val isCoralMaintenanceEnabled: Boolean = false,
    val isUpdateWindowEnabled: Boolean = false,
    val maintenanceMessage: String? = null,
    val updateAppMessage: String? = null,
    val linkTextWord: String? = null
) : Parcelable
