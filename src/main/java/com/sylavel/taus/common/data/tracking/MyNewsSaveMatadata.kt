/*
 * Wraps a single required pipeline string, with equality and copy supplied by the data class.
 */
package com.sylavel.taus.common.data.tracking

data class MyNewsSaveMatadata(
    val pipeline: String
)
