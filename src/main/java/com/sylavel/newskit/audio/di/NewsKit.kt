package com.sylavel.newskit.audio.di

import javax.inject.Qualifier

/**
 * Marks NewsKit's default audio bindings, which the dynamic provider hands out unless a subclass
 * replaces them.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsKit
