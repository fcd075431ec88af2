/*
 * Finds the first registered NewskitAudioExtension and returns its subcomponent; first throws
 * NoSuchElementException if none is registered.
 */
@file:JvmName("NewskitAudioExtensionKt")

package com.sylavel.newskit.audio

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.di.AudioSubcomponent

fun NewsKitApplication.audioSubcomponent(): AudioSubcomponent =
    (newskitExtensions.first { it is NewskitAudioExtension } as NewskitAudioExtension).subcomponent
