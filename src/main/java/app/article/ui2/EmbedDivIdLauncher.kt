/*
 * Scrolls the article list to the web body block whose content contains a given embed div id. The
 * work runs in a coroutine on the supplied scope because animateScrollToItem suspends, so the
 * caller returns before the scroll finishes.
 */
package app.article.ui2

import androidx.compose.foundation.lazy.LazyListState
import app.article.body.ArticleListItem
import app.article.body.BodyWebData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

private class EmbedDivIdLauncher(
    private val scope: CoroutineScope,
    private val item: ArticleListItem,
    private val listState: LazyListState,
) : (String) -> Unit {
    override operator fun invoke(embedDivId: String) {
        scope.launch {
            // as soon as this function is called we have to bring this embedDivId to the top of the page
            Logger.instance.debug("JavaScriptInterface - scrollToTop called Article content screen")
            val viewModelList = item.getContentModels()
            // Picks the first BodyWebData whose content string contains the id, so a later block
            // with the same id is never reached.
            val bodyWebDataIndex = viewModelList.indexOfFirst { model ->
                model is BodyWebData && model.getData().getContent().contains(embedDivId)
            }
            // indexOfFirst gives -1 when nothing matches, and that case logs an error instead of
            // scrolling.
            if (bodyWebDataIndex >= 0) {
                listState.animateScrollToItem(bodyWebDataIndex)
            } else {
                Logger.instance.error("LazyRowScroll - BodyWebData item not found in the list")
            }
        }
    }
}
