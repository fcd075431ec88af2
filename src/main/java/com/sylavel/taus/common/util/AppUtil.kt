/*
 * Declares app identity, version, font size, video account settings and a debug flag.
 */
package com.sylavel.taus.common.util

interface AppUtil {
    val applicationId: String
    val appVersion: String
    val currentFontSize: String
    val brightCoveAccId: String
    val brightCovePolicyKey: String
    val isDebugging: Boolean
}
