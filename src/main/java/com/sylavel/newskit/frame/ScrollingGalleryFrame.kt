/*
 * A horizontally scrolling container frame that shows its child frames in a RecyclerView, either
 * one frame per item or grouped into pages. The frame turns its params into child frames through
 * DataTransforms and picks the lead or regular view type from its style. The view holder's bind
 * builds a ChildScrollFrameAdapter and wraps it in a page adapter when framesPerPage is above one,
 * then sets the height, snap helper, bullets and optional auto-scroller, and restores the saved
 * position last. When scrolling goes idle, the first fully visible position goes into the shared
 * state, moves the bullet selection and is stored. unbind depends on lateinit fields that only
 * bind sets, so bind must come first.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ScrollingGalleryBehavior
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.frame.scroll.AutoScroller
import com.sylavel.newskit.frame.scroll.BulletView
import com.sylavel.newskit.frame.scroll.ChildScrollFrameAdapter
import com.sylavel.newskit.frame.scroll.LeftPagerSnapHelper
import com.sylavel.newskit.frame.scroll.ScrollingFramesPageAdapter
import com.sylavel.newskit.frame.scroll.ScrollingGalleryLayoutManager
import java.util.ArrayDeque
import javax.inject.Inject
import kotlin.math.ceil

open class ScrollingGalleryFrame(context: Context, params: ScrollingGalleryFrameParams) :
    ContainerFrame<ScrollingGalleryFrameParams>(context, params) {

    /**
     * Holds the injected EventBus, which the init block fills through component.inject and the
     * view holder's bind reads to build its EventsManager.
     */
    val scrollingGalleryFrameInjected = ScrollingGalleryFrameInjected()

    class ScrollingGalleryFrameInjected() {
        @Inject
        lateinit var eventBus: EventBus
    }

    private val frames: List<Frame<*>>

    final override val childFramesIterable: Iterable<Frame<*>>
    final override val viewType: String

    init {
        // The cast throws ClassCastException if the application context does not implement
        // HasNewsKitComponent.
        val component = (context.applicationContext as HasNewsKitComponent).getNewsKitComponent()
        component.inject(scrollingGalleryFrameInjected)

        val dataTransforms = DataTransforms(context)
        frames = dataTransforms.paramsToFrames(params.frames)

        childFramesIterable = frames
        // Any style other than "regular" gets the lead view type.
        viewType = if (params.style == STYLE_REGULAR) VIEW_TYPE_REGULAR else VIEW_TYPE_LEAD
    }

    class Factory : FrameFactory<ScrollingGalleryFrameParams> {
        override fun make(context: Context, params: ScrollingGalleryFrameParams): ScrollingGalleryFrame {
            return ScrollingGalleryFrame(context, params)
        }

        override fun typeKey(): String {
            return "scrollinggallery"
        }

        override fun paramClass(): Class<ScrollingGalleryFrameParams> {
            return ScrollingGalleryFrameParams::class.java
        }
    }

    open class ViewHolderFactory :
        FrameViewHolderFactory<ScrollingGalleryFrame.ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_LEAD, VIEW_TYPE_REGULAR)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?
        ): ScrollingGalleryFrame.ViewHolder {
            return ViewHolder(inflater.inflate(getLayoutId(viewTypeId), parent, false))
        }

        /**
         * Only the regular view type uses the layout with bottom indicators, and any other id,
         * including null, falls back to the default gallery layout.
         */
        protected fun getLayoutId(viewTypeId: String?): Int {
            return when (viewTypeId) {
                VIEW_TYPE_REGULAR -> R.layout.scrolling_gallery_frame_bottom_indicators
                else -> R.layout.scrolling_gallery_frame
            }
        }
    }

    open class ViewHolder(itemView: View) :
        ContainerFrame.ViewHolder<ScrollingGalleryFrame>(itemView) {

        /**
         * This runs during construction, before list is assigned, so an override of
         * createLayoutManager runs before any subclass fields are initialized.
         */
        private val galleryLayoutManager = createLayoutManager()
        /**
         * The layout must contain R.id.list or this throws, while the bullets container is
         * optional and, when absent, means no indicators are shown.
         */
        private val list: RecyclerView = itemView.findViewById<RecyclerView>(R.id.list)!!
        private val bullets: LinearLayout? = itemView.findViewById(R.id.bullets)

        protected val bulletsList = mutableListOf<BulletView>()
        /**
         * Bullets released in unbind wait here so that later binds can reuse them through
         * getBulletView.
         */
        private val bulletsPool = ArrayDeque<BulletView>()

        // helps to keep track of the actual adapter (compared to list.adapter, this adapter is the actual adapter
        // connected to the lifecycle of this viewHolder)
        private lateinit var adapter: FrameAdapter
        private lateinit var snapHelper: SnapHelper
        private var autoScroller: AutoScroller? = null
        private lateinit var eventsManager: EventsManager

        /**
         * frame is still null during construction, so this placeholder has an empty id until bind
         * replaces the state.
         */
        protected var state: ScrollingGalleryFrameState = ScrollingGalleryFrameState(frame?.id ?: "")

        protected open val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // In paged mode this position is a page index, which matches the bullets
                    // because they are created one per page. If no item is fully visible, the
                    // position is RecyclerView.NO_POSITION.
                    state.scrollPosition = galleryLayoutManager.findFirstCompletelyVisibleItemPosition()
                    updateSelectedBulletIndicatorPosition(state.scrollPosition)
                    frame?.let { storeState(it) }
                }
            }
        }

        init {
            list.apply {
                layoutManager = galleryLayoutManager
                addOnScrollListener(onScrollListener)
            }
        }

        private fun updateSelectedBulletIndicatorPosition(indicatorPosition: Int) {
            // An out-of-range index only logs a warning, and the loop below still runs, so every
            // bullet ends up deselected.
            if (indicatorPosition !in 0 until bulletsList.size) {
                timber.log.Timber.w("A bullet at the position $indicatorPosition does not exist. No bullet will be/appear selected.")
            }
            for (it in 0 until bulletsList.size) {
                bulletsList[it].isSelected = it == indicatorPosition
            }
        }

        /**
         * Every pooled bullet goes back to the pool before bulletsList is cleared, so the next
         * bind can reuse it. Calling unbind before bind throws
         * UninitializedPropertyAccessException on the lateinit fields.
         */
        override fun unbind() {
            super.unbind()
            bulletsList.forEach {
                bulletsPool.push(it)
            }
            snapHelper.attachToRecyclerView(null)
            adapter.textScale.onDestroyView()
            list.adapter = null
            autoScroller?.detachFromRecyclerView()
            bulletsList.clear()
            bullets?.removeAllViews()
            eventsManager.destroy()
        }

        override fun bind(frame: ScrollingGalleryFrame) {
            super.bind(frame)
            // A fresh state for each bind keeps the previous frame's position from carrying over,
            // and restoreState may replace it later.
            state = ScrollingGalleryFrameState(frame.id ?: "")
            eventsManager = EventsManager(frame.scrollingGalleryFrameInjected.eventBus)
            eventsManager.create()

            val context: Context = itemView.context
            adapter = createFrameAdapter(
                context = context,
                frames = frame.frames,
                colorStyles = frame.colorStyles,
                eventsManager = eventsManager
            )
            adapter.textScale.initView(colorStyles)
            val params = frame.params

            var framesCount = frame.frames.size
            list.adapter = if (params.framesPerPage > 1) {
                framesCount = ceil(frame.frames.size / frame.params.framesPerPage.toDouble()).toInt()
                val horizontalGutter = context.dpToPx(frame.params.gutter)
                createScrollingFramesPageAdapter(adapter, frame.params.framesPerPage, framesCount, horizontalGutter)
            } else {
                // Peek settings are only applied in single-frame mode, and paged mode does not
                // reset them on this layout manager, which outlives each bind.
                galleryLayoutManager.peekRatio = params.peekRatio
                galleryLayoutManager.peekDisablePositions = params.peekDisablePositions.orEmpty()

                adapter
            }

            val layout = frame.getLayoutByOrientation(context.resources.configuration.orientation)
            // An intrinsic height wraps its content, and otherwise the layout's number is
            // truncated to an Int.
            list.layoutParams.height = if (layout.height.isIntrinsic()) {
                WRAP_CONTENT
            } else {
                layout.height.number.toInt()
            }
            // A new snap helper is made for each bind, and unbind detaches it.
            snapHelper = createSnapHelper(frame.params.scrollBehavior)
            snapHelper.attachToRecyclerView(list)
            // Clears any indicators left in place before the bullets are rebuilt.
            bullets?.removeAllViews()
            bulletsList.clear()
            val scrollBehavior = params.scrollBehavior
            if (scrollBehavior != null) {
                setupBullets(context, scrollBehavior, framesCount)
                // The auto-scroller gets the outer adapter's item count, which is the number of
                // pages in paged mode.
                if (scrollBehavior.autoScrollInterval > 0) {
                    autoScroller = createAutoScroller(
                        list.adapter!!.itemCount,
                        scrollBehavior.autoScrollInterval.toLong()
                    )
                    autoScroller?.attachToRecyclerView(list)
                }
            }
            // Restoring comes last so that the scroll and bullet update act on the adapter and
            // bullets created above.
            restoreState(frame)
        }

        protected open fun setupBullets(context: Context, scrollBehavior: ScrollingGalleryBehavior, bulletsCount: Int) {
            // No bullets are shown for a single page or none, when the layout has no bullets
            // container, or for the SMOOTH type.
            if (bulletsCount <= 1 || bullets == null || scrollBehavior.type == ScrollingGalleryBehavior.Type.SMOOTH) {
                return
            }

            // If either indicator colour cannot be resolved, no bullets are created at all.
            val otherPageIndicatorColor = colorStyleHelper.obtainColor(
                scrollBehavior.otherPageIndicatorColor,
                scrollBehavior.otherPageIndicatorColorID,
                colorStyles
            ) ?: return
            val currentPageIndicatorColor = colorStyleHelper.obtainColor(
                scrollBehavior.currentPageIndicatorColor,
                scrollBehavior.currentPageIndicatorColorID,
                colorStyles
            ) ?: return

            val sizeBullet = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_size)
            val gutterBullet = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_space)
            for (i in 0 until bulletsCount) {
                val bulletView = getBulletView(context, otherPageIndicatorColor, currentPageIndicatorColor)
                val params = LinearLayout.LayoutParams(sizeBullet, sizeBullet)
                // Only gaps between bullets get margins, for example with 3 bullets only the first
                // two get a right margin.
                if (i + 1 < bulletsCount) {
                    params.rightMargin = gutterBullet
                }
                bulletView.layoutParams = params
                // The first bullet starts selected, and restoreState may move the selection.
                bulletView.isSelected = i == 0
                bulletsList.add(bulletView)
                bullets.addView(bulletView)
            }
        }

        /**
         * A pooled bullet is returned as it is, so the colour arguments only apply when a new
         * BulletView is created.
         */
        protected open fun getBulletView(
            context: Context,
            otherPageIndicatorColor: Int,
            currentPageIndicatorColor: Int
        ): BulletView = bulletsPool.poll() ?: BulletView(context, otherPageIndicatorColor, currentPageIndicatorColor)

        /**
         * Only child views currently attached to the list are visited, so items scrolled off
         * screen are skipped.
         */
        override fun forEachChildViewHolder(consumer: Consumer<FrameViewHolder<*>>) {
            for (itemPosition in 0 until list.childCount) {
                val holder = list.getChildViewHolder(list.getChildAt(itemPosition))
                if (holder is FrameViewHolder<*>) {
                    consumer.accept(holder)
                } else if (holder is ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder) {
                    // Paged mode: visit the frame holders inside each page.
                    for (frameHolder in holder.frameViewHolders) {
                        consumer.accept(frameHolder)
                    }
                }
            }
        }

        protected open fun restoreState(frame: ScrollingGalleryFrame) {
            // Frames without an id never restore or store a position.
            frame.id ?: return
            if (frame.params.savePosition) {
                // The state is replaced only when a stored entry exists, and the cast throws if
                // that entry is of another type. Without a stored entry, the scroll position stays
                // at its default of 0.
                frame.runtimeStateManager.restore(state.id)?.let {
                    state = it as ScrollingGalleryFrameState
                }
                list.scrollToPosition(state.scrollPosition)
                updateSelectedBulletIndicatorPosition(state.scrollPosition)
            }
        }

        protected open fun storeState(frame: ScrollingGalleryFrame) {
            frame.id ?: return
            if (frame.params.savePosition) {
                frame.runtimeStateManager.store(state)
            }
        }

        protected open fun createLayoutManager() = ScrollingGalleryLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        /**
         * A null behavior falls back to PagerSnapHelper, and a null type is treated as PAGING.
         */
        protected open fun createSnapHelper(behavior: ScrollingGalleryBehavior?): SnapHelper =
            behavior?.let {
                when (it.type ?: ScrollingGalleryBehavior.Type.PAGING) {
                    ScrollingGalleryBehavior.Type.PAGING -> {
                        when (it.alignment) {
                            ScrollingGalleryBehavior.Alignment.CENTER -> PagerSnapHelper() // scroll until centered
                            ScrollingGalleryBehavior.Alignment.LEFT -> LeftPagerSnapHelper() // scroll until leftmost item is on screen
                        }
                    }
                    ScrollingGalleryBehavior.Type.SMOOTH -> LinearSnapHelper() // continuous, slow slide
                }
            } ?: PagerSnapHelper()

        protected open fun createAutoScroller(itemCount: Int, timeInMillis: Long) =
            AutoScroller(itemCount, timeInMillis)

        protected open fun createFrameAdapter(
            context: Context,
            frames: List<Frame<*>>,
            colorStyles: Map<String, ColorStyle>,
            parallaxManager: ParallaxManager? = null,
            lifeCycleManager: FrameLifeCycleManager? = null,
            visibilityObserver: VisibilityObserver? = null,
            eventsManager: EventsManager? = null
        ): FrameAdapter = ChildScrollFrameAdapter(context, frames, colorStyles, eventsManager = eventsManager)

        /**
         * The page adapter takes the child frame adapter together with the per-page count, page
         * count and gutter in pixels computed in bind.
         */
        protected open fun createScrollingFramesPageAdapter(
            frameAdapter: FrameAdapter,
            framesPerPageCount: Int,
            pageCount: Int,
            gutterPx: Int
        ) = ScrollingFramesPageAdapter(frameAdapter, framesPerPageCount, pageCount, gutterPx)
    }

    companion object {
        /**
         * These ids are the values viewType returns and that ViewHolderFactory registers and maps
         * to layouts.
         */
        private const val VIEW_TYPE_LEAD: String = "ScrollingGalleryFrame.Lead"
        private const val VIEW_TYPE_REGULAR: String = "ScrollingGalleryFrame.Regular"

        private const val STYLE_REGULAR = "regular"
    }
}
