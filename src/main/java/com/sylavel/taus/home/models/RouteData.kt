/*
 * Describes one home route section in read-only fields: its collection, title, color as a string,
 * position, enabled flag, linked routes and sub-brand details.
 */
package com.sylavel.taus.home.models

data class RouteData(
    val articleCounts: Int,
    val collection_id: String,
    val color: String,
    val isEnabled: Boolean,
    val linkedRoutes: List<String>,
    val position: Int,
    val route: String,
    val sectionType: String,
    val title: String,
    val url: String,
    val subBrandLogo : String,
    val subBrandingTitle : String
)
