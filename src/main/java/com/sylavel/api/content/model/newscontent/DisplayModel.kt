package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class DisplayModel(
    val index: Int = 0
) : Serializable
