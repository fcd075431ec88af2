package app.home.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import app.home.HomeItem
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel
import design.token.WindowSizeClass

/**
 * The ad slot after a home item. The item carries no ad placement of its own and the ads SDK
 * fills nothing here, so the slot takes no room.
 */
@Composable
fun AdIntegrateHelper(
    activity: Activity?,
    objHomeItem: HomeItem,
    isVisible: () -> Boolean,
    adUnitId: String?,
    onAdsFirstLoaded: (Boolean, String) -> Unit,
    indexVideoPlayerViewModel: IndexVideoPlayerViewModel,
    articleMrecAdsViewModel: ArticleMrecAdsViewModel,
    windowSize: WindowSizeClass,
) {
}
