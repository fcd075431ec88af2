/*
 * Parcels an image URL, a caption and optional tracking metadata by hand. The metadata is nested
 * inline behind a presence flag, and reads mirror the writes in order.
 */
package com.sylavel.taus.common.data.navargs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class ArticleImageArgs(
    var url: String? = null,
    var caption: String? = null,
    var trackingMetaData: ArticleTrackingMetaData? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(caption)
        // A 0 flag means no metadata follows, and a 1 means its fields follow immediately.
        if (trackingMetaData == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            // The metadata writes straight into this parcel with no length prefix, so the reader
            // must consume exactly what it writes.
            trackingMetaData!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleImageArgs> = object : Parcelable.Creator<ArticleImageArgs> {
            override fun createFromParcel(parcel: Parcel): ArticleImageArgs {
                return ArticleImageArgs(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcelableCreator<ArticleTrackingMetaData>().createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<ArticleImageArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
