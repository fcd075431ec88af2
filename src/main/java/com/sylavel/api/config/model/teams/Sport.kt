/*
 * Describes a sport by route and title, with its optional team list.
 */
package com.sylavel.api.config.model.teams

data class Sport(
    val route: String? = null,
    val title: String? = null,
    val teams: List<Team>? = null
)
