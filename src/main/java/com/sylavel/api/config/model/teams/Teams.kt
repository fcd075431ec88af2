/*
 * Holds the sports list that SectionConfigAPI.getTeams returns; the list may be null.
 */
package com.sylavel.api.config.model.teams

data class Teams(
    val sports: List<Sport>? = null
)
