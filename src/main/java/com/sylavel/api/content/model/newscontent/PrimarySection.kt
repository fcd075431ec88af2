/*
 * The section a video belongs to: its route and caption, both nullable.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class PrimarySection(
    val route: String? = null,
    val caption: String? = null
) : Serializable
