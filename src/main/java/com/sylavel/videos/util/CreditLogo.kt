package com.sylavel.videos.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources2.Drawable2

/**
 * The logos a video's credit can show, by the name its credited or original source gives.
 */
enum class CreditLogo(val key: String, private val drawableRes: Int) {
    SKYNEWS("sky news", Drawable2.sky_news_logo);

    companion object {
        /** The logo of the credited source, else of the original source; null when neither has one. */
        fun logo(context: Context, creditedSource: String, originalSource: String): Drawable? {
            val match = entries.firstOrNull { it.key.equals(creditedSource.trim(), true) }
                ?: entries.firstOrNull { it.key.equals(originalSource.trim(), true) }
            return match?.let { ContextCompat.getDrawable(context, it.drawableRes) }
        }
    }
}
