/*
 * Starts the image gallery activity for this action's images, with an enter animation that slides
 * in from the bottom. Nothing happens when the holder has no frame or context, or when the list is
 * empty.
 */
package com.news.screens.models.base

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.R
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData

open class OpenGalleryAction : Action() {
    /**
     * This is lateinit, so running the action before the list is set throws.
     */
    lateinit var imageData: List<ImageData>

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        val frame = frameViewHolder.frame ?: return
        val context = frameViewHolder.itemView.context ?: return

        if (imageData.isEmpty()) {
            return
        }

        // Passing 0 as the exit animation means no exit animation resource is used.
        val bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_from_bottom, 0).toBundle()
        context.startActivity(
            frame.intentHelper.createImageGalleryIntent(
                imageData,
                frame.colorStyles,
                containerInfo = frame.containerInfo
            ),
            bundle
        )
    }
}
