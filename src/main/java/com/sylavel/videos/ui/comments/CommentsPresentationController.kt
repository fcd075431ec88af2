/*
 * Moves the comments UI between a side panel laid out inside the activity's ConstraintLayout and a
 * bottom sheet that the host shows and dismisses through the constructor callbacks. The open flag
 * and the video's basic info are kept so that onOrientationChanged can reopen the same comments in
 * the other form. Each change resets the video transforms and hides the player controls while
 * comments show. pendingDismissForSwitch marks a sheet dismissal caused by a switch to the side
 * panel, so that onSheetDismissed keeps the saved state instead of clearing it.
 */
package com.sylavel.videos.ui.comments

import android.transition.AutoTransition
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import app.resources2.Id
import app.videos.databinding.ActivityVideosListBinding
import com.sylavel.comments.ui.CommentsFragment
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Manages the side panel / bottom-sheet comments UI presentation layer only.
 */
public class CommentsPresentationController(
    private val binding: ActivityVideosListBinding,
    private val fragmentManager: FragmentManager,
    private val showBottomSheet: (videoHeight: Int, basicInfo: String) -> Unit,
    private val dismissBottomSheet: () -> Unit,
    private val resetVideoTransforms: () -> Unit,
    private val updateControllerVisibility: (show: Boolean) -> Unit
) {

    // ---- State ----
    private var wasCommentsOpen = false
    /**
     * Info passed to the comments fragment or sheet; null once comments are closed, leaving
     * nothing to reopen.
     */
    private var currentVideoBasicInfo: String? = null
    /**
     * True only between a landscape switch dismissing the sheet and the next onSheetDismissed,
     * which resets it.
     */
    public var pendingDismissForSwitch: Boolean = false
        private set

    // ---- Public API ----

    public fun closeSidePanel(resetState: Boolean = true) = hideSidePanel(resetState)

    /**
     * Moves open comments between the side panel and the bottom sheet.
     */
    public fun onOrientationChanged(isLandscape: Boolean, isTablet: Boolean) {
        val basicInfo = currentVideoBasicInfo
        // Does nothing unless comments were open with non-empty info, so rotating with comments
        // closed never opens them.
        if (wasCommentsOpen && !basicInfo.isNullOrEmpty()) {
            if (isLandscape) {
                // Set before dismissing so that this dismissal counts as a switch and the saved
                // state survives it.
                pendingDismissForSwitch = true
                dismissBottomSheet()
                resetVideoTransforms()
                showSidePanel(basicInfo)
                updateControllerVisibility(false)
            } else {
                // On tablets the side panel is hidden without clearing state, because the sheet
                // opened below reuses the saved info.
                if (isTablet) hideSidePanel(clearState = false)
                val existingFragment = fragmentManager
                    .findFragmentByTag(CommentBottomSheetDialogFragment.TAG)
                // A sheet already added under its tag is kept as it is, so no second sheet is
                // opened.
                if (existingFragment is CommentBottomSheetDialogFragment &&
                    existingFragment.isAdded
                ) {
                    resetVideoTransforms()
                    updateControllerVisibility(false)
                } else {
                    // Posted to the root layout's queue so that the pager height is read on a
                    // later pass rather than inside the orientation callback.
                    binding.rootLayout.post {
                        resetVideoTransforms()
                        showBottomSheet(binding.videoPager.height, basicInfo)
                        updateControllerVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * Clears the saved state only for a plain close. For example, a dismissal from a landscape
     * switch has the flag true, so the state stays and the flag resets to false. With the flag
     * false but the CommentsFragment still present, the state also stays. The controls are shown
     * again either way.
     */
    public fun onSheetDismissed() {
        resetVideoTransforms()
        val sidePanelStillVisible = fragmentManager.findFragmentByTag(CommentsFragment.TAG) != null
        if (!pendingDismissForSwitch && !sidePanelStillVisible) {
            wasCommentsOpen = false
            currentVideoBasicInfo = null
        } else {
            pendingDismissForSwitch = false
        }
        updateControllerVisibility(true)
    }

    public fun onSheetShown() = updateControllerVisibility(false)

    public fun openInLandscape(basicInfo: String) {
        currentVideoBasicInfo = basicInfo
        wasCommentsOpen = true
        showSidePanel(basicInfo)
        updateControllerVisibility(false)
    }

    public fun openInPortrait(videoHeight: Int, basicInfo: String) {
        currentVideoBasicInfo = basicInfo
        wasCommentsOpen = true
        showBottomSheet(videoHeight, basicInfo)
        updateControllerVisibility(false)
    }

    // ---- Private layout helpers ----

    private fun hideSidePanel(clearState: Boolean = true) {
        val root = binding.rootLayout
        val set = ConstraintSet().apply { clone(root) }
        set.setVisibility(binding.videoPager.id, View.VISIBLE)
        set.clear(binding.videoPager.id, ConstraintSet.END)
        set.connect(binding.videoPager.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(binding.videoPager.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(binding.videoPager.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(binding.videoPager.id, ConstraintSet.BOTTOM, Id.load_more_layout, ConstraintSet.TOP)

        // Throws NullPointerException when the binding has no comments container.
        val safeBinding = binding.commentsContainer!!
        set.setVisibility(safeBinding.id, View.VISIBLE)
        set.clear(safeBinding.id, ConstraintSet.START)
        set.connect(
            safeBinding.id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )

        val transitionSet = TransitionSet().apply {
            addTransition(AutoTransition())
            addTransition(Slide(Gravity.END).addTarget(safeBinding.id))
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = FastOutSlowInInterpolator()
            duration = 300L
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                // The CommentsFragment is removed only after the slide ends, so its content stays
                // visible while animating out; the listener then removes itself.
                override fun onTransitionEnd(transition: Transition) {
                    val fragment = fragmentManager.findFragmentByTag(CommentsFragment.TAG)
                    if (fragment != null) {
                        fragmentManager.beginTransaction().remove(fragment).commit()
                    }
                    transition.removeListener(this)
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }
        // Must come before the layout change so that the constraint changes are animated.
        TransitionManager.beginDelayedTransition(root, transitionSet)
        safeBinding.visibility = View.GONE
        set.applyTo(root)
        resetVideoTransforms()
        if (clearState) {
            wasCommentsOpen = false
            currentVideoBasicInfo = null
        }
        updateControllerVisibility(true)
    }

    /**
     * Narrows the pager to end at the side-panel guideline and fills the space between that
     * guideline and the parent's end with the comments container.
     */
    private fun showSidePanel(basicInfo: String) {
        val root = binding.rootLayout
        val set = ConstraintSet().apply { clone(root) }
        set.setVisibility(binding.videoPager.id, View.VISIBLE)
        set.clear(binding.videoPager.id, ConstraintSet.END)
        set.connect(binding.videoPager.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(binding.videoPager.id, ConstraintSet.END, Id.comments_side_panel_guideline, ConstraintSet.START)
        set.connect(binding.videoPager.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(binding.videoPager.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        val safeBinding = binding.commentsContainer!!
        set.setVisibility(safeBinding.id, View.VISIBLE)
        set.connect(safeBinding.id, ConstraintSet.START, Id.comments_side_panel_guideline, ConstraintSet.END)
        set.connect(safeBinding.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(safeBinding.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(safeBinding.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // Adds the fragment only when none exists under its tag, so repeated calls such as
        // rotations keep a single panel. Its close callback calls hideSidePanel with the state
        // cleared.
        if (fragmentManager.findFragmentByTag(CommentsFragment.TAG) == null) {
            val fragment = CommentsFragment.newInstance(basicInfo)
            fragment.closeCallback = { hideSidePanel() }
            fragmentManager.beginTransaction().replace(
                safeBinding.id, fragment, CommentsFragment.TAG
            ).commit()
        }

        val transitionSet = TransitionSet().apply {
            addTransition(AutoTransition())
            addTransition(Slide(Gravity.END).addTarget(safeBinding.id))
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = FastOutSlowInInterpolator()
            duration = 300L
        }
        TransitionManager.beginDelayedTransition(root, transitionSet)
        set.applyTo(root)
        safeBinding.visibility = View.VISIBLE
    }
}
