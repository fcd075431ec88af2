/*
 * Injection qualifier annotation, kept in class files, for selecting one binding among same-typed
 * candidates.
 */
package com.sylavel.taus.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
