/*
 * Adds a string-keyed map of stories to the inherited token and env.
 */
package com.sylavel.theaustralian.model

import com.google.gson.annotations.SerializedName

class StorySyncRequestParams : SyncRequestParams() {
    @SerializedName("stories")
    var episodeStateDictionary: Map<String, StoryItem> = emptyMap()
}
