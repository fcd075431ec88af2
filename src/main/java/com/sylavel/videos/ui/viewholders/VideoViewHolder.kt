/*
 * Abstract RecyclerView holder for video rows that must handle network connectivity changes.
 */
package com.sylavel.videos.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class VideoViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun notifyIfNetworkStateChange(isConnected: Boolean)
}
