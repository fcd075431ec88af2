/*
 * Wraps optional article tracking metadata in a Parcelable so an image detail screen can receive
 * it through a Bundle, and CREATOR rebuilds it via ParcelCreator.
 */
package com.sylavel.article.model

import android.os.Parcel
import android.os.Parcelable
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class ImageDetailArgs(
  var articleTrackingMetaData : ArticleTrackingMetaData? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    // A null value is written as a null marker, so createFromParcel reads back null and does not
    // fail.
    writeParcelable(articleTrackingMetaData, flags)
  }

  class ParcelCreator : Parcelable.Creator<ImageDetailArgs> {
    override fun createFromParcel(
      parcel: Parcel
    ) = ImageDetailArgs(
      parcel.readParcelable<ArticleTrackingMetaData>(ImageDetailArgs::class.java.classLoader)
    )

    override fun newArray(size: Int) = arrayOfNulls<ImageDetailArgs?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageDetailArgs> = ParcelCreator()
  }
}
