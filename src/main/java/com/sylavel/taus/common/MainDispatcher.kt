package com.sylavel.taus.common

/**
 * Qualifier for the main-thread dispatcher, with the same BINARY retention as IoDispatcher.
 */
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
