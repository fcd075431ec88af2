/*
 * Separates screen views from named tracking events, and each carries optional properties; the
 * class is sealed, so `when` checks can be exhaustive.
 */
package com.sylavel.nca.analytics.model.omniture

sealed class OmnitureEvent : OmnitureProperties {
    data class Screen(val screenName: String, override val properties: Map<String, Any>?) : OmnitureEvent()
    data class Track(val eventName: String, override val properties: Map<String, Any>?) : OmnitureEvent()
}
