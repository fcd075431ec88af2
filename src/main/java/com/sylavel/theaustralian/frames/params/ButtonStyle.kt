/*
 * Serializable button look with a pressed colour, a corner radius that defaults to zero, padding
 * and an optional border.
 */
package com.sylavel.theaustralian.frames.params

import com.news.screens.models.styles.Padding

import java.io.Serializable

data class ButtonStyle(var backgroundColor: String?,
                       var pressedBackgroundColor: String?,
                       var radius: Float = 0.0f,
                       var padding: Padding?,
                       val borderStyle: BorderStyle?) : Serializable
