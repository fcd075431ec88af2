/*
 * The real clock: a singleton returning System.currentTimeMillis in epoch milliseconds.
 */
package com.news.screens.util.time

object TimeProviderImpl : TimeProvider {
    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
