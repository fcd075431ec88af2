/*
 * Extensions for picking a playback URL, checking connectivity, toggling visibility, handling
 * debounced clicks and parsing a URI that may be null.
 */
package com.sylavel.theaustralian.audioplayer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia

/**
 * Uses the second element of the local file pair when there is one, and falls back to contentUrl
 * otherwise.
 */
val TausMedia.mediaUrl: String
    get() = this.localStorageFile?.second ?: this.contentUrl

@get:SuppressLint("MissingPermission")
val Context.isNetworkConnected: Boolean
    get() = (this.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.isConnected ?: false


var View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, so the view also gives up its layout space.
        this.visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.onDebouncedClick(block: () -> Unit) =
        setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                block()
            }
        })

fun String?.toUri(): Uri = this?.let { Uri.parse(it) }
        ?: Uri.EMPTY
