/*
 * Shows an image gallery for a news story. ImageGalleryScreen collects the view model's UI state
 * and, on success, passes the story's images, link and headline to ImageGalleryContent, which
 * wraps the gallery in a modal bottom sheet layout. On error it shows an error screen whose retry
 * action calls viewModel.retry(), and any other state draws nothing. One sheet state object is
 * shared by the sheet and the gallery item.
 */
package app.article.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.GalleryImageViewModel
import com.sylavel.article.R
import com.sylavel.article.uIstate.GalleryImageViewState
import com.sylavel.article.viewmodels.TopBarViewModel
import app.article.ui.GiftingBottomSheet
import app.ui.ErrorScreenKt
import app.article.ui2.ImageGalleryItemKt.ImageGalleryItem

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImageGalleryContent(
    windowSize: WindowSizeClass,
    images: List<Image>?,
    onImageClicked: (List<Image>, Int) -> Unit,
    onNavigationUpClicked: () -> Unit,
    articleLink: String,
    newsStory: NewsStory,
    articleTitle: String,
    subtitle: String = "",
    topBarViewModel: TopBarViewModel,
) {
    // skipHalfExpanded = true means the sheet moves only between hidden and fully expanded, with
    // no half-open step.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    ModalBottomSheetLayout(
        sheetContent = {
            GiftingBottomSheet(
                bottomSheetState,
                windowSize,
                articleLink,
                articleTitle,
                "",
                newsStory
            )
        },
        sheetState = bottomSheetState,
        sheetBackgroundColor = MaterialTheme.colorScheme.secondary,
        content = {

            Column {
                // A null images list leaves the Column empty, though the sheet layout is still
                // built; an empty list is still passed on.
                images?.let {
                    ImageGalleryItem(
                        windowSize, it, onImageClicked, onNavigationUpClicked,
                        articleLink, newsStory, topBarViewModel, bottomSheetState, currentComposer, 0
                    )
                }
            }
        }
    )

}

@Composable
fun ImageGalleryScreen(
    windowSize: WindowSizeClass,
    onImageClicked: (List<Image>, Int) -> Unit,
    viewModel: GalleryImageViewModel = hiltViewModel(),
    onNavigationUpClicked: () -> Unit,
    topBarViewModel: TopBarViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // when below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    when (uiState) {
        is GalleryImageViewState.UIState.Success -> {
            // The explicit cast is needed because uiState is a delegated property, so the is check
            // cannot smart-cast it.
            val data = (uiState as GalleryImageViewState.UIState.Success).data()
            // This runs on every recomposition of the success branch, not once; a null id is sent
            // as "".
            topBarViewModel.fetchSavedStories(data.id ?: "")
            // A null link or headline becomes an empty string, and the whole story is also passed
            // as newsStory.
            ImageGalleryContent(
                windowSize, data.galleryImages, onImageClicked, onNavigationUpClicked,
                data.link ?: "", data, data.headline ?: "", topBarViewModel = topBarViewModel
            )
        }

        is GalleryImageViewState.UIState.Error -> ErrorScreenKt.ErrorScreen(
            null, stringResource(R.string.article_loading_generic_error), { viewModel.retry() }, currentComposer, 0, 1
        )
        else -> {}
    }
}
