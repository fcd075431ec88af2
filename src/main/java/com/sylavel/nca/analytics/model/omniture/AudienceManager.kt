/*
 * Holds nullable, mutable audience settings: a forwarding flag, a server and a timeout.
 */
package com.sylavel.nca.analytics.model.omniture

data class AudienceManager(

	var analyticsForwardingEnabled: Boolean?,

	var server: String?,

	var timeout: Int?
)
