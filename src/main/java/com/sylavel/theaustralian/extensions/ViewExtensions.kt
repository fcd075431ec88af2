package com.sylavel.theaustralian.extensions

import android.view.View
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader

/**
 * Click and visibility helpers of the frames and views: a tap runs the action with the tapped
 * view; hidden views take no space.
 */
fun View.bindClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.click(action: (View) -> Unit) = bindClick(action)

fun View.clicks(action: (View) -> Unit) = bindClick(action)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

fun View.setVisible() = show()

fun View.setGone() = hide()

fun View.showIf(condition: Boolean) = if (condition) show() else hide()

object ViewUtils {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun collapse(view: View) = view.hide()
}

object ClickBinder {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = view.bindClick(action)
}

/** Loads the image into the view. */
fun Image.bindImage(view: NCImageView, imageLoader: ImageLoader): ImageLoader.ImageRequest? = imageLoader.loadInto(this, view)
