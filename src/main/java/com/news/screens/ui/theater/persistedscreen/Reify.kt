package com.news.screens.ui.theater.persistedscreen

/**
 * This value as a [T], or null when it is no [T] (the positioner reads a view's layout params as
 * the parent layout's params with it).
 */
inline fun <reified T> Any?.reify(): T? = this as? T
