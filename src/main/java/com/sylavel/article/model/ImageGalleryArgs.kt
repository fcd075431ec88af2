/*
 * Holds an optional article link and its tracking metadata as a Parcelable so the image gallery
 * can receive both through a Bundle.
 */
package com.sylavel.article.model

import android.os.Parcel
import android.os.Parcelable
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class ImageGalleryArgs(
  var articleLink : String? = null,
  var articleTrackingMetaData : ArticleTrackingMetaData? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    // createFromParcel reads the string first and then the parcelable, so a new field must go at
    // the same position in both methods or every later read shifts.
    writeString(articleLink)
    writeParcelable(articleTrackingMetaData, flags)
  }

  class ParcelCreator : Parcelable.Creator<ImageGalleryArgs> {
    override fun createFromParcel(
      parcel: Parcel
    ) = ImageGalleryArgs(
      parcel.readString(),
      parcel.readParcelable<ArticleTrackingMetaData>(ImageGalleryArgs::class.java.classLoader)
    )

    override fun newArray(size: Int) = arrayOfNulls<ImageGalleryArgs?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageGalleryArgs> = ParcelCreator()
  }
}
