package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.regex.Pattern

import timber.log.Timber

/**
 * [Height] stores a height value that may be a relative width, relative container, intrinsic or DP height
 */
open class Height : Serializable, Verifiable {

    /**
     * [unit] is ch, tw, intrinsic, or any other unit for a DP height
     */
    lateinit var unit: String
    var number: Double = 0.0

    constructor()

    constructor(from: Height) {
        unit = from.unit
        number = from.number
    }

    /**
     * [height] string is in the format of #UNIT, e.g. 25tw. If null, containing intrinsic or not parseable,
     * the unit is set to [INTRINSIC]
     */
    constructor(height: String?) {
        // Any string containing intrinsic, such as "10intrinsic", becomes intrinsic before the
        // pattern is tried.
        if (height == null || height.contains("intrinsic")) {
            unit = INTRINSIC
            number = 0.0
        } else {
            val matcher = pattern.matcher(height)
            if (matcher.matches()) {
                try {
                    number = matcher.group(1).toDouble()
                    unit = matcher.group(2)
                } catch (e: Exception) {
                    Timber.e(e,"Failed to parse height, defaulting to intrinsic: $height")
                    unit = INTRINSIC
                    number = 0.0
                }
            } else {
                Timber.e("Failed to parse height, defaulting to intrinsic: $height")
                unit = INTRINSIC
                number = 0.0
            }
        }
    }

    fun isFrameWidth(): Boolean = unit == FRAME_WIDTH

    fun isContainerHeight(): Boolean = unit == CONTAINER_HEIGHT

    fun isIntrinsic(): Boolean = unit == INTRINSIC

    /**
     * Returns whether this [Height] is provided in DP, instead of relative
     */
    fun isDPHeight(): Boolean =
            (unit != FRAME_WIDTH) && (unit != CONTAINER_HEIGHT) && (unit != INTRINSIC)

    companion object {
        // static values
        const val CONTAINER_HEIGHT = "ch"
        const val FRAME_WIDTH = "tw"
        const val INTRINSIC = "intrinsic"
        // Digits with an optional point, then a non-digit suffix: "12.5ch" gives 12.5 and "ch",
        // while "5a5" does not match.
        private val pattern = Pattern.compile("^(\\d*\\.?\\d*)([^\\d]*)$")

        // Takes the contains branch above, so number is 0.0.
        fun intrinsic() = Height(INTRINSIC)
    }
}
