/*
 * Holds one followed-podcast record that Gson maps from the keys id, data, saveDate and screen;
 * any field may be null.
 */
package com.sylavel.theaustralian.model.follow

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FollowPodcast(@SerializedName("id")
                    var id: String?,
                         @SerializedName("data")
                    val data: String?,
                         @SerializedName("saveDate")
                    val saveDate: Long?,
                         @SerializedName("screen")
                    val screen: String?
) : Serializable {
    override fun toString(): String {
        // String concatenation writes any null field as the word null.
        return "podcasts id:" + id + ", data:" + data + ", savedate:" + saveDate + " ,screen:" + screen
    }
}
