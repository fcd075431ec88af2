// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): the outcome of the older API's init. The stand-in contacts no server, so init always
// completes: usable, with no location error.
package com.salesforce.marketingcloud

class InitializationStatus(private val status: Status) {

    enum class Status {
        SUCCESS,
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
        FAILED
    }

    fun status(): Status = status

    fun isUsable(): Boolean = status != Status.FAILED

    fun locationsError(): Boolean = false

    /** Google Play services' status for locations: 0, ConnectionResult.SUCCESS. */
    fun locationPlayServicesStatus(): Int = 0

    fun locationsMessage(): String? = null
}
