/*
 * Shrinks a video view while a comments sheet is open, driven by two view-model flows collected
 * while the owner is STARTED. The event flow sets the shared sheetOpen flag, runs the shown or
 * dismissed callback, and animates the view down or restores it. The scroll-state flow rescales
 * the view only while that flag is set, using the size cached by refreshCache.
 */
package com.sylavel.videos.ui.comments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import videodata.VideoEvent
import videodata.VideoScrollState
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import kotlinx.coroutines.launch

internal class CommentsSheetResizer(
    private val videoView: View,
    private val viewModel: VideoListActivityViewModel,
    private val isTabletLandscape: () -> Boolean,
    private val minScale: Float = 0.3f,
    private val onSheetShown: () -> Unit,
    private val onSheetDismissed: () -> Unit,
    private var sheetOpen: Boolean = false,
) {
    private var originalWidth = 0
    private var originalHeight = 0
    private var originalY = 0f

    private fun animateToHalfExpanded() {
        // Until the posted cache step runs, the height stays zero and the animation is skipped.
        if (originalHeight == 0) return
        videoView.animate()
            .scaleX(0.3f)
            .scaleY(0.3f)
            .translationY(0f)
            .setDuration(300)
            .start()
    }

    private fun onSlide(slide: VideoScrollState) {
        if (originalWidth == 0 || originalHeight == 0) return

        // Scale is the current value as a share of the cached height, clamped to minScale..1; for
        // a 1080-pixel view, 540 gives 0.5 and 200 gives 0.3 at the default minScale.
        val fraction = (slide.currentVideo.toFloat() / originalHeight)
        val clampedScale = fraction.coerceIn(minScale, 1f)

        // A negative offset keeps the view at full size.
        val progress = if (slide.offset < 0f) 1f else clampedScale

        videoView.scaleX = progress
        videoView.scaleY = progress
        videoView.translationY = 0f
    }

    private fun resetTransforms() {
        videoView.scaleX = 1f
        videoView.scaleY = 1f
        videoView.translationY = 0f
    }

    fun attach(owner: LifecycleOwner) {
        refreshCache()

        owner.lifecycleScope.launch {
            // Both collectors are cancelled when the owner drops below STARTED and relaunched when
            // it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // scale the video while the sheet slides
                launch {
                    viewModel.scrollStateFlow.collect { slide ->
                        if (isTabletLandscape()) return@collect

                        if (sheetOpen) {
                            onSlide(slide)
                        }
                    }
                }

                // react to the sheet opening and closing
                launch {
                    viewModel.refreshEventsFlow.collect { state: VideoEvent ->
                        when (state) {
                            is VideoEvent.VideoIndexChanged -> {
                                sheetOpen = true
                                onSheetShown()
                                animateToHalfExpanded()
                            }

                            is VideoEvent.Refresh -> {
                                sheetOpen = false
                                resetTransforms()
                                onSheetDismissed()
                            }

                        }
                    }
                }
            }
        }
    }

    fun refreshCache() {
        // Posting defers the read until after layout, so the measured size is cached rather than
        // zero.
        videoView.post {
            originalWidth = videoView.width
            originalHeight = videoView.height
            originalY = videoView.y

            videoView.pivotX = videoView.width / 2f
            // A top-centre pivot makes scaling shrink the view toward its top edge.
            videoView.pivotY = 0f
        }
    }
}
