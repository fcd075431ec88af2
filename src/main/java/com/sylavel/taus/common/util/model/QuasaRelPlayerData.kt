/*
 * Player content identifiers, each nullable, plus a required Float duration.
 */
package com.sylavel.taus.common.util.model

data class QuasaRelPlayerData(
    val articleId: String?,
    val projectId: Int?,
    val contentId: String?,
    val contentDuration: Float
)
