/*
 * Declares one logging hook that takes a message and an optional exception.
 */
package com.sylavel.taus.common.util

interface FirebaseCustomLog {
    fun setCustomLog(message: String, exception: Exception? = null)
}
