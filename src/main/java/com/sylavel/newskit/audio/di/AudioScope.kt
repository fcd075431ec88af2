package com.sylavel.newskit.audio.di

import javax.inject.Scope

/**
 * Scope of the audio subcomponent: one instance of each audio helper per subcomponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AudioScope
