package com.sylavel.theaustralian.player.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Grows the podcast player from its mini bar to the full screen, or shrinks it back, by animating
 * the player view's height.
 */
class PlayerAnimation {

    /** The player's steps: when the animation starts and when it ends, in each direction. */
    interface PlayerAnimationListener {
        fun showFullScreenPlayer()
        fun expandPlayer()
        fun showMiniPlayer()
        fun hideFullScreenPlayer()
    }

    private var animator: ValueAnimator? = null

    /**
     * Expanding shows the full-screen player at the start and lays it out at the end; collapsing
     * hides it at the start and lays out the mini bar at the end. Nothing runs once the activity is
     * finishing.
     */
    fun startAnimation(
        activity: AppCompatActivity,
        view: View,
        height: Int,
        listener: PlayerAnimationListener,
        isExpanding: Boolean
    ) {
        if (activity.isFinishing) return
        animator?.cancel()
        if (isExpanding) listener.showFullScreenPlayer() else listener.hideFullScreenPlayer()
        animator = ValueAnimator.ofInt(view.height, height).apply {
            duration = DURATION_MS
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { this.height = it.animatedValue as Int }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isExpanding) listener.expandPlayer() else listener.showMiniPlayer()
                }
            })
            start()
        }
    }

    companion object {
        private const val DURATION_MS = 400L
    }
}
