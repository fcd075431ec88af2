/*
 * Holds thirteen nullable, mutable analytics settings; none has a default, so every constructor
 * call must pass each one, even as null.
 */
package com.sylavel.nca.analytics.model.omniture

data class Analytics(

	var backdateSessionInfo: Boolean?,

	var batchLimit: Int?,

	var charset: String?,

	var lifecycleTimeout: Int?,

	var offlineEnabled: Boolean?,

	var poi: List<Any>?,

	var privacyDefault: String?,

	var referrerTimeout: Int?,

	var rsids: String?,

	var server: String?,

	var ssl: Boolean?,

	var timezone: String?,

	var timezoneOffset: Int?
)
