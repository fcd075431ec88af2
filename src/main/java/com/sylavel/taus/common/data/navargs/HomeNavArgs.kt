/*
 * Navigation argument carrying one tablet flag, with generated Parcel code.
 */
package com.sylavel.taus.common.data.navargs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeNavArgs (
    val isTablet: Boolean = false
): Parcelable
