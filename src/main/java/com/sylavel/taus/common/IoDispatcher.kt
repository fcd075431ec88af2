/*
 * Qualifier that tags the IO dispatcher. It is kept in class files but not visible to reflection.
 */
package com.sylavel.taus.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
