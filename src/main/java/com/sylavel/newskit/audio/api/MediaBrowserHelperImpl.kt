/*
 * Points a MediaBrowserCompat at the given service class, which defaults to AudioService, building
 * both the component name and the browser from the stored context.
 */
package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat

import androidx.media.MediaBrowserServiceCompat

import com.sylavel.newskit.audio.app.AudioService

open class MediaBrowserHelperImpl(protected val context: Context,
                                  protected val serviceClass: Class<out MediaBrowserServiceCompat> = AudioService::class.java) : MediaBrowserHelper {

    /**
     * A new ComponentName is created on every read, from the context and serviceClass.
     */
    override val componentName: ComponentName
        get() = ComponentName(context, serviceClass)

    /**
     * Creates a [MediaBrowserCompat] connected to the service given by [componentName].
     */
    override fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat {
        // The root hints bundle is null, and the browser is returned unconnected, so the caller
        // must call connect().
        return MediaBrowserCompat(context, componentName, connectionCallback, null)
    }
}
