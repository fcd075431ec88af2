/*
 * Holds mutable acquisition settings: an app id and a server, both nullable.
 */
package com.sylavel.nca.analytics.model.omniture

data class Acquisition(

	var appid: String?,

	var server: String?
)
