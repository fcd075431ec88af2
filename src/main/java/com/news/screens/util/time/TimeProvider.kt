package com.news.screens.util.time

/**
 * The clock the repositories and caches read, so that a test can give its own.
 */
interface TimeProvider {
    fun getCurrentTimeMillis(): Long
}
