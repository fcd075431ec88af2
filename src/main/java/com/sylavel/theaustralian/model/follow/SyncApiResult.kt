/*
 * Top-level Gson result of a sync call; the "All" key leads, through live, to the three lists.
 */
package com.sylavel.theaustralian.model.follow

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

data class SyncApiResult(@SerializedName("All")
                         val all: All? = null
) : Serializable, Verifiable {
    override fun toString(): String {
        // Safe calls print null for a missing all or live instead of throwing.
        return "follow list-" + all?.live?.podcasts?.toString() + " :CL list-" + all?.live?.episodestate?.toString() +" :stories " +all?.live?.stories?.toString()
    }
}
