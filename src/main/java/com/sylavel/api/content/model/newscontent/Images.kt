/*
 * A story's image variants; any of them may be null and is left null when absent.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class Images(
    val primary: Image? = null,
    val wide: Image? = null,
    val large: Image? = null,
    val portrait: Image? = null
) : Serializable
