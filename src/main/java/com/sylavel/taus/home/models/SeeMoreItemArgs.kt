/*
 * Carries an optional story and its tracking metadata across a Parcel, writing the story as a
 * Serializable and the metadata as a Parcelable.
 */
package com.sylavel.taus.home.models

import android.os.Parcel
import android.os.Parcelable
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class SeeMoreItemArgs(
    var newsStory: NewsStory? = null,
    var articleTrackingMetaData: ArticleTrackingMetaData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Creator.createFromParcel reads in this same order, story first and metadata second, so
        // the two must change together.
        out.writeSerializable(newsStory)
        out.writeParcelable(articleTrackingMetaData, flags)
    }

    class Creator : Parcelable.Creator<SeeMoreItemArgs> {
        override fun createFromParcel(parcel: Parcel) = SeeMoreItemArgs(
            parcel.readSerializable() as NewsStory?,
            parcel.readParcelable<ArticleTrackingMetaData>(SeeMoreItemArgs::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<SeeMoreItemArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeeMoreItemArgs> = Creator()
    }
}
