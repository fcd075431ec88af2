/*
 * Lets a video's id, position and playing flag travel through a Parcel: writeToParcel writes them
 * in sequence, and the companion CREATOR rebuilds the object by reading them back in that same
 * order.
 */
package com.sylavel.videos.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the playback state of a video.
 */
data class VideoPlaybackState(
    val videoId: String,
    var currentPosition: Int = 0,
    var isPlaying: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoId)
        out.writeInt(currentPosition)
        out.writeInt(if (isPlaying) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VideoPlaybackState> {
        /**
         * The !! throws a NullPointerException if the parcel yields a null string at the id
         * position; a nonzero third int reads as playing.
         */
        override fun createFromParcel(parcel: Parcel) =
            VideoPlaybackState(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<VideoPlaybackState?>(size)
    }
}
