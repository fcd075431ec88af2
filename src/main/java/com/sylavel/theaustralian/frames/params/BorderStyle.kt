/*
 * Serializable border stroke width and colour, both with defaults.
 */
package com.sylavel.theaustralian.frames.params

import java.io.Serializable

data class BorderStyle(val strokeWidth: Int = 0, val strokeColor: String = "#fff") : Serializable
