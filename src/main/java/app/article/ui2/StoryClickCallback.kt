/*
 * Handles a tap on a story inside a carousel: it first asks the caller to open the story, then
 * reports the click to the view model for tracking.
 */
package app.article.ui2

import app.article.body.CarouselHealthStoriesUIModel
import app.article.body.ContentModel
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.ArticleViewModel

internal class StoryClickCallback(
        private val onStoryClick: (String, String?) -> Unit,
        private val content: ContentModel,
        private val model: ArticleViewModel,
        private val sourceLabel: String,
) : Function2<Int, NewsStory, Unit> {
  /**
   * Opening happens before tracking. content must be a CarouselHealthStoriesUIModel; after the
   * cast, title, route and caption come from it, and the tracking label joins sourceLabel and
   * caption with one space.
   */
  fun onStoryClicked(idx: Int, newsStory: NewsStory) {
    onStoryClick(newsStory.id ?: "", (content as CarouselHealthStoriesUIModel).route)
    model.trackStoryClick(
            content.articleTitle ?: "",
            content.route ?: "",
            idx,
            newsStory,
            "$sourceLabel ${content.caption}",
    )
  }

  /**
   * Lets the class be passed wherever an (Int, NewsStory) callback is expected.
   */
  override fun invoke(p1: Int, p2: NewsStory) {
    onStoryClicked(p1, p2)
  }
}
