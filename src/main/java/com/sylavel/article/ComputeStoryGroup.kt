/*
 * Holds the story lists, id and story, and hands them unchanged to limitMoreInThisSection on each
 * suspend call.
 */
package com.sylavel.article

import app.article.limitMoreInThisSection
import com.sylavel.api.content.model.newscontent.NewsStory

class ComputeStoryGroup(
    private val stories: List<NewsStory>,
    private val id: String,
    private val story: NewsStory,
    private val otherStories: List<NewsStory>
){
    suspend fun invoke() = limitMoreInThisSection(stories, id, story, otherStories)
}
