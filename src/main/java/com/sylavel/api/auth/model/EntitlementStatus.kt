/*
 * Closed set of entitlement states, each held as a singleton object.
 */
package com.sylavel.api.auth.model

sealed class EntitlementStatus {
    object NotEntitled : EntitlementStatus()
    object Unknown : EntitlementStatus()
}
