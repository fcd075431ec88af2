/*
 * Sends a key-highlight button click to the ArticleViewModel, carrying the item's story id and the
 * button's current state.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.ContentModel
import app.article.body.KeyHighlightButtonModel
import app.player.ui.ArticleEvent
import com.sylavel.article.ArticleViewModel

internal class PostEventAction(
        private val model: ArticleViewModel,
        private val item: ArticleListItem,
        private val content: ContentModel,
) : Function0<Unit> {
  /**
   * currentState is read when the click fires, not at construction; content must be a
   * KeyHighlightButtonModel, or the cast throws.
   */
  override fun invoke(): Unit = model.setEvent(
          ArticleEvent.LCKeyHighlightButtonClick(
                  item.newsStory.id,
                  (content as KeyHighlightButtonModel).currentState,
          ),
  )
}
