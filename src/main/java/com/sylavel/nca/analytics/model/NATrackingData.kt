/*
 * Mutable set of tracking fields in which only assetid has no default, and it may still be null.
 */
package com.sylavel.nca.analytics.model

data class NATrackingData(
    var assetid: String?,
    var section: String? = null,
    var type: String? = null,
    var segA: String? = null
)
