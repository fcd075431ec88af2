package com.sylavel.taus.common

/**
 * BINARY keeps this qualifier in class files but hides it from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
