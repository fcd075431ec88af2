package com.sylavel.theaustralian.ui.gallery

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.sylavel.newskit.R
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.article.GalleryItem
import com.sylavel.newskit.ui.article.SubsampleGalleryItem

/**
 * The app's fullscreen gallery, which [TAUSFullscreenGalleryActivity] extends: NewsKit's
 * [FullscreenImageGalleryActivity] with a page counter over the pager, the gallery's title and id
 * from its container info, and hooks for the still images' pages, the page shown and the gallery
 * opened.
 */
abstract class ParsedCacheConsumer : FullscreenImageGalleryActivity() {

    /** The counter over the pager; the subclass writes the page shown into it. */
    protected lateinit var counter: TextView

    /** The number of images of the gallery. */
    protected val pages: Int
        get() = imageData.size

    protected fun pageCount(): Int = pages

    protected fun galleryTitle(): String? = containerInfo?.title

    protected fun galleryId(): String? = containerInfo?.id

    /** The page of a still image; GIFs keep NewsKit's own page. */
    protected abstract fun createGalleryItem(imageData: ImageData): GalleryItem

    /** A page is shown: when the gallery opens and after each swipe. */
    protected open fun onGalleryPageSelected(position: Int) {
    }

    /** The gallery is opened (not when it is recreated), on the page it opens at. */
    protected open fun onGalleryOpened(galleryKey: String?, info: ContainerInfo?, position: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        counter = TextView(this).apply { setTextColor(Color.WHITE) }
        findViewById<ViewGroup>(R.id.container).addView(counter, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    // After the subclass's onCreate, so that what it reads from the intent there is set.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onGalleryOpened(intent.getStringExtra("collection_key"), containerInfo, pager.currentItem)
        }
        if (pages > 0) {
            onGalleryPageSelected(pager.currentItem)
        }
    }

    override fun onSwipeImage() {
        onGalleryPageSelected(pager.currentItem)
    }

    override fun populateGalleryItems(activityState: Bundle?): List<GalleryItem> {
        return super.populateGalleryItems(activityState).map {
            if (it is SubsampleGalleryItem) createGalleryItem(it.imageData) else it
        }
    }
}
