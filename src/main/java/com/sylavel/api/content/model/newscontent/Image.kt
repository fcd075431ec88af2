/*
 * A body block of an image, with its link, caption, title and size; a missing size is 0.
 */
package com.sylavel.api.content.model.newscontent

data class Image(
    val link: String? = null,
    val caption: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val title: String? = null
) : Body()
