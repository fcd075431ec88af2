package com.sylavel.taus.common

/**
 * BINARY retention keeps the qualifier in class files but hides it from reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
