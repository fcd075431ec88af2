/*
 * One enrichment code entry; callers may omit lastPrice and status, which then stay null.
 */
package com.sylavel.api.content.model.newscontent.marketdata

data class EnrichmentCode(val match: String,
                          val value: String,
                          val type: String,
                          val lastPrice: Double? = null,
                          val status: String? = null)
