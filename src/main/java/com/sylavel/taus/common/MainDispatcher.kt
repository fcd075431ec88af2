/*
 * Qualifier that tags the Main dispatcher. It is kept in class files but not visible to
 * reflection.
 */
package com.sylavel.taus.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
