/*
 * Pairs a title with a route string, and both are required and non-null.
 */
package com.sylavel.taus.common.data.tracking

data class IndexTrackingMetaData(
    val title: String,
    val route: String
    )
