/*
 * Holds a frame's body text for a big capital, plus a font size and right padding taken from a
 * neighbouring frame. The companion checks whether two adjacent frames form a wrapping pair, then
 * copies the first frame's body style onto the second.
 */
package com.sylavel.theaustralian.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

import com.annimon.stream.Optional

import java.io.Serializable

class BigCapFrameParams(body: Text) : FrameParams(), Serializable {
    val body: Text = Text(body)
    var bigCapFontSize: Int = 0
    var paddingRight: Int = 0

    @Suppress("PrivatePropertyName")
    companion object {
        private val WRAPPING = "wrapping"
        private val BODY_FEATURE_WRAPPABLE = "bodyFeatureWrappable"

        /**
         * Leaves nextFrame.bigCapFontSize unchanged when the current body has no text style, and
         * sets paddingRight to 0 when the body has no text inset.
         */
        fun getAdditionalDataForBigCap(currentFrame: BigCapFrameParams, nextFrame: BigCapFrameParams) {
            currentFrame.body.textStyle?.let { textStyle: TextStyle ->
                nextFrame.bigCapFontSize = textStyle.fontSize
            }

            nextFrame.paddingRight = Optional.ofNullable(currentFrame.body.textInset)
                    .map { it.right }.orElse(0)!!
        }

        /**
         * Layout ID matches ignore case, and either the portrait or the landscape pair can make
         * this true.
         */
        fun isFramesForBigCapWrapping(currentFrame: FrameParams, nextFrame: FrameParams): Boolean {
            if (currentFrame is BigCapFrameParams && nextFrame is BigCapFrameParams) {
                return (BODY_FEATURE_WRAPPABLE.equals(currentFrame.portraitLayoutID!!, true) &&
                        WRAPPING.equals(nextFrame.portraitLayoutID!!, true)) ||
                        (BODY_FEATURE_WRAPPABLE.equals(currentFrame.landscapeLayoutID!!, true) &&
                                WRAPPING.equals(nextFrame.landscapeLayoutID, true))
            }

            return false
        }
    }
}
