/*
 * Pairs a pipeline string with a title, and both fields are required and non-null.
 */
package com.sylavel.taus.common.data.tracking

data class MyNewsAddMatadata(
    val pipeline: String,
    val title: String
)
