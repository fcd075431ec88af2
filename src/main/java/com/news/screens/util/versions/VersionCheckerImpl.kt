/*
 * Answers each version check by comparing the platform SDK level against that release's API
 * number, with an inclusive lower bound.
 */
package com.news.screens.util.versions

import android.os.Build

class VersionCheckerImpl : VersionChecker {
    /**
     * This is read fresh on every call, so for example SDK 25 passes the Nougat (24) check but
     * fails the Oreo (26) check.
     */
    override val version: Int get() = Build.VERSION.SDK_INT
    override fun isJellyBeanMR1orNewer(): Boolean = version >= 17
    override fun isKitkatOrNewer(): Boolean = version >= 19
    override fun isNougatOrNewer(): Boolean = version >= 24
    override fun isLollipopOrNewer(): Boolean = version >= 21
    override fun isOreoOrNewer(): Boolean = version >= 26
    override fun isMarshmallowOrNewer(): Boolean = version >= 23
    override fun isPieOrNewer(): Boolean = version >= 28
    override fun isQOrNewer(): Boolean = version >= 29
}
