/*
 * Sealed root of the audio events, so all its subclasses must share this package and module.
 */
package com.sylavel.newskit.audio.event

import com.sylavel.newskit.events.Event

sealed class AudioEvent : Event()
