/*
 * Declares the device's API level and yes/no checks for whether it is at or above named platform
 * releases.
 */
package com.news.screens.util.versions

interface VersionChecker {
    val version: Int
    fun isJellyBeanMR1orNewer(): Boolean
    fun isKitkatOrNewer(): Boolean
    fun isNougatOrNewer(): Boolean
    fun isLollipopOrNewer(): Boolean
    fun isOreoOrNewer(): Boolean
    fun isMarshmallowOrNewer(): Boolean
    fun isPieOrNewer(): Boolean
    fun isQOrNewer(): Boolean
}
