/*
 * Carries the values a video screen needs across an Android component boundary by flattening them
 * into a Parcel and rebuilding them from one. writeToParcel emits twelve strings and then the
 * optional story, and the nested creator reads them back in that same order. Any field that is
 * added, removed or reordered must change both methods together.
 */
package com.sylavel.video.navigation

import android.os.Parcel
import android.os.Parcelable
import com.sylavel.api.content.model.newscontent.NewsStory

data class VideoViewArgs(
    var id: String = "",
    var videoSource: String,
    var videoTitle: String,
    var description: String,
    var sharedLink: String,
    var originalSource: String,
    var creditedSource: String,
    var contentType: String,
    var posterImage: String,
    var ctaRelatedLinkTxt: String,
    var ctaRelatedLinkURL: String,
    var aspectRatio: String,
    var news: NewsStory? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(videoSource)
        out.writeString(videoTitle)
        out.writeString(description)
        out.writeString(sharedLink)
        out.writeString(originalSource)
        out.writeString(creditedSource)
        out.writeString(contentType)
        out.writeString(posterImage)
        out.writeString(ctaRelatedLinkTxt)
        out.writeString(ctaRelatedLinkURL)
        out.writeString(aspectRatio)
        // The story is written last, after the twelve strings, and a null story comes back as
        // null.
        out.writeSerializable(news)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoViewArgs> = VideoViewArgsCreator()
    }

    class VideoViewArgsCreator : Parcelable.Creator<VideoViewArgs> {
        override fun createFromParcel(source: Parcel): VideoViewArgs {
            // The arguments are positional and follow the write order. Each !! throws if a string
            // slot reads back null.
            return VideoViewArgs(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as NewsStory?
            )
        }

        override fun newArray(size: Int): Array<VideoViewArgs?> {
            return arrayOfNulls(size)
        }
    }

}
