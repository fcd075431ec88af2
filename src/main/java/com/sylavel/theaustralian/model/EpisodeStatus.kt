/*
 * Two playback states, each carrying the same string that Gson reads and writes through
 * @SerializedName.
 */
package com.sylavel.theaustralian.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class EpisodeStatus(val state: String):Serializable {

    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("not_completed")
    NOT_COMPLETED("not_completed")

}
