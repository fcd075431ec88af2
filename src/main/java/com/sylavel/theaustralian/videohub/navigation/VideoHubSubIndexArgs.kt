/*
 * Packs a carousel's video list, title and route into a Parcel so they can travel as navigation
 * arguments, and rebuilds them from one.
 */
package com.sylavel.theaustralian.videohub.navigation

import android.os.Parcel
import android.os.Parcelable
import com.sylavel.theaustralian.ui.states.VideoItem

data class VideoHubSubIndexArgs(
    var videoItems: List<VideoItem>? = emptyList(),
    var titleOfCarousel: String?,
    var routeOfCarousel: String?,
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them (list, title, route), so a
     * change to one order must be matched in the other.
     */
    constructor(source: Parcel) : this(
        videoItems = source.createTypedArrayList(VideoItem),
        titleOfCarousel = source.readString(),
        routeOfCarousel = source.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(videoItems)
        dest.writeString(titleOfCarousel)
        dest.writeString(routeOfCarousel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoHubSubIndexArgs> {
        override fun createFromParcel(parcel: Parcel): VideoHubSubIndexArgs {
            return VideoHubSubIndexArgs(parcel)
        }

        override fun newArray(size: Int): Array<VideoHubSubIndexArgs?> {
            return arrayOfNulls(size)
        }
    }
}
