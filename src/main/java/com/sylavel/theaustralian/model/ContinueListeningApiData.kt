/*
 * Describes one episode's listening progress as exchanged in JSON, with Gson matching each field
 * to its serialized key; string fields stay null when their key is missing.
 */
package com.sylavel.theaustralian.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContinueListeningApiData : Serializable {

    @SerializedName("contentUrl")
    var contentUrl: String? = null

    @SerializedName("episodeId")
    var episodeId: String? = null

    @SerializedName("episodeTitle")
    var episodeTitle: String? =null

    @SerializedName("playedDuration")
    var playedDuration: String? = null

    /**
     * The setter is private, so outside code can only read this; Gson writes it by reflection, and
     * it stays 0 when the key is absent.
     */
    @SerializedName("saveDate")
    var saveDate: Long = 0L
        private set

    @SerializedName("saveDateDesc")
    var saveDateDesc: Long = 0L
        private set

    @SerializedName("screenId")
    var screenId: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("totalDuration")
    var totalDuration: String? = null

    /**
     * The class has a no-arg constructor, so this default is kept when the JSON lacks the key.
     */
    @SerializedName("episodeStatus")
    var episodeStatus: EpisodeStatus = EpisodeStatus.NOT_COMPLETED

    override fun toString(): String {
        return "screen id:${screenId}, title:${title}, episodeTitle:${episodeTitle} ,contentUrl:${contentUrl}, episodeState:${episodeStatus}, totalDuration:${totalDuration}, " +
               "playedDuration:${playedDuration}"
    }

}
