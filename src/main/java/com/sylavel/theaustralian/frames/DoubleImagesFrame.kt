/*
 * Builds a listing tile that holds two images, each with an optional caption, plus the factories
 * that create and inflate it. DoubleImagesFrameFactory maps "double-images" entries to
 * DoubleImagesFrame, DoubleImagesViewHolderFactory inflates double_images_frame for viewTypeKey,
 * and ViewHolder.bind fills the first two images and captions by index. Tapping either image opens
 * the image gallery with every image in the params, starting at the one that was tapped.
 */
package com.sylavel.theaustralian.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData
import com.news.screens.ui.NCImageView
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.extensions.bindClick
import com.sylavel.theaustralian.extensions.bindImage
import com.sylavel.theaustralian.extensions.bindText
import com.sylavel.theaustralian.extensions.resolveScreenName
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity

class DoubleImagesFrame(ctx: Context, params: DoubleImagesFrameParam) : Frame<DoubleImagesFrameParam>(ctx, params) {
    /**
     * Only the first two captions are styled, matching the two caption views; getOrNull skips an
     * index that is missing.
     */
    override fun setFrameTextStyle() {
        params.captions.getOrNull(0)?.let { applyTextStylesToText(it, textStyles) }
        params.captions.getOrNull(1)?.let { applyTextStylesToText(it, textStyles) }
    }

    companion object {
        /**
         * Shared by viewType and getViewTypes, which is what links this frame to its view holder
         * factory.
         */
        val viewTypeKey = "DoubleImages.VIEW_TYPE"
    }

    override val viewType: String get() = viewTypeKey

    class ViewHolder(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<DoubleImagesFrame>(itemView) {
        private val imageView1: NCImageView = itemView.findViewById(R.id.ivImage1) as NCImageView
        private val imageView2: NCImageView = itemView.findViewById(R.id.ivImage2) as NCImageView
        private val captionView1: TextView = itemView.findViewById(R.id.tvCaption1) as TextView
        private val captionView2: TextView = itemView.findViewById(R.id.tvCaption2) as TextView

        override fun bind(frame: DoubleImagesFrame) {
            super.bind(frame)

            // Images past index 1 are not shown in the tile, but they still reach the gallery
            // through buildImageData.
            frame.params.images.getOrNull(0)?.let { it.bindImage(imageView1, frame.imageLoader) }
            frame.params.images.getOrNull(1)?.let { it.bindImage(imageView2, frame.imageLoader) }

            // Captions are bound only when the holder has a textScale; without one, both caption
            // views are left untouched.
            textScale?.let { textScale ->
                frame.params.captions.getOrNull(0)?.let { it.bindText(captionView1, textScale, textStyleHelper, colorStyles) }
                frame.params.captions.getOrNull(1)?.let { it.bindText(captionView2, textScale, textStyleHelper, colorStyles) }
            }

            // The gallery list is built once per bind and shared by both click listeners.
            bindClickListeners(frame, buildImageData(frame))
        }

        private fun bindClickListeners(frame: DoubleImagesFrame, imageDataList: ArrayList<ImageData>) {
            // The index is the gallery's start position: 0 opens at the first image and 1 at the
            // second.
            imageView1.bindClick { openGallery(it, frame, imageDataList, 0) }
            imageView2.bindClick { openGallery(it, frame, imageDataList, 1) }
        }

        /**
         * Builds one ImageData per image in order, so each list index equals the image index and
         * lines up with clickIndex.
         */
        private fun buildImageData(frame: DoubleImagesFrame): ArrayList<ImageData> {
            val arrayList = arrayListOf<ImageData>()
            frame.params.images.forEachIndexed { index, image ->
                val imageData = ImageData()
                imageData.image = image
                // Captions are looked up with getOrNull, so an image without a matching caption
                // gets no caption.
                imageData.caption = frame.params.captions.getOrNull(index)?.text
                arrayList.add(imageData)
            }

            return arrayList
        }

        private fun openGallery(view: View, frame: DoubleImagesFrame, imageData: ArrayList<ImageData>, clickIndex: Int) {
            val animation = ActivityOptionsCompat.makeCustomAnimation(view.context, R.anim.slide_from_bottom, 0).toBundle()
            // If the helper returns no intent, the tap does nothing.
            val intent = frame.intentHelper.createImageGalleryIntent(imageData, frame.colorStyles, clickIndex, frame.containerInfo) ?: return
            (itemView.context as? TheaterActivity)?.let { theaterActivity ->
                intent.putExtra("collection_key", resolveScreenName(theaterActivity))
            }
            // Tells the gallery whether it was opened from an article screen.
            val isFromArticle = itemView.context is TAUSArticleActivity
            intent.putExtra("FROM_ARTICLE", isFromArticle)
            // Starts with the slide-from-bottom enter animation built above, with no exit
            // animation.
            imageView1.context.startActivity(intent, animation)
        }
    }

    class DoubleImagesViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeName: String?): ViewHolder {
            val itemView = inflater.inflate(R.layout.double_images_frame, parent, false)
            return ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(viewTypeKey)
        }
    }

    /**
     * Pairs the "double-images" type key with DoubleImagesFrameParam and creates a
     * DoubleImagesFrame for each such entry.
     */
    class DoubleImagesFrameFactory : FrameFactory<DoubleImagesFrameParam> {
        override fun paramClass(): Class<DoubleImagesFrameParam> {
            return DoubleImagesFrameParam::class.java
        }

        override fun typeKey(): String {
            return "double-images"
        }

        override fun make(context: Context, params: DoubleImagesFrameParam): Frame<*> {
            return DoubleImagesFrame(context, params)
        }
    }
}
