/*
 * Holds the upgrade, maintenance and update-window switches and their message texts, read from
 * JSON through Gson's SerializedName keys. It is also Parcelable, written by hand so it can pass
 * between Android components. writeToParcel writes the three booleans as ints and then the three
 * nullable strings, and CREATOR reads them back in exactly that order. Both sides must always
 * change together.
 */
package com.sylavel.taus.common.models.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoralUpgradeConfig(
    @SerializedName("isCoralV9Enabled")
    val isCoralV9Enabled : Boolean = false,

    @SerializedName("isCoralMaintenanceEnabled")
    val isCoralMaintenanceEnabled : Boolean = false,

    @SerializedName("isUpdateWindowEnabled")
    val isUpdateWindowEnabled : Boolean = false,

    @SerializedName("maintenanceMessage")
    val maintenanceMessage : String? = null,

    @SerializedName("updateAppMessage")
    val updateAppMessage : String? = null,

    @SerializedName("linkTextWord")
    val linkTextWord: String? = null
) : Parcelable {
    companion object StableABI {
        @JvmField
        val CREATOR: Parcelable.Creator<CoralUpgradeConfig> = object : Parcelable.Creator<CoralUpgradeConfig> {
            // Each boolean is restored as "int is nonzero". A written 1 gives true and a 0 gives
            // false. Reads must follow writeToParcel's field order, or values land in the wrong
            // properties.
            public override fun createFromParcel(`in`: Parcel): CoralUpgradeConfig = com.sylavel.taus.common.models.config.CoralUpgradeConfig(`in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0, `in`.readString(), `in`.readString(), `in`.readString())

            public override fun newArray(size: Int): Array<CoralUpgradeConfig?> = arrayOfNulls(size)
        }
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 so createFromParcel can rebuild them with a nonzero
        // check.
        out.writeInt(if (isCoralV9Enabled)1 else 0)
        out.writeInt(if (isCoralMaintenanceEnabled)1 else 0)
        out.writeInt(if (isUpdateWindowEnabled)1 else 0)
        out.writeString(maintenanceMessage)
        out.writeString(updateAppMessage)
        out.writeString(linkTextWord)
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    public override fun describeContents(): Int = 0
}
