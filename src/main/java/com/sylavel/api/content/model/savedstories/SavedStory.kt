package com.sylavel.api.content.model.savedstories

/** One saved story of the saved-stories service (the fields SavedStory_Factory builds it from). */
data class SavedStory(
    val byline: String? = null,
    val custom: String? = null,
    val headline: String? = null,
    val id: String? = null,
    val image: String? = null,
    val image169: String? = null,
    val kicker: String? = null,
    val link: String? = null,
    val live: String? = null,
    val standfirst: String? = null,
    val updated: String? = null,
)
