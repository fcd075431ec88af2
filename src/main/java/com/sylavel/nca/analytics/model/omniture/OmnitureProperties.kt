/*
 * Shared contract that exposes an optional key-value map for events.
 */
package com.sylavel.nca.analytics.model.omniture

interface OmnitureProperties {
    val properties: Map<String, Any>?
}
