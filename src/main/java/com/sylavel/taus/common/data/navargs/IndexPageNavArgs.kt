/*
 * Index page navigation arguments; @Parcelize generates Parcel code from the constructor
 * properties.
 */
package com.sylavel.taus.common.data.navargs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndexPageNavArgs(
    val title: String? = null,
    val route: String? = null,
    val color: String? = null,
    val isTablet: Boolean = false
): Parcelable
