/*
 * Treats an image as a GIF when its URL ends in .gif, in any case.
 */
@file:JvmName("FullscreenImageGalleryActivityKt")

package com.sylavel.newskit.ui.article

import com.news.screens.models.ImageData

internal fun ImageData.isGifImage(): Boolean {
    return image.url.endsWith(".gif", ignoreCase = true)
}
