/*
 * Holds a story list, id and story, and passes them to limitMoreFromThisSection when invoked.
 */
package com.sylavel.article

import app.article.limitMoreFromThisSection
import com.sylavel.api.content.model.newscontent.NewsStory

class ComputeStoryItems(
    private val stories: List<NewsStory>,
    private val id: String,
    private val story: NewsStory
){
    suspend fun invoke() = limitMoreFromThisSection(stories, id, story)
}
