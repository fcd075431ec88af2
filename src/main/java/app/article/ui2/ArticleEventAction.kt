package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.CalviNexPostsButtonUiModel
import app.article.body.ContentModel
import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class ArticleEventAction(
        private val model: ArticleViewModel,
        private val item: ArticleListItem,
        private val content: ContentModel,
) : Function0<Unit> {
  /**
   * state is read when the click fires, not at construction. content must be a
   * CalviNexPostsButtonUiModel, or the cast throws.
   */
  override fun invoke(): Unit = model.setEvent(
          ArticleEvent.LCPostLoadMoreButtonClick(
                  item.newsStory.id,
                  (content as CalviNexPostsButtonUiModel).state,
          ),
  )
}
