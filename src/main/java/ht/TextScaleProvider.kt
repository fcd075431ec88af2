package ht

import android.content.Context
import app.taus.RendererPreferenceStore

/**
 * The reader's text scale for views drawn outside Compose (ScaledTextView): the display scale the
 * text-size page stores (RendererPreferenceStore, 1.0 until the reader changes it).
 */
object TextScaleProvider {
    fun getScaleFactor(context: Context): Float = RendererPreferenceStore(context).value
}
