/*
 * One launcher background: an image by default, with a URL and an optional colour.
 */
package com.sylavel.theaustralian.model

import java.io.Serializable

data class LauncherBackgroundConfig (
    var type: ImageType = ImageType.IMAGE,
    var url: String,
    var backgroundColor: String?
): Serializable
