/*
 * Shows one thumbnail for a gallery of images and opens a full gallery screen when it is tapped.
 * On bind, the holder rebuilds its imageData list from the params entries and binds the caption.
 * If at least one usable image exists, it styles the image view, loads the thumbnail and sets a
 * tap listener. That listener passes the same imageData list, the colour styles and the frame's
 * container info to the gallery intent. The frame's viewType and the ViewHolderFactory share one
 * view type string, so frames and holders match.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ImageGalleryFrameParams

open class ImageGalleryFrame(
    context: Context,
    params: ImageGalleryFrameParams
) : Frame<ImageGalleryFrameParams>(context, params) {

    /**
     * Only the caption carries text, so it is the only thing the text styles are applied to.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.caption, textStyles)
    }

    override val viewType: String
        get() = VIEW_TYPE_IMAGE_GALLERY

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ImageGalleryFrame>(itemView) {

        protected val imageView: NCImageView = itemView.findViewById<View>(R.id.gallery_image_view) as NCImageView
        protected val captionTextView: TextView = itemView.findViewById<View>(R.id.caption_text_view) as TextView
        /**
         * Refilled by populateImageData on every bind and read by the click listener, so a tap
         * sees the list from the latest bind.
         */
        protected val imageData: MutableList<ImageData> = mutableListOf()
        /**
         * Computed once when the holder is created, from the default display; stays 0 if no window
         * manager is returned, and every gallery image then gets width 0.
         */
        protected val screenWidth: Int = run {
            val wm = itemView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

            @Suppress("DEPRECATION")
            val display = wm?.defaultDisplay
            val size = android.graphics.Point()
            display?.getSize(size)
            size.x
        }

        /**
         * Clears the drawable and the listener before the base unbind, so a recycled view neither
         * shows the old thumbnail nor opens the old gallery.
         */
        override fun unbind() {
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
            super.unbind()
        }

        override fun bind(frame: ImageGalleryFrame) {
            super.bind(frame)
            val frameParams = frame.params
            populateImageData(frameParams)
            frameParams.caption?.let {
                bindTextView(captionTextView, it)
            }

            // With no usable entries the view is cleared and the method returns before styling,
            // loading or setting a listener.
            if (imageData.isEmpty()) {
                imageView.setImageDrawable(null)
                return
            }

            setupImageView(imageView, frame)
            // The picture shown comes from thumbnail, not from the entries; with no thumbnail the
            // view is styled but empty, and taps still open the gallery.
            frame.params.thumbnail?.let { image ->
                addImageRequest(frame.imageLoader.loadInto(
                    image, imageView))
            }

            imageView.setOnClickListener(imageClickListener(frame))
        }

        /**
         * Returns null for a missing image or one whose url is blank or only whitespace, so
         * callers can drop it with ?.let; credit and caption default to empty strings.
         */
        protected fun createImageData(image: Image?, credit: String? = "", caption: String? = ""): ImageData? {
            if (image == null) {
                return null
            }

            if (image.url.isBlank()) {
                return null
            }

            return ImageData().apply {
                this.image = Image(image)
                this.credit = credit
                this.caption = caption
            }
        }

        protected open fun imageClickListener(frame: ImageGalleryFrame): View.OnClickListener {
            return object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val animation = ActivityOptionsCompat.makeCustomAnimation(
                        itemView.context, R.anim.slide_from_bottom, 0).toBundle()

                    val intent = frame.intentHelper.createImageGalleryIntent(
                        imageData, colorStyles, containerInfo = frame.containerInfo)
                    itemView.context.startActivity(intent, animation)
                }
            }
        }

        /**
         * Example: entries A (image with a url, caption "x"), B (no image) and C (url "  ") give a
         * list holding only A, with width set to screenWidth, height 0 and caption "x". Clearing
         * first keeps entries from an earlier bind out of the list.
         */
        protected open fun populateImageData(params: ImageGalleryFrameParams) {
            imageData.clear()
            params.entries?.forEach {entry ->
                entry.image?.let {
                    Image(it).apply {
                        width = screenWidth
                        height = 0
                    }
                }?.let {createImageData(it, caption = entry.caption)}?.let({
                    imageData.add(it)
                })}
        }

        protected open fun setupImageView(imageView: NCImageView, frame: ImageGalleryFrame) {
            val params = frame.params
            // "#ffffff" is passed as the fallback background colour. The fill mode and alignments
            // default to COVER, CENTER and TOP when the thumbnail or the matching field is absent.
            imageView.setBackgroundColor(colorStyleHelper.obtainColor(params.backgroundColor,params.backgroundColorID,colorStyles, "#ffffff"))
            imageView.fillMode = frame.params.thumbnail?.fillMode ?: NCImageView.FillMode.COVER
            imageView.horizontalAlignment = frame.params.thumbnail?.horizontalAlignment
                ?: NCImageView.HorizontalAlignment.CENTER
            imageView.verticalAlignment = frame.params.thumbnail?.verticalAlignment
                ?: NCImageView.VerticalAlignment.TOP
            imageView.adjustViewBounds = true
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String?> {
            return arrayOf<String?>(VIEW_TYPE_IMAGE_GALLERY)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater, parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val view = inflater.inflate(R.layout.image_gallery_frame, parent, false)
            return ViewHolder(view)
        }
    }

    open class Factory : FrameFactory<ImageGalleryFrameParams> {

        override fun paramClass(): Class<ImageGalleryFrameParams> {
            return ImageGalleryFrameParams::class.java
        }

        override fun make(context: Context, params: ImageGalleryFrameParams): ImageGalleryFrame {
            return ImageGalleryFrame(context, params)
        }

        override fun typeKey(): String {
            // The type key under which this factory builds ImageGalleryFrame from
            // ImageGalleryFrameParams.
            return "imagegallery"
        }
    }

    companion object {

        const val VIEW_TYPE_IMAGE_GALLERY = "GalleryFrame.VIEW_TYPE_IMAGE_GALLERY"
    }
}
