/*
 * Base for inline video rows in a RecyclerView; each subclass must handle network changes and
 * fullscreen requests.
 */
package com.sylavel.videos.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.videos.ui.models.VideoModel

abstract class InlineVideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    abstract fun notifyIfNetworkStateChange(isConnected: Boolean)

    abstract fun navigateToFullScreen(video: VideoModel)

}
