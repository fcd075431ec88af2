package app.article.ui2

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.article.GalleryDetailsScreenViewModel

/**
 * The gallery's images one per page, starting at the tapped one; each page is the full-screen
 * image with its caption and a close button.
 */
@Composable
fun ImageGalleryPagerScreen(
    windowSize: WindowSizeClass,
    onNavigationUpClicked: () -> Unit,
    position: Int,
    beyondViewportPageCount: Int = 0,
    viewModel: GalleryDetailsScreenViewModel = hiltViewModel(),
) {
    val images = viewModel.images
    val pagerState = rememberPagerState(initialPage = position) { images.size }
    HorizontalPager(state = pagerState, beyondViewportPageCount = beyondViewportPageCount) { page ->
        // Java composable: the changed flags start at 0.
        ImageDetailScreenKt.ImageDetailScreen(windowSize, images[page], onNavigationUpClicked, currentComposer, 0)
    }
}
