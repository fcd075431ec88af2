/*
 * Holds the display fields of one video entry and lets Android pass it between components inside a
 * Parcel. writeToParcel writes every field in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two lists must always change together. CREATOR is what the
 * platform calls to rebuild instances and arrays.
 */
package com.sylavel.theaustralian.ui.states

import android.os.Parcel
import android.os.Parcelable

data class VideoItem(
    val videoId: String?,
    val imageUrl: String?,
    val headline: String?,
    val standFirst: String?,
    val duration: String?,
    val isLive: Boolean,
    val link: String?,
    val originalSource: String?,
    val creditedSource: String?,
    val contentType: String?,
    val mediaFormat: String?,
    val contentKeyword: String?,
    val durationLength: String? = null,
    val accessType: String?,
): Parcelable {
    /**
     * Values are read by position only; if this order drifts from writeToParcel, strings land in
     * the wrong fields. isLive is true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(imageUrl)
        parcel.writeString(headline)
        parcel.writeString(standFirst)
        parcel.writeString(duration)
        // The boolean travels as one byte, 1 for live and 0 otherwise, matching the constructor's
        // nonzero check.
        parcel.writeByte(if (isLive) 1 else 0)
        parcel.writeString(link)
        parcel.writeString(originalSource)
        parcel.writeString(creditedSource)
        parcel.writeString(contentType)
        parcel.writeString(mediaFormat)
        parcel.writeString(contentKeyword)
        // durationLength defaults to null in the primary constructor, yet it is still written and
        // read like every other field.
        parcel.writeString(durationLength)
        parcel.writeString(accessType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem {
            return VideoItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }


}
