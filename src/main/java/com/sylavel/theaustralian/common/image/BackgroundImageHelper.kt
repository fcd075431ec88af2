/*
 * Turns an image URL into a blurred drawable, optionally overlaid and faded, and delivers it
 * through a callback instead of returning it. loadBackground handles a null URL, then delegates to
 * loadBackgroundDrawable. That method has Glide fetch the bitmap, runs the private blur once it is
 * ready, stacks the overlay on top and hands the result on. loadBackground then sets the opacity
 * before passing the drawable to its own caller. A failed load reaches the callback as null.
 */
package com.sylavel.theaustralian.common.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Blurred background pictures: the image is loaded, scaled down by the sampling factor, blurred
 * with the radius (at most 25) and covered with the overlay drawable.
 */
object BackgroundImageHelper {

    /**
     * An overlayRes of 0 means no overlay layer is added.
     */
    fun loadBackgroundDrawable(
        context: Context,
        imageUrl: String,
        radius: Int,
        sampling: Int,
        overlayRes: Int = 0,
        onLoaded: (Drawable?) -> Unit
    ) {
        Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val blurred = BitmapDrawable(context.resources, blur(context, resource, radius, sampling))
                val overlay = if (overlayRes != 0) ContextCompat.getDrawable(context, overlayRes) else null
                // With an overlay, the callback gets a LayerDrawable that draws the blurred
                // picture first and the overlay over it; otherwise it gets the bare
                // BitmapDrawable.
                onLoaded(overlay?.let { LayerDrawable(arrayOf(blurred, it)) } ?: blurred)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onLoaded(null)
            }

            // Left empty, so a drawable already handed to the callback is not withdrawn when Glide
            // clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * The same, at the given opacity in percent (100 is opaque); without a picture the callback
     * gets null.
     */
    fun loadBackground(
        context: Context,
        imageUrl: String?,
        radius: Int,
        sampling: Int,
        opacity: Int,
        overlayRes: Int,
        onLoaded: (Drawable?) -> Unit
    ) {
        if (imageUrl == null) {
            onLoaded(null)
            return
        }
        // The opacity percent becomes an alpha by integer arithmetic: 50 gives 50*255/100 = 127. A
        // null drawable from a failed load passes through untouched.
        loadBackgroundDrawable(context, imageUrl, radius, sampling, overlayRes) { drawable ->
            drawable?.alpha = opacity * 255 / 100
            onLoaded(drawable)
        }
    }

    private fun blur(context: Context, source: Bitmap, radius: Int, sampling: Int): Bitmap {
        // A sampling below 1 counts as 1, and each side stays at least one pixel. A 1000x600 image
        // with sampling 4 is blurred at 250x150; a 3x2 image with sampling 4 is blurred at 1x1.
        val width = maxOf(1, source.width / maxOf(1, sampling))
        val height = maxOf(1, source.height / maxOf(1, sampling))
        val input = Bitmap.createScaledBitmap(source, width, height, true)
        val output = Bitmap.createBitmap(input)
        val rs = RenderScript.create(context)
        try {
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            val inAlloc = Allocation.createFromBitmap(rs, input)
            val outAlloc = Allocation.createFromBitmap(rs, output)
            // ScriptIntrinsicBlur accepts radii only above 0 and up to 25, so the radius is
            // clamped: 40 blurs at 25, and 0 blurs at 1.
            script.setRadius(radius.coerceIn(1, 25).toFloat())
            script.setInput(inAlloc)
            script.forEach(outAlloc)
            outAlloc.copyTo(output)
        } finally {
            // The RenderScript context is destroyed even when the blur throws.
            rs.destroy()
        }
        return output
    }
}
