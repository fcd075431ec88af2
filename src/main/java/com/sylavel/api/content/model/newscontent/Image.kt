package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class Image(
    val link: String? = null,
    val caption: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val title: String? = null
) : Serializable
