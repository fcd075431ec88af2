package com.sylavel.theaustralian.frames

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * Two pictures side by side, each with its caption (same index).
 */
class DoubleImagesFrameParam : FrameParams() {
    var images: List<Image> = emptyList()
    var captions: List<Text> = emptyList()
}
