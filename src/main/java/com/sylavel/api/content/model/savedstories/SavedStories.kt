package com.sylavel.api.content.model.savedstories

/** The user's saved stories as the saved stories service lists them. */
class SavedStories(val stories: List<SavedStory> = emptyList())
