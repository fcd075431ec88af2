/*
 * Runnable posted on the mini bar. When it runs, it places the shared player controls right after
 * the mini bar thumbnail, vertically aligned with it, and offsets them by the mini bar's x and y.
 * Unlike FullScreenLayoutTask, it shows the controls before applying their new layout.
 */
package com.sylavel.theaustralian.audioplayer.helper

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylavel.theaustralian.R

internal class MiniBarLayoutTask(private val minibarExoPlayer: ViewGroup,
                                 private val miniBar: ViewGroup
) :
  Runnable {
  override fun run() {
    val playerLayout = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.WRAP_CONTENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
    playerLayout.startToEnd = R.id.minibarIvThumbnail
    playerLayout.bottomToBottom = R.id.minibarIvThumbnail
    playerLayout.topToTop = R.id.minibarIvThumbnail
    minibarExoPlayer.visibility = View.VISIBLE
    minibarExoPlayer.layoutParams = playerLayout
    minibarExoPlayer.translationX = miniBar.x
    minibarExoPlayer.translationY = miniBar.y
  }
}
