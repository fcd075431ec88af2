/*
 * Hands out a fresh random UUID string on each call.
 */
package com.sylavel.newskit.util.identifier

import java.util.UUID

object IdentifierProvider {
    fun random(): String = UUID.randomUUID().toString()
}
