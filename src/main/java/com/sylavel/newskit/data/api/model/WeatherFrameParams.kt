/*
 * Holds a weather frame's style name and the text styles for its current-conditions and forecast
 * parts. The copy constructor makes a duplicate whose TextStyle fields are new objects rather than
 * references to the source's.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.TextStyle

open class WeatherFrameParams : FrameParams {

    var style: String? = null

    var currentPlaceTextStyle: TextStyle? = null
    var currentTemperatureTextStyle: TextStyle? = null

    var currentStatusTextStyle: TextStyle? = null
    var currentMinTextStyle: TextStyle? = null
    var currentMaxTextStyle: TextStyle? = null

    var currentAreaTextStyle: TextStyle? = null
    var currentRainFallTextStyle: TextStyle? = null

    var currentButtonChangeTextStyle: TextStyle? = null
    var currentForecastLabelTextStyle: TextStyle? = null

    var forecastDayTextStyle: TextStyle? = null
    var forecastTemperatureTextStyle: TextStyle? = null
    var forecastRainFallTextStyle: TextStyle? = null

    constructor() : super()

    /**
     * Passes from to the base copy constructor first, then copies this class's own fields; a field
     * added to this class must also be copied here, or copies will lose it.
     */
    constructor(from: WeatherFrameParams): super(from) {
        style = from.style
        // Each non-null style is rebuilt with TextStyle(it), so changing a copy's TextStyle object
        // leaves the source's untouched; a null style stays null.
        currentPlaceTextStyle = from.currentPlaceTextStyle?.let { TextStyle(it) }
        currentTemperatureTextStyle = from.currentTemperatureTextStyle?.let { TextStyle(it) }
        currentStatusTextStyle = from.currentStatusTextStyle?.let { TextStyle(it) }
        currentMinTextStyle = from.currentMinTextStyle?.let { TextStyle(it) }
        currentMaxTextStyle = from.currentMaxTextStyle?.let { TextStyle(it) }
        currentAreaTextStyle = from.currentAreaTextStyle?.let { TextStyle(it) }
        currentRainFallTextStyle = from.currentRainFallTextStyle?.let { TextStyle(it) }
        currentButtonChangeTextStyle = from.currentButtonChangeTextStyle?.let { TextStyle(it) }
        currentForecastLabelTextStyle = from.currentForecastLabelTextStyle?.let { TextStyle(it) }
        forecastDayTextStyle = from.forecastDayTextStyle?.let { TextStyle(it) }
        forecastTemperatureTextStyle = from.forecastTemperatureTextStyle?.let { TextStyle(it) }
        forecastRainFallTextStyle = from.forecastRainFallTextStyle?.let { TextStyle(it) }
    }

}
