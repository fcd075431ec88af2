/*
 * Gson-mapped wrapper for a nullable story list.
 */
package com.sylavel.theaustralian.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StoryDetailsResponseParams(
    @SerializedName("stories") val stories: List<StoryItem>?
) : Serializable {

    /**
     * Joins stories with colons; a null list yields the text null.
     */
    override fun toString(): String = stories?.joinToString(separator = ":").toString()
}
