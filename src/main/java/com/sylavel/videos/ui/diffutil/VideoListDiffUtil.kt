/*
 * Decides for DiffUtil when two entries of a mixed-type list are the same item and when their
 * contents match, keying VerticalVideo entries on videoId.
 */
package com.sylavel.videos.ui.diffutil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.sylavel.videos.ui.models.VerticalVideo

class VideoListDiffUtil : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is VerticalVideo && newItem is VerticalVideo) {
            oldItem.videoId == newItem.videoId
        } else {
            // Any two entries of the same non-VerticalVideo class count as one item, so equals
            // alone decides whether they are rebound.
            oldItem.javaClass == newItem.javaClass
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is VerticalVideo && newItem is VerticalVideo) {
            oldItem.videoId == newItem.videoId && oldItem.videoTitle == newItem.videoTitle && oldItem.videoDescription == newItem.videoDescription
        } else {
            oldItem == newItem
        }
    }
}
