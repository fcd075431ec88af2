/*
 * Collects everything a share needs and passes it to shareHandler as five positional arguments:
 * story id, article metadata, the view model's share options and extras, and the value read from
 * the upgrade state.
 */
package app.article.ui2

import androidx.compose.runtime.State
import app.article.body.ArticleListItem
import app.tracking.ArticleMetaDataUtils
import com.sylavel.article.ArticleViewModel
import kotlin.jvm.functions.Function5

internal class ShareStoryAction(
        private val shareHandler: Function5,
        private val item: ArticleListItem,
        private val model: ArticleViewModel,
        private val coverageState: State<*>,
        private val upgradeState: State<*>,
) : Function0<Unit> {
  /**
   * Both states are read at tap time. A null story id becomes "" both as the first argument and as
   * the key for the tags lookup; a story with no entry gets tags "".
   */
  override fun invoke(): Unit = shareHandler.invoke(
          item.newsStory.id ?: "",
          ArticleMetaDataUtils.buildMetaData(
                  item.newsStory,
                  false,
                  isCalviNex = false,
                  section = item.newsStory.primarySection?.route ?: "",
                  tags = readCoverageState(coverageState).valuesByStoryId()[item.newsStory.id ?: ""]?.toString()
                          ?: "",
          ),
          model.shareOptions(),
          model.shareExtras(),
          readUpgradeConfigState(upgradeState),
  )
}
