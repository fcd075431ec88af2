/*
 * Shows a list of images full screen in a swipeable pager, with a close control and a caption for
 * each image that a tap toggles. onCreate injects dependencies, reads image data and color styles
 * from saved state or launch extras, builds one gallery item per image, and puts a ViewPager at
 * the back of the layout container. The shared uiVisible flag tracks whether the controls and
 * current caption are shown: tapping an image flips it with a 200 ms fade, and swiping to another
 * page shows them again. The current page index survives recreation and is returned as the
 * activity result on leaving. populateGalleryItems must run before the pager is built, since the
 * adapter and listeners index into items.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.util.extensions.setDebouncedClickListener
import javax.inject.Inject
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
open class FullscreenImageGalleryActivity : Activity() {

    /**
     * Holder that the app component fills in onCreate; the getters below read from it, so none may
     * be used before injection.
     */
    class Injected {
        @Inject lateinit var eventBus: EventBus
        @Inject lateinit var imageLoader: ImageLoader
        @Inject lateinit var imageUriTransformer: ImageUriTransformer
        @Inject lateinit var textScale: TextScale
    }

    companion object {
        const val EXTRA_IMAGE_DATA = "imageData"
        const val EXTRA_CURRENT_INDEX = "currentIndex"
        const val EXTRA_CONTAINER_INFO = "containerInfo"
        const val EXTRA_COLOR_STYLE = "colorStyle"
        /**
         * Same key as the launch index, so a caller can pass the returned index straight back as
         * the start page.
         */
        const val RESULT_CURRENT_INDEX = EXTRA_CURRENT_INDEX
    }

    // region protected
    protected var imageData = emptyList<ImageData>()
        private set
    protected var colorStyles = emptyMap<String, ColorStyle>()
        private set

    /**
     * Whether the close controls and current caption are shown; each show or hide path sets it
     * after changing the views.
     */
    protected var uiVisible = false

    /**
     * Null when the layout has no controls view; every use goes through a safe call.
     */
    protected var dismissView: View? = null

    protected var containerInfo: ContainerInfo? = null

    /**
     * One entry per imageData element in the same order, so a pager position indexes both.
     */
    protected lateinit var items: List<GalleryItem>
    protected lateinit var pager: ViewPager
    // endregion

    // region private
    private val injected = Injected()
    protected val eventBus get() = injected.eventBus
    protected val imageLoader get() = injected.imageLoader
    protected val imageUriTransformer get() = injected.imageUriTransformer
    protected val textScale get() = injected.textScale
    // endregion

    protected open fun hideSystemUI() {
        // From KITKAT on, the immersive flag is added so the bars stay hidden while the user
        // interacts with the pager.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        window.decorView.systemUiVisibility = flags
    }

    /**
     * Records the current page as the result before the back handling finishes the activity.
     */
    override fun onBackPressed() {
        setResultAndFinish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as HasNewsKitComponent).newsKitComponent.inject(injected)

        // Saved state wins over launch extras, so after recreation the gallery reopens on the page
        // last shown; both bundles use the same keys.
        val state = savedInstanceState ?: intent.extras
        // A missing key gives 0 from getInt, and no bundle at all also gives 0.
        val curIndex = state?.getInt(EXTRA_CURRENT_INDEX) ?: 0

        // Read from the intent only, and before populateGalleryItems, which sends analytics with
        // it.
        if (intent.hasExtra(EXTRA_CONTAINER_INFO)) {
            containerInfo = intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as ContainerInfo
        }

        setContentView(R.layout.activity_fullscreen_dismissable)
        Util.filterTouchesWhenObscured(this)

        // The views are brought in line with this flag by setUIVisible at the end of onCreate.
        uiVisible = true

        dismissView = findViewById(R.id.fullscreen_content_controls)
        dismissView?.let {
            val link = findViewById<View>(R.id.close_text)
            // A view at alpha 0 still takes clicks, so when the controls are hidden a tap only
            // reveals them; a second tap closes.
            link?.setDebouncedClickListener {
                if (uiVisible) {
                    setResultAndFinish()
                } else {
                    setUIVisibleAnimated(true, pager.currentItem)
                }
            }
        }

        // Must come before the adapter is created, which receives this list.
        items = populateGalleryItems(state)

        pager = ViewPager(this)
        // The tapped view passed to the callback is ignored; the toggle uses the pager's current
        // page.
        pager.adapter = FullScreenGalleryPagerAdapter(items) { setUIVisibleAnimated(!uiVisible, pager.currentItem) }
        pager.addOnPageChangeListener(onPageChangeListener)
        // ViewPager clamps this to the adapter's range, but curIndex itself goes on unclamped to
        // setUIVisible, where getOrNull absorbs an out-of-range value.
        pager.currentItem = curIndex

        val vg = findViewById<ViewGroup>(R.id.container)
        // Index 0 places the pager under the controls so they draw on top.
        vg!!.addView(pager, 0)

        setUIVisible(uiVisible, curIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        pager.removeOnPageChangeListener(onPageChangeListener)
        textScale.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied each time the activity returns to the foreground.
        hideSystemUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into ArrayList and HashMap so the values are Serializable; populateGalleryItems
        // reads them back with matching casts.
        outState.putSerializable(EXTRA_IMAGE_DATA, ArrayList<ImageData>(imageData))
        outState.putSerializable(EXTRA_COLOR_STYLE, HashMap<String, ColorStyle>(colorStyles))
        outState.putInt(EXTRA_CURRENT_INDEX, pager.currentItem)
    }

    // region protected
    protected open fun populateGalleryItems(activityState: Bundle?): List<GalleryItem> {
        // With no bundle at all the gallery is empty and no analytics event is sent.
        if (activityState != null) {
            // The safe cast turns a missing or differently typed value into an empty list instead
            // of a crash.
            imageData = (activityState.getSerializable(EXTRA_IMAGE_DATA) as? ArrayList<ImageData>) ?: emptyList()
            colorStyles = (activityState.getSerializable(EXTRA_COLOR_STYLE) as? HashMap<String, ColorStyle>) ?: emptyMap()
            // Exactly one image reports a single-image screen, zero or several a gallery; this
            // also runs again on recreation from saved state.
            if (imageData.size == 1) {
                sendAnalyticData("Single Image Fullscreen", containerInfo, 0)
            } else {
                sendAnalyticData("Gallery Fullscreen", containerInfo, 0)
            }
            // GIFs get an item built with the URI transformer, every other image one built with
            // the image loader.
            return imageData.map {
                if (it.isGifImage()) {
                    GifGalleryItem(this, textScale, it, imageUriTransformer, colorStyles)
                } else {
                    SubsampleGalleryItem(this, textScale, it, imageLoader, colorStyles)
                }
            }
        }
        return emptyList()
    }

    /**
     * A null screen name only logs a warning; no event reaches the bus.
     */
    protected open fun sendAnalyticData(screenName: String?, containerInfo: ContainerInfo?, triggerEventType: Int) {
        if (screenName == null) {
            Timber.w("sendAnalyticData called with a null screenName, skipping.")
            return
        }

        eventBus.send(ScreenLoaded(screenName, containerInfo, triggerEventType))
    }

    /**
     * Finishes with no enter animation and the slide-to-bottom exit.
     */
    protected open fun setResultAndFinish() {
        val index = pager.currentItem
        val result = Intent()
        result.putExtra(RESULT_CURRENT_INDEX, index)
        setResult(Activity.RESULT_OK, result)
        finish()
        overridePendingTransition(0, R.anim.slide_to_bottom)
    }

    /**
     * Switches without animation; alpha 0 hides the controls but keeps them in the layout.
     */
    protected open fun setUIVisible(visible: Boolean, galleryItemPosition: Int) {
        dismissView?.apply {
            alpha = if (visible) 1f else 0f
            invalidate()
        }
        // No item at that position (an empty gallery) leaves only the controls to change.
        items.getOrNull(galleryItemPosition)?.setCaptionVisible(visible)
        uiVisible = visible
    }

    protected open fun setUIVisibleAnimated(visible: Boolean, galleryItemPosition: Int) {
        // Fades from 0 to 1 when showing and 1 to 0 when hiding; fillAfter holds the end alpha,
        // since the animation leaves the view's own alpha property unchanged.
        val alpha = AlphaAnimation(if (visible) 0f else 1f, if (visible) 1f else 0f).apply {
            duration = 200L
            fillAfter = true
        }
        dismissView?.startAnimation(alpha)
        val item = items[galleryItemPosition]
        // Only subsampled items fade their caption; other items switch it at once.
        if (item is SubsampleGalleryItem) {
            item.setCaptionVisibleAnimated(visible)
        } else {
            item.setCaptionVisible(visible)
        }
        uiVisible = visible
    }

    /**
     * Called after every page selection, once the UI for the new page is set.
     */
    open protected fun onSwipeImage() {
        //Override this if you want to do anything special on image swipe
    }

    protected open val onPageChangeListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            // Hidden UI fades back in on a swipe; visible UI is reapplied at once so the new
            // page's caption shows.
            override fun onPageSelected(position: Int) {
                if (!uiVisible) {
                    setUIVisibleAnimated(true, position)
                } else {
                    setUIVisible(true, position)
                }
                onSwipeImage()
            }
        }

    /**
     * Each page's view is the gallery item's own view, which doubles as the key object ViewPager
     * tracks.
     */
    open class FullScreenGalleryPagerAdapter(private val items: List<GalleryItem>?,
                                             private val galleryItemClickListener: (galleryItem: View) -> Unit) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // getCount reports 0 for a null list, so ViewPager asks for no page in that case.
            val item = items?.get(position) ?: throw IllegalStateException("no items supplied")

            if (item is SubsampleGalleryItem) {
                // Subsampled images fade in each time their page is created.
                item.animate(AnimationUtils.loadAnimation(item.context, R.anim.fade_in))
            }

            item.contentView.setDebouncedClickListener(galleryItemClickListener)

            container.addView(item.view)

            return item.view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity match, since instantiateItem returns the very view it added.
            return view === obj
        }

    }
    // endregion
}
