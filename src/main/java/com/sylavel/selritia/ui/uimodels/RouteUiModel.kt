/*
 * Wraps a route slug. The default id joins the slug and a random UUID with "+".
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class RouteUiModel(
    val routeSlug: String, override val id: String = "$routeSlug+${UUID.randomUUID()}"
) : UIModel
