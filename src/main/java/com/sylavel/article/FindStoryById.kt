/*
 * Scans the view model's stories in order and returns the first with a matching id, skipping null
 * entries, or null.
 */
package com.sylavel.article

import com.sylavel.api.content.model.newscontent.NewsStory

class FindStoryById(
    private val model: ArticleViewModel,
    private val id: String
){
    suspend fun invoke(): NewsStory?{
        for (story in model.stories) {
            if (story?.id == id) {
              return story
            }
        }
        return null
    }
}
