/*
 * Turns an image click into ArticleImageArgs and hands them to onImageClick, taking the URL and
 * caption from the image content and the metadata from the item's story.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.ContentModel
import app.article.body.CalviNexImageUiModel2
import app.tracking.ArticleMetaDataUtils
import com.sylavel.taus.common.data.navargs.ArticleImageArgs

internal class ImageArgsCallback(
        private val onImageClick: (ArticleImageArgs) -> Unit,
        private val content: ContentModel,
        private val item: ArticleListItem,
) : Function0<Unit> {
  /**
   * Starts from a default ArticleImageArgs and overrides only three fields; a null imageUrl
   * becomes "", and content must be a CalviNexImageUiModel2 or the cast throws.
   */
  override fun invoke(): Unit = onImageClick(
          ArticleImageArgs().copy(
                  url = (content as CalviNexImageUiModel2).imageUrl ?: "",
                  caption = content.caption,
                  articleMetaData = ArticleMetaDataUtils.buildMetaData(item.newsStory),
          ),
  )
}
