/*
 * Declares how callers get the media service's component name and a media browser tied to a
 * connection callback.
 */
package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat

interface MediaBrowserHelper {

    val componentName: ComponentName

    fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat
}
