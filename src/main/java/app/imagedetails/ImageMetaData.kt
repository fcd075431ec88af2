package app.imagedetails

import app.image.detail.ImageDetailMetaData

/**
 * What the image details screen shows: the image's url and caption. Null draws the placeholder
 * with no caption.
 */
data class ImageMetaData(
    val imageViewMetaData: ImageDetailMetaData? = null,
)
