/*
 * Lets the two boolean settings travel through a Parcel: writeToParcel stores each as an int, and
 * the companion CREATOR rebuilds the object by reading them back in the same order.
 */
package com.sylavel.videos.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the AVP SDK config settings.
 */
data class AvpConfigData(
    val scrubbingForLiveVideoEnabled: Boolean = false,
    val allMediaControllerVisibility: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (scrubbingForLiveVideoEnabled) 1 else 0)
        out.writeInt(if (allMediaControllerVisibility) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AvpConfigData> {
        /**
         * Reads must follow write order, so the first int becomes scrubbingForLiveVideoEnabled;
         * any nonzero value reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = AvpConfigData(
            parcel.readInt() != 0, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<AvpConfigData?>(size)
    }
}
