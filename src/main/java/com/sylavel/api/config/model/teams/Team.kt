/*
 * Describes one team by route and title; both may be null.
 */
package com.sylavel.api.config.model.teams

data class Team(
    val route: String? = null,
    val title: String? = null
)
