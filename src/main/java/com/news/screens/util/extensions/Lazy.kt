/*
 * Lazy with no locking, for access from a single thread only.
 */
package com.news.screens.util.extensions

fun <T> lazyNotThreadSafe(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)
