/*
 * Builds a gallery teaser tile with a label, excerpt, photo badge, headline and thumbnail, and
 * opens a full image gallery when the tile is tapped. GalleryFrameFactory builds the frame from
 * TAUSGalleryFrameParam, and GalleryViewHolderFactory inflates the tile layout for
 * VIEW_TYPE_LISTING, the same string the frame returns as its viewType. On each bind, ViewHolder
 * rebuilds its images list from the params entries, binds the texts and the picture, then installs
 * a click listener that hands that list to the gallery intent. setFrameTextStyle styles the same
 * four texts that the view holder binds.
 */
package com.sylavel.theaustralian.frames

import android.content.Context
import android.graphics.Point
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
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.data.api.model.GalleryContentEntry.GalleryEntry
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.frames.params.TAUSGalleryFrameParam
import com.sylavel.theaustralian.model.TAUSImageData
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity
import com.sylavel.theaustralian.util.ScreenNameResolver
import com.sylavel.theaustralian.extensions.bindClick
import com.sylavel.theaustralian.extensions.textBind
import com.sylavel.theaustralian.widget.TAUSArticleImageView

class TAUSGalleryFrame(context: Context, params: TAUSGalleryFrameParam) : Frame<TAUSGalleryFrameParam>(context, params) {

    companion object {

        /**
         * The frame's viewType and GalleryViewHolderFactory.getViewTypes both return this key,
         * which pairs the frame with the factory's ViewHolder.
         */
        const val VIEW_TYPE_LISTING = "TAUSGalleryFrame.VIEW_TYPE_LISTING"
    }

    override val viewType: String get() = VIEW_TYPE_LISTING

    /**
     * Factory for the "gallery" type key that builds TAUSGalleryFrame from TAUSGalleryFrameParam.
     */
    class GalleryFrameFactory : FrameFactory<TAUSGalleryFrameParam> {
        override fun typeKey(): String = "gallery"

        override fun paramClass(): Class<TAUSGalleryFrameParam> = TAUSGalleryFrameParam::class.java

        override fun make(
            context: Context,
            params: TAUSGalleryFrameParam
        ): Frame<*> = TAUSGalleryFrame(context, params)
    }

