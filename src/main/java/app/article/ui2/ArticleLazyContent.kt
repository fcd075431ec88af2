/*
 * Fills the article's LazyColumn with the body of one ArticleListItem. When invoked with a
 * LazyListScope, it registers one lazy row per entry in item.items, supplying a key function, a
 * content type function and a composable row builder. Every callback, view model and state a row
 * may need is captured in the constructor and handed unchanged to ArticleBodyItem, which renders
 * the entry at each index. The key, content type and row builders all receive the same items list,
 * so an index means the same entry in all three.
 */
package app.article.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.viewmodels.ArticleCustomWebViewModel
import com.sylavel.article.viewmodels.ArticleTikTokWebViewModel
import com.sylavel.article.viewmodels.ArticleTwitterWebViewModel
import com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel
import com.sylavel.article.viewmodels.VideoPlayerViewModel
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import app.article.body.ArticleListItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.videos.viewmodels.VideoPlaybackViewModel

/**
 * Constructor values are held only to be forwarded, and every one reaches the ArticleBodyItem
 * call. To add a parameter, thread it into that call as well, minding that its argument order
 * differs from this constructor's: there item comes after idMap and not first.
 */
class ArticleLazyContent(
    private val item: ArticleListItem,
    private val topPadding: Float,
    private val listState: LazyListState,
    private val onCtaClick: Function3<*, *, *, *>,
    private val onLinkClick: Function3<*, *, *, *>,
    private val videoPlaybackViewModel: VideoPlaybackViewModel,
    private val showBanner: Boolean,
    private val twitterViewModel: ArticleTwitterWebViewModel,
    private val customWebViewModel: ArticleCustomWebViewModel,
    private val articleViewModel: ArticleViewModel,
    private val youtubeEmbedViewModel: ArticleYoutubeEmbedViewModel,
    private val showComments: Boolean,
    private val mrecAdsViewModel: ArticleMrecAdsViewModel?,
    private val activity: Activity?,
    private val idMap: Map<String, String>,
    private val onStoryClick: Function1<String, Unit>,
    private val onSectionClick: Function1<String, Unit>,
    private val videoPlayerViewModel: VideoPlayerViewModel?,
    private val scrollConnection: androidx.compose.material3.windowsizeclass.WindowSizeClass,
    private val hostArticleViewModel: ArticleViewModel?,
    private val onCalviNexClick: Function3<*, *, *, *>,
    private val onBannerClick: Function1<() -> Unit, Unit>,
    private val tikTokViewModel: ArticleTikTokWebViewModel,
    private val onEvent: Function2<String?, String?, Unit>,
    private val sheetVisible: MutableState<Boolean>,
    private val onTrackEvent: Function2<String?, String?, Unit>,
    private val onPlayerClick: Function1<String?, Unit>,
    private val scope: CoroutineScope,
    private val liveScrollState: MutableState<LCPosRelativeToItemEnum?>,
    private val coverageState: State<CoverageState>,
    private val onMediaClick: Function1<*, Unit>,
    private val onUpgradeClick: Function2<String?, String?, Unit>,
    private val upgradeConfigState: State<UpgradeConfig?>,
    private val onShareStory: (String, Any?, Any?, Any?, Any?) -> Unit,
    private val readUpgradeState: State<UpgradeConfig?>,
    private val context: Context,
    private val trackingState: State<TrackingState>
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    // Runs as the LazyColumn content block; it only declares rows, and the rows are composed later
    // as they scroll into view.
    override fun invoke(LazyColumn: LazyListScope) {
        // The row count is items.size at this call, and index i in each callback refers to
        // items[i] of this same list.
        val items = item.items
        // One lazy row per body entry, keyed by the entry's own key.
        LazyColumn.items(
            items.size,
            ArticleItemKeyAt(ArticleItemKey, items),
            ArticleItemContentType(items),
            composableLambdaInstance(
                -1091073711,
                true,
                ArticleBodyItem(
                    items, topPadding, listState, onCtaClick, onLinkClick, videoPlaybackViewModel, showBanner,
                    twitterViewModel, customWebViewModel, articleViewModel, youtubeEmbedViewModel, showComments,
                    mrecAdsViewModel, activity, idMap, item, onStoryClick, onSectionClick, videoPlayerViewModel,
                    scrollConnection, hostArticleViewModel, onCalviNexClick, onBannerClick, tikTokViewModel,
                    onEvent, sheetVisible, onTrackEvent, onPlayerClick, scope, liveScrollState, coverageState,
                    onMediaClick, onUpgradeClick, upgradeConfigState, onShareStory, readUpgradeState, context,
                    trackingState
                )
            )
        )
    }
}
