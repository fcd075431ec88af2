package com.sylavel.theaustralian.model

/**
 * How the launcher shows its background and where it goes after it: a still image or a GIF,
 * then the index or the video (the launcher's `type` value, read by name); a walkthrough page's
 * image is a [Gif] or an [Image].
 */
enum class ImageType {
    IMAGE,
    GIF_TO_INDEX,
    STATIC_TO_VIDEO,
    STATIC_TO_INDEX,
    Gif,
    Image
}