    class GalleryViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        /**
         * The tile is inflated with attachToRoot false, so container only supplies layout params
         * and the returned view is not yet attached.
         */
        override fun makeViewHolder(
            inflater: LayoutInflater,
            container: ViewGroup,
            viewType: String?
        ) = ViewHolder(inflater.inflate(R.layout.taus_gallery_tile, container, false))

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_LISTING)
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TAUSGalleryFrame>(
        itemView
    ) {
        private val context: Context = itemView.context
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        private val tvExcerpt: TextView = itemView.findViewById(R.id.tvExcerpt)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvPhotoBadge: TextView = itemView.findViewById(R.id.tvPhotoBadge)
        private val ivImage: TAUSArticleImageView = itemView.findViewById(R.id.ivImage)
        /**
         * Gallery items for the tapped tile; bind clears and refills this list, so a recycled
         * holder never keeps images from an earlier frame, and the click listener reads it later.
         */
        private val images = ArrayList<ImageData>()

        // Keeps only entries whose image has a non-blank url
        private object ValidImageEntryFilter : com.annimon.stream.function.Predicate<GalleryEntry> {
            override fun test(entry: GalleryEntry): Boolean =
                !entry.image?.url.isNullOrBlank()
        }

        /**
         * Returns the default display's width in pixels; bind calls it twice for each gallery
         * entry, once for the url and once for the stored width.
         */
        private fun getScreenWidth(): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            val display = wm.defaultDisplay
            display.getSize(size)
            return size.x
        }

        /**
         * Returns null when entries is null or empty or when the first entry has no image; a blank
         * url is not checked here.
         */
        private fun firstEntryImage(params: TAUSGalleryFrameParam): Image? =
            params.entries?.firstOrNull()?.image

        override fun bind(frame: TAUSGalleryFrame) {
            super.bind(frame)
            val params = frame.params
            images.clear()
            // Stream.ofNullable yields an empty stream for null entries, so images stays empty;
            // with three entries where one has a blank url, images ends with two items, in entry
            // order.
            images.addAll(
                com.annimon.stream.Stream
                    .ofNullable(params.entries)
                    .filter(ValidImageEntryFilter)
                    .map(object : com.annimon.stream.function.Function<GalleryEntry, TAUSImageData> {
                        override fun apply(entry: GalleryEntry): TAUSImageData {
                            // Every item gets the same title: the headline text if present, else
                            // the title text, else an empty string.
                            val title = frame.params.headlineText?.text ?: frame.params.title?.text ?: ""
                            return TAUSImageData(
                                Image().apply {
                                    // The !! throws for an entry without an image;
                                    // ValidImageEntryFilter.test returns false for such entries.
                                    this.url = frame.resolveImageUri(
                                        entry.image!!.url,
                                        getScreenWidth(),
                                        0
                                    ).toString()
                                    width = getScreenWidth()
                                    height = 0
                                },
                                title,
                                entry.caption
                            ).apply {
                                this.title = title
                            }
                        }
                    })
                    .toList()
            )

            textBind(params.label, tvLabel, textScale, textStyleHelper, colorStyles)
            textBind(params.excerpt, tvExcerpt, textScale, textStyleHelper, colorStyles)
            textBind(params.photosBadge, tvPhotoBadge, textScale, textStyleHelper, colorStyles)
            textBind(params.headlineText, tvTitle, textScale, textStyleHelper, colorStyles)

            // bound records whether the thumbnail branch started a load. A thumbnail with a
            // non-blank url loads that thumbnail; a blank-url thumbnail falls back to the first
            // entry's image; no thumbnail at all is handled by the check below.
            var bound = false
            params.thumbnail?.let { thumb ->
                ivImage.bindImage(thumb)
                if (thumb.url.isNotBlank()) {
                    addImageRequest(frame.imageLoader.loadInto(thumb, ivImage))
                    bound = true
                } else {
                    firstEntryImage(params)?.let { fallback ->
                        addImageRequest(frame.imageLoader.loadInto(fallback, ivImage))
                        bound = true
                    }
                }
            }
            // Reached when there is no thumbnail, or when the thumbnail is blank and the first
            // entry has no image; in the second case the lookup returns null again and nothing
            // loads.
            if (!bound) {
                firstEntryImage(params)?.let { fallback ->
                    addImageRequest(frame.imageLoader.loadInto(fallback, ivImage))
                }
            }

            // Clears the listener from a previous bind, so a tile whose entries are null or empty
            // is not left clickable with another frame's action.
            itemView.setOnClickListener(null)
            // The listener is only installed when entries is non-empty; images can still be empty
            // if every entry lacks a url.
            params.entries?.takeIf { it.isNotEmpty() }?.let {
                itemView.bindClick {
                    // Slides the gallery in from the bottom; the 0 exit resource means the current
                    // screen gets no exit animation.
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        itemView.context, R.anim.slide_from_bottom, 0
                    ).toBundle()

                    // context is the tile's own context, so the article view is only consulted
                    // when the tile sits inside TAUSArticleActivity.
                    val containerInfo = if (context is TAUSArticleActivity) {
                        val articleScreenView = context.getCurrentArticleView()
                        // Inside an article screen, the article view's containerInfo is used when
                        // isPresent() is true; otherwise the frame's own.
                        if (articleScreenView.isPresent) articleScreenView.get().containerInfo else frame.containerInfo
                    } else {
                        frame.containerInfo
                    }
                    // A null intent skips both the extras and startActivity, so the tap does
                    // nothing.
                    frame.intentHelper.createImageGalleryIntent(
                        images, colorStyles, 0, containerInfo, null
                    )?.apply {
                        // FROM_ARTICLE is true only when the image view lives in
                        // TAUSArticleActivity.
                        putExtra("FROM_ARTICLE", ivImage.context is TAUSArticleActivity)
                        if (context is TheaterActivity) {
                            // collection_key is added only when the tile is hosted in
                            // TheaterActivity.
                            putExtra("collection_key", ScreenNameResolver.collectionKey(context))
                        }
                    }?.also {
                        itemView.context.startActivity(it, bundle)
                    }
                }
            }
        }
    }

    /**
     * Styles the same four texts that ViewHolder.bind passes to textBind.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.excerpt, textStyles)
        applyTextStylesToText(params.headlineText, textStyles)
        applyTextStylesToText(params.photosBadge, textStyles)
        applyTextStylesToText(params.label, textStyles)
    }
}
