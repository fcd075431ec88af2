/*
 * Holds target settings: a client code and an optional integer timeout.
 */
package com.sylavel.nca.analytics.model.omniture

data class Target(
    var clientCode: String?,
    var timeout: Int?
)
