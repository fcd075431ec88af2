/*
 * Handles a tap on a story in a health stories carousel: it first calls onStoryClick with the
 * story id and the carousel route, then asks the view model to track the click.
 */
package app.article.ui2

import app.article.body.CarouselHealthStoriesUIModel
import app.article.body.ContentModel
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.ArticleViewModel

private class StoryClickHandler(
    private val onStoryClick: (
        String,
        String?,
    ) -> Unit,
    private val content: ContentModel,
    private val viewModel: ArticleViewModel,
    private val sectionTitle: String,
) : (
        Int,
        NewsStory
    ) -> Unit {
    override operator fun invoke(
        p1: Int,
        p2: NewsStory
    ) {
        // A null story id becomes an empty string, and the route stays nullable here; content must
        // be CarouselHealthStoriesUIModel or the cast throws.
        onStoryClick.invoke(p2.id ?: "", (content as CarouselHealthStoriesUIModel).getRoute())
        // Tracking gets the tap position p1 and a title made of sectionTitle, a space, then the
        // carousel caption.
        viewModel.trackStoryClick(
            articleTitle = (content as CarouselHealthStoriesUIModel).getArticleTitle() ?: "",
            id = (content as CarouselHealthStoriesUIModel).getRoute() ?: "",
            position = p1,
            data = p2,
            sectionTitle = "$sectionTitle ${(content as CarouselHealthStoriesUIModel).getCaption()}"
        )
    }
}
