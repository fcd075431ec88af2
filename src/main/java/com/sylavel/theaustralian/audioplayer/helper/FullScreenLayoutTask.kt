/*
 * Runnable posted on the full-screen play controls container. When it runs, it places the shared
 * player controls below exo_position, centred on that container, and offsets them by the
 * container's x and y. This happens once layout has given the container a position. The controls
 * become visible only after the move.
 */
package com.sylavel.theaustralian.audioplayer.helper

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylavel.theaustralian.R

internal class FullScreenLayoutTask(private val minibarExoPlayer: ViewGroup, private val destinationView: View) :
  Runnable {
  override fun run() {
    val playerLayout = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.WRAP_CONTENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
    playerLayout.topToBottom = R.id.exo_position
    playerLayout.rightToRight = R.id.play_pause_controls_fullscreen
    playerLayout.leftToLeft = R.id.play_pause_controls_fullscreen
    minibarExoPlayer.layoutParams = playerLayout
    minibarExoPlayer.translationX = destinationView.x
    minibarExoPlayer.translationY = destinationView.y
    minibarExoPlayer.visibility = View.VISIBLE
  }
}
